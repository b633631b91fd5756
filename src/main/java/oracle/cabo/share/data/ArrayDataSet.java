/*
 * Wraps a fixed array as a DataSet and treats a null array as empty.
 */
package oracle.cabo.share.data;

/**
 * DataSet over an array of DataObjects. Selecting a value on the set
 * itself selects it on the first item.
 */
public class ArrayDataSet implements DataSet
{
  public ArrayDataSet(DataObject[] items)
  {
    _items = (items == null) ? new DataObject[0] : items;
  }

  public int getLength()
  {
    return _items.length;
  }

  public DataObject getItem(int index)
  {
    // Indexes are not checked here; outside 0 to getLength()-1 the array access throws.
    return _items[index];
  }

  public Object selectValue(Object select)
  {
    DataObject first = (_items.length > 0) ? _items[0] : null;
    // An empty set answers null for every select.
    return (first == null) ? null : first.selectValue(select);
  }

  public DataSet selectChildren(Object select)
  {
    Object value = selectValue(select);
    // Values that are not DataSets, including null, answer null.
    return (value instanceof DataSet) ? (DataSet)value : null;
  }

  private DataObject[] _items;
}
