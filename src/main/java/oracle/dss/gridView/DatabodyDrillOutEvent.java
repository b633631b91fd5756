/*
 * The event carries the column and row of a drill-out on a databody cell.
 */
package oracle.dss.gridView;

import java.util.EventObject;

/**
 * A drill-out gesture on a databody cell.
 */
public class DatabodyDrillOutEvent extends EventObject
{
  /**
   * These are protected so HeaderDrillOutEvent can reuse them. The values are stored as given,
   * without any range check.
   */
  protected int m_column, m_row;

  public DatabodyDrillOutEvent(Object source, int column, int row)
  {
    super(source);
    m_column = column;
    m_row = row;
  }

  public int getColumn() { return m_column; }

  public int getRow() { return m_row; }
}
