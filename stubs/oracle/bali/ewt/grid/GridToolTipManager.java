// Stand-in for oracle.bali.ewt.grid.GridToolTipManager of the Swing toolkit.
package oracle.bali.ewt.grid;

public interface GridToolTipManager
{
  /** The tooltip text of the cell, or null for none. */
  public String getCellToolTipValue(Grid grid, int column, int row);
}
