/*
 * Names one group of a graph, with the edge the groups come from and the group's first chart
 * column.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.GroupComponentInfo;

/**
 * A group of a graph (e.g. its tick label), the edge the groups come from, and
 * the first chart column of the group.
 */
public class GroupComponentHandle extends ComponentHandle
{
  private int m_group;
  private int m_edge;
  private int m_column;

  public GroupComponentHandle(int id, String name, Object component, int group, int edge, int column)
  {
    super(id, name, component);
    m_group = group;
    m_edge = edge;
    m_column = column;
  }

  public int getGroup() { return m_group; }
  public int getEdge() { return m_edge; }
  public int getColumn() { return m_column; }

  /**
   * The info carries only the group number, so the edge and column are reachable only through this
   * handle's getters.
   */
  public ComponentInfo getComponentInfo()
  {
    return new GroupComponentInfo(m_group);
  }
}
