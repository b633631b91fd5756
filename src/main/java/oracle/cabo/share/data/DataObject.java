package oracle.cabo.share.data;

/**
 * Data that answers values for select keys.
 */
public interface DataObject
{
  /**
   * Returns the value selected by key, or null.
   */
  public Object selectValue(Object select);

  /**
   * Returns the children selected by key (as the child nodes of a tree
   * node), or null.
   */
  public DataObjectList selectChildren(Object select);
}
