// Stand-in for oracle.bali.ewt.model.TwoDModel of the Swing toolkit: a table of cells, addressed
// column first.
package oracle.bali.ewt.model;

public interface TwoDModel
{
  public int getColumnCount();
  public int getRowCount();
  public Object getData(int column, int row);
  public void setData(int column, int row, Object data);
  public void addModelListener(TwoDModelListener l);
  public void removeModelListener(TwoDModelListener l);
}
