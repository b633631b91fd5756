/*
 * Abstract base of cell override events, holding the row, column and slice indices of one cell,
 * its new value and its QDR, all set once in the constructor and only read after that.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;

/**
 * A cell value is overridden (or was): the row, column and slice of the
 * cell, the new value and the QDR of the cell.
 */
public abstract class CellOverrideEvent extends QueryEvent
{
  public CellOverrideEvent(Object source, long row, long column, long slice, Object newValue, QDR qdr)
  {
    super(source);
    m_row = row;
    m_column = column;
    m_slice = slice;
    m_newValue = newValue;
    // The QDR is stored as given, not copied.
    m_qdr = qdr;
  }

  public long getRow() { return m_row; }

  public long getColumn() { return m_column; }

  public long getSlice() { return m_slice; }

  public Object getNewValue() { return m_newValue; }

  public QDR getQDR() { return m_qdr; }

  private long m_row;
  private long m_column;
  private long m_slice;
  private Object m_newValue;
  private QDR m_qdr;
}
