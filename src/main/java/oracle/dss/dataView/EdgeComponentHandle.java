/*
 * Names one header cell by edge, depth and index. Both constructors pass id, name and component to
 * ComponentHandle. getComponentInfo turns the three numbers back into an EdgeComponentInfo for
 * code that works with location infos.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

/**
 * A member on an edge of a view (a header cell): edge, depth (layer) and index (slice).
 */
public class EdgeComponentHandle extends ComponentHandle
{
  private int m_edge;
  private int m_depth;
  private int m_index;

  public EdgeComponentHandle(int id, String name, Object component, int edge, int depth, int index)
  {
    super(id, name, component);
    m_edge = edge;
    m_depth = depth;
    m_index = index;
  }

  public EdgeComponentHandle(int id, String name, Object component, EdgeComponentInfo info)
  {
    // Copies the three numbers out of info, so later changes to info do not reach the handle.
    this(id, name, component, info.getEdge(), info.getDepth(), info.getIndex());
  }

  public int getEdge() { return m_edge; }
  public int getDepth() { return m_depth; }
  public int getIndex() { return m_index; }

  public ComponentInfo getComponentInfo()
  {
    // Builds a new info on each call, so callers may change what they get without touching the
    // handle.
    return new EdgeComponentInfo(m_edge, m_depth, m_index);
  }
}
