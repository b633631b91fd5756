/*
 * Handle that keeps a series index and the edge it comes from. Only the series goes into the
 * returned SeriesComponentInfo, so the edge can be read only through getEdge.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.SeriesComponentInfo;

/**
 * A series of a graph (e.g. its legend marker), and the edge the series come from.
 */
public class SeriesComponentHandle extends ComponentHandle
{
  private int m_series;
  private int m_edge;

  public SeriesComponentHandle(int id, String name, Object component, int series, int edge)
  {
    super(id, name, component);
    m_series = series;
    m_edge = edge;
  }

  public int getSeries() { return m_series; }
  public int getEdge() { return m_edge; }

  public ComponentInfo getComponentInfo()
  {
    return new SeriesComponentInfo(m_series);
  }
}
