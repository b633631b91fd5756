/*
 * Adds only a type to Handle; subclasses pass the name, schema, index and timestamp straight up.
 */
package oracle.aurora.rdbms;

/** A handle whose object refers to other objects that must be kept alive with it. */
public abstract class ReferencingHandle extends Handle {

  protected ReferencingHandle(String name, Schema schema, long index, byte[] timestamp) {
    super(name, schema, index, timestamp);
  }
}
