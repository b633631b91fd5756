/*
 * One method maps a Reference to a Persistable and may throw any Exception.
 */
package oracle.dss.util.persistence;

/**
 * Turns a Reference back into the object it names.
 */
public interface ReferenceResolver
{
  public Persistable resolveReference(Reference ref) throws Exception;
}
