package oracle.sysman.vbo;

/**
 * A change-management object: a named object with attributes read from a data source.
 */
public interface VboObject
{
  public String getName();
}
