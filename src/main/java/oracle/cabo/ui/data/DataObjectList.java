/*
 * Narrows the return type of getItem so that items are the context-aware DataObject.
 */
package oracle.cabo.ui.data;

/**
 * DataObjectList of the context-aware DataObjects.
 */
public interface DataObjectList extends oracle.cabo.share.data.DataObjectList
{
  public DataObject getItem(int index);
}
