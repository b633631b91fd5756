/*
 * Read-only, index-based access to a sequence of DataObjects.
 */
package oracle.cabo.share.data;

/**
 * An indexed list of DataObjects.
 */
public interface DataObjectList
{
  public int getLength();

  public DataObject getItem(int index);
}
