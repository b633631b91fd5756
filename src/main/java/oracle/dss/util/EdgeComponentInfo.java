/*
 * Identifies one member on a view edge by its edge, depth and index, and can resolve that position
 * to a QDR through a DataAccess.
 */
package oracle.dss.util;

/**
 * A member on an edge, by edge, depth (layer) and index (slice).
 */
public class EdgeComponentInfo extends ComponentInfo
{
  private int m_edge;
  private int m_depth;
  private int m_index;

  public EdgeComponentInfo(int edge, int depth, int index)
  {
    setEdgeDepthIndex(edge, depth, index);
  }

  public int getEdge() { return m_edge; }
  public int getDepth() { return m_depth; }
  public int getIndex() { return m_index; }

  public void setEdgeDepthIndex(int edge, int depth, int index)
  {
    m_edge = edge;
    m_depth = depth;
    m_index = index;
  }

  public QDR getQDR(DataAccess da)
  {
    try
    {
      // A DataException from the data access is swallowed and returned as null, so callers must
      // check for null.
      return da.getMemberQDR(m_edge, m_depth, m_index);
    }
    catch (DataException e)
    {
      return null;
    }
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof EdgeComponentInfo))
      return false;
    EdgeComponentInfo e = (EdgeComponentInfo)o;
    // Equality and hash use all three coordinates, so two infos at the same position work alike as
    // map keys; e.g. (1, 0, 4) hashes to (1*31+0)*31+4 = 965.
    return e.m_edge == m_edge && e.m_depth == m_depth && e.m_index == m_index;
  }

  public int hashCode()
  {
    return (m_edge * 31 + m_depth) * 31 + m_index;
  }
}
