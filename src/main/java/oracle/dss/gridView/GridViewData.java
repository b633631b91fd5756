/*
 * Reads and writes grid view cells by table column and row, in both displayed and raw form.
 */
package oracle.dss.gridView;

/**
 * The cell data of a grid view, by column and row of the table.
 */
public interface GridViewData
{
  public int getColumnCount();

  public int getRowCount();

  /** The value to show in the cell. */
  public Object getData(int columnIndex, int rowIndex);

  /** The value as the data access gives it, before formatting. */
  public Object getRawData(int columnIndex, int rowIndex);

  /**
   * Stores a value into the cell at the given column and row.
   */
  public void setData(int columnIndex, int rowIndex, Object data);

  /** Drops the values kept, so they are read again. */
  public void clearCache();
}
