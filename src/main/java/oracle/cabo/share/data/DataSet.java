/*
 * Combines single-object and list access for tree data.
 */
package oracle.cabo.share.data;

/**
 * Data that is both a DataObject and a list of DataObjects, and whose
 * children are themselves DataSets (as the nodes of a tree).
 */
public interface DataSet extends DataObject, DataObjectList
{
  /**
   * Narrows the return type so that tree walks need no casts.
   */
  public DataSet selectChildren(Object select);
}
