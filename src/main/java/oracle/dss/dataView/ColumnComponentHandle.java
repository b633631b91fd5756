/*
 * Identifies one whole column of a view by its column index, keeping id, name and component in the
 * base handle and building a fresh ColumnComponentInfo from that index on every getComponentInfo
 * call.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.ColumnComponentInfo;

/**
 * A whole column of a view.
 */
public class ColumnComponentHandle extends ComponentHandle
{
  private int m_index;

  public ColumnComponentHandle(int id, String name, Object component, int index)
  {
    super(id, name, component);
    m_index = index;
  }

  public ColumnComponentHandle(int id, String name, Object component, ColumnComponentInfo info)
  {
    this(id, name, component, info.getColumn());
  }

  public int getColumn()
  {
    return m_index;
  }

  public ComponentInfo getComponentInfo()
  {
    return new ColumnComponentInfo(m_index);
  }
}
