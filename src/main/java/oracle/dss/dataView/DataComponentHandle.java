/*
 * Names one data cell by row and column and, for graph markers, also the group and series.
 * getComponentInfo reports only the row and column. Group and series stay -1 unless the
 * seven-argument constructor sets them, and the series flag stays false until setSeriesComponent
 * is called.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

/**
 * A data cell of a view. In a graph it is also a marker of a series in a group;
 * it stands for the whole series when marked as a series component.
 */
public class DataComponentHandle extends ComponentHandle
{
  private int m_row;
  private int m_column;
  private int m_series = -1;
  private int m_group = -1;
  private boolean m_seriesComponent = false;

  public DataComponentHandle(int id, String name, Object component, int row, int column)
  {
    super(id, name, component);
    m_row = row;
    m_column = column;
  }

  public DataComponentHandle(int id, String name, Object component, DataComponentInfo info)
  {
    // A null info throws NullPointerException here; only its row and column are kept, not the
    // object itself.
    this(id, name, component, info.getRow(), info.getColumn());
  }

  /** A graph marker: the data cell, and the group and series it is drawn for. */
  public DataComponentHandle(int id, String name, Object component, int row, int column, int group, int series)
  {
    this(id, name, component, row, column);
    m_group = group;
    m_series = series;
  }

  public int getRow() { return m_row; }
  public int getColumn() { return m_column; }
  public int getSeries() { return m_series; }
  public int getGroup() { return m_group; }
  public boolean isSeriesComponent() { return m_seriesComponent; }
  public void setSeriesComponent(boolean series) { m_seriesComponent = series; }

  public ComponentInfo getComponentInfo()
  {
    return new DataComponentInfo(m_row, m_column);
  }
}
