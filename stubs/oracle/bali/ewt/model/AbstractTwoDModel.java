// Stand-in for oracle.bali.ewt.model.AbstractTwoDModel of the Swing toolkit: listener support
// for TwoDModels.
package oracle.bali.ewt.model;

import java.util.Vector;

public abstract class AbstractTwoDModel implements TwoDModel
{
  public void setData(int column, int row, Object data)
  {
    throw new UnsupportedOperationException();
  }

  public void addModelListener(TwoDModelListener l) { _listeners.addElement(l); }

  public void removeModelListener(TwoDModelListener l) { _listeners.removeElement(l); }

  protected void fireModelEvent(int id, int start, int count)
  {
    fireModelEvent(id, start, count, -1, -1);
  }

  protected void fireModelEvent(int id, int start, int count, int start2, int count2)
  {
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((TwoDModelListener)ls[i]).modelChanged(id, start, count, start2, count2);
  }

  private final transient Vector _listeners = new Vector();
}
