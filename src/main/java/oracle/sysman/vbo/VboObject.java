/*
 * Gives callers an object's name, a flag-driven read and a byte-array patch step, so objects can
 * be read and changed without knowing their concrete class.
 */
package oracle.sysman.vbo;

/**
 * A change-management object: a named object with attributes read from a data source.
 */
public interface VboObject
{
  public String getName();

  public void init(int flags) throws VboInitFailureException;

  /** Applies stored differences; returns those that did not apply, stored the same way. */
  public byte[] applyDiffs(byte[] diffs);
}
