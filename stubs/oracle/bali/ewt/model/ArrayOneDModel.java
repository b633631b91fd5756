// Stand-in for oracle.bali.ewt.model.ArrayOneDModel of the Swing toolkit: a OneDModel kept in a
// growable array.
package oracle.bali.ewt.model;

import java.util.Vector;

public class ArrayOneDModel implements OneDModel
{
  public ArrayOneDModel()
  {
    this(0);
  }

  public ArrayOneDModel(int count)
  {
    _items.setSize(count);
  }

  public ArrayOneDModel(Object[] items)
  {
    for (int i = 0; i < items.length; i++) _items.addElement(items[i]);
  }

  public int getItemCount() { return _items.size(); }

  public Object getData(int index) { return _items.elementAt(index); }

  public void setData(int index, Object data)
  {
    _items.setElementAt(data, index);
    fireModelEvent(2003, index, 1);
  }

  public void addItems(int start, int count)
  {
    for (int i = 0; i < count; i++) _items.insertElementAt(null, start);
    fireModelEvent(2001, start, count);
  }

  public void removeItems(int start, int count)
  {
    for (int i = 0; i < count; i++) _items.removeElementAt(start);
    fireModelEvent(2002, start, count);
  }

  public void addModelListener(OneDModelListener l) { _listeners.addElement(l); }

  public void removeModelListener(OneDModelListener l) { _listeners.removeElement(l); }

  protected void fireModelEvent(int id, int start, int count)
  {
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++) ((OneDModelListener)ls[i]).modelChanged(id, start, count);
  }

  private final Vector _items = new Vector();
  private final transient Vector _listeners = new Vector();
}
