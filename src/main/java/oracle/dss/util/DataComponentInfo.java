/*
 * Locates one body cell by mutable row and column, resolving its QDR through
 * DataAccess.getValueQDR.
 */
package oracle.dss.util;

/**
 * A data cell, by row and column.
 */
public class DataComponentInfo extends ComponentInfo
{
  private int m_row;
  private int m_column;

  public DataComponentInfo(int row, int column)
  {
    m_row = row;
    m_column = column;
  }

  public int getRow() { return m_row; }
  public int getColumn() { return m_column; }

  public void setRowCol(int row, int column)
  {
    m_row = row;
    m_column = column;
  }

  public QDR getQDR(DataAccess da)
  {
    try
    {
      return da.getValueQDR(m_row, m_column);
    }
    catch (DataException e)
    {
      // An out-of-range position yields null, matching the ComponentInfo default.
      return null;
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof DataComponentInfo && ((DataComponentInfo)o).m_row == m_row && ((DataComponentInfo)o).m_column == m_column;
  }

  public int hashCode()
  {
    // Row 2, column 3 hashes to 65; moving the cell with setRowCol changes the hash too.
    return m_row * 31 + m_column;
  }
}
