/*
 * Bundles several column positions into one handle. A null array becomes an empty one, so
 * getLocationList never returns null. The given array is kept as is, so later changes to it show
 * through the handle.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.ColumnComponentInfo;

/**
 * A selection of several columns of a view.
 */
public class ColumnRangeComponentHandle extends ComponentHandle
{
  private ColumnComponentInfo[] m_locations;

  public ColumnRangeComponentHandle(int id, String name, Object component, ColumnComponentInfo[] locations)
  {
    super(id, name, component);
    m_locations = locations == null ? new ColumnComponentInfo[0] : locations;
  }

  public ColumnComponentInfo[] getLocationList()
  {
    return m_locations;
  }

  /** The first of the columns, or null if there are none. */
  public ComponentInfo getComponentInfo()
  {
    return m_locations.length > 0 ? m_locations[0] : null;
  }
}
