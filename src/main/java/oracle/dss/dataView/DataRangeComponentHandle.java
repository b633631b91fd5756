/*
 * Bundles several cell positions into one handle. A null array becomes an empty one, so
 * getLocationList never returns null. The given array is kept as is, so later changes to it show
 * through the handle.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

/**
 * A selection of several cells of a view.
 */
public class DataRangeComponentHandle extends ComponentHandle
{
  private DataComponentInfo[] m_locations;

  public DataRangeComponentHandle(int id, String name, Object component, DataComponentInfo[] locations)
  {
    super(id, name, component);
    m_locations = locations == null ? new DataComponentInfo[0] : locations;
  }

  public DataComponentInfo[] getLocationList()
  {
    return m_locations;
  }

  /** The first of the cells, or null if there are none. */
  public ComponentInfo getComponentInfo()
  {
    return m_locations.length > 0 ? m_locations[0] : null;
  }
}
