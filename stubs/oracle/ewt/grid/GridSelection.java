// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): which rows or cells of a grid are selected.
package oracle.ewt.grid;

public interface GridSelection
{
  void setParent(Grid grid);
  boolean isRowSelected(int row);
  void setRowSelected(int row, boolean selected);
  boolean isCellSelected(int column, int row);
  void setCellSelected(int column, int row, boolean selected);
  int[] getSelectedRows();
  Cell[] getSelectedCells();
  boolean isSomethingSelected();
  void deselectAll();
  void rowsAdded(int start, int count);
  void rowsRemoved(int start, int count);
}
