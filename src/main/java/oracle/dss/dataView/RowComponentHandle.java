/*
 * Handle that keeps one row index, given directly or taken from a RowComponentInfo, and returns a
 * new RowComponentInfo for that row on each getComponentInfo call.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * A whole row of a view.
 */
public class RowComponentHandle extends ComponentHandle
{
  private int m_index;

  public RowComponentHandle(int id, String name, Object component, int index)
  {
    super(id, name, component);
    m_index = index;
  }

  public RowComponentHandle(int id, String name, Object component, RowComponentInfo info)
  {
    this(id, name, component, info.getRow());
  }

  public int getRow()
  {
    return m_index;
  }

  public ComponentInfo getComponentInfo()
  {
    return new RowComponentInfo(m_index);
  }
}
