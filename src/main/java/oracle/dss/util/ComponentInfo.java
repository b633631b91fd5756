/*
 * Base of view positions; subclasses override getQDR when they can resolve their position, and
 * clone makes a shallow field copy.
 */
package oracle.dss.util;

/**
 * Position of a view component in the data: a cell, a row or column, an edge
 * member, a series, group or page item.
 */
public abstract class ComponentInfo implements Cloneable, java.io.Serializable
{
  /** The QDR of the position in the data access, or null if it cannot be read. */
  public QDR getQDR(DataAccess da)
  {
    return null;
  }

  public Object clone()
  {
    try
    {
      // Cannot fail because this class implements Cloneable, so the catch only maps an impossible
      // case to InternalError.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
