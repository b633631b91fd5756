/*
 * Holds a column width and a row height, where any negative value counts as not set. merge copies
 * over only the sizes that the other ViewSizing has set, so when rule results are merged in turn
 * the later set sizes win, field by field.
 */
package oracle.dss.dataView.managers;

import oracle.dss.rules.Mergeable;

/**
 * The column width and row height that sizing rules give a component; -1 means
 * not set. Merging takes over the sizes the other one has set.
 */
public class ViewSizing implements Mergeable, java.io.Serializable
{
  /**
   * Both sizes start at -1, so a new ViewSizing reports neither size as used.
   */
  private int m_columnWidth = -1;
  private int m_rowHeight = -1;

  public ViewSizing()
  {
  }

  public ViewSizing(int columnWidth, int rowHeight)
  {
    m_columnWidth = columnWidth;
    m_rowHeight = rowHeight;
  }

  public int getColumnWidth() { return m_columnWidth; }
  public void setColumnWidth(int width) { m_columnWidth = width; }
  public boolean isColumnWidthUsed() { return m_columnWidth >= 0; }
  public int getRowHeight() { return m_rowHeight; }
  public void setRowHeight(int height) { m_rowHeight = height; }
  public boolean isRowHeightUsed() { return m_rowHeight >= 0; }

  public void merge(Mergeable mergeable)
  {
    if (!(mergeable instanceof ViewSizing))
      return;
    ViewSizing s = (ViewSizing)mergeable;
    // Example: merging (-1, 20) into (100, 15) gives (100, 20), because only the row height of the
    // argument is set.
    if (s.isColumnWidthUsed())
      m_columnWidth = s.m_columnWidth;
    if (s.isRowHeightUsed())
      m_rowHeight = s.m_rowHeight;
  }

  public Object clone()
  {
    return new ViewSizing(m_columnWidth, m_rowHeight);
  }

  public boolean equals(Object o)
  {
    return o instanceof ViewSizing && ((ViewSizing)o).m_columnWidth == m_columnWidth && ((ViewSizing)o).m_rowHeight == m_rowHeight;
  }

  /**
   * Uses only the two sizes, the same fields equals compares, so equal objects hash alike.
   */
  public int hashCode()
  {
    return m_columnWidth * 31 + m_rowHeight;
  }
}
