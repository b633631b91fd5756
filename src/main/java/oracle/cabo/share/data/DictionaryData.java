/*
 * Adapts a Dictionary to DataObject; the table passed in is kept rather than copied, so reads and
 * writes go straight to it.
 */
package oracle.cabo.share.data;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * DataObject over a Dictionary: the select key is the dictionary key.
 */
public class DictionaryData implements DataObject
{
  public DictionaryData()
  {
    this(new Hashtable(11));
  }

  public DictionaryData(Dictionary table)
  {
    _table = table;
  }

  public Object selectValue(Object select)
  {
    // A null key answers null rather than reaching Dictionary.get.
    return (select == null) ? null : _table.get(select);
  }

  public DataObjectList selectChildren(Object select)
  {
    Object value = selectValue(select);
    // Only values that are DataObjectLists count as children; anything else answers null.
    return (value instanceof DataObjectList) ? (DataObjectList)value : null;
  }

  /**
   * Stores a value; a null value removes the key.
   */
  public void put(Object key, Object value)
  {
    if (value == null)
      _table.remove(key);
    else
      _table.put(key, value);
  }

  private Dictionary _table;
}
