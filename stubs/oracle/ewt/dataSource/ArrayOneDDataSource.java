// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a OneDDataSource kept in an array.
package oracle.ewt.dataSource;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

public class ArrayOneDDataSource implements OneDDataSource
{
  public ArrayOneDDataSource(int count)
  {
    _data.setSize(count);
  }

  public ArrayOneDDataSource(Object[] data)
  {
    for (int i = 0; data != null && i < data.length; i++)
      _data.addElement(data[i]);
  }

  public int getItemCount()
  {
    return _data.size();
  }

  public Object getData(int index)
  {
    return _data.elementAt(index);
  }

  public void setData(int index, Object value)
  {
    _data.setElementAt(value, index);
    fire(OneDDataSourceEvent.ITEMS_INVALID, index, 1);
  }

  public void addItems(int index, int count)
  {
    if (index < 0 || index > _data.size() || count < 0)
      throw new IndexOutOfBoundsException("addItems(" + index + ", " + count + ")");
    for (int i = 0; i < count; i++)
      _data.insertElementAt(null, index);
    fire(OneDDataSourceEvent.ITEMS_ADDED, index, count);
  }

  public void removeItems(int index, int count)
  {
    if (index < 0 || count < 0 || index + count > _data.size())
      throw new IndexOutOfBoundsException("removeItems(" + index + ", " + count + ")");
    for (int i = 0; i < count; i++)
      _data.removeElementAt(index);
    fire(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
  }

  public void addDataSourceListener(OneDDataSourceListener l)
  {
    _listeners.addListener(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    _listeners.removeListener(l);
  }

  protected void fire(int id, int start, int count)
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, start, count);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)en.nextElement();
      if (id == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (id == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }

  private Vector _data = new Vector();
  private ListenerManager _listeners = new ListenerManager();
}
