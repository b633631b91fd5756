// Stand-in for oracle.bali.ewt.model.OneDModel of the Swing toolkit: a list of items.
package oracle.bali.ewt.model;

public interface OneDModel
{
  public int getItemCount();
  public Object getData(int index);
  public void setData(int index, Object data);
  public void addModelListener(OneDModelListener l);
  public void removeModelListener(OneDModelListener l);
}
