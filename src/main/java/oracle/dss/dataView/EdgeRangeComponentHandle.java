/*
 * Holds a list of header-cell locations chosen together on an edge. Its first location serves as
 * the handle's single component info.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.EdgeComponentInfo;

/**
 * A selection of several members (header cells) on an edge of a view.
 */
public class EdgeRangeComponentHandle extends ComponentHandle
{
  private EdgeComponentInfo[] m_locations;

  public EdgeRangeComponentHandle(int id, String name, Object component, EdgeComponentInfo[] locations)
  {
    super(id, name, component);
    // A null list becomes an empty one, so m_locations is never null and getComponentInfo can
    // index it without a check.
    m_locations = locations == null ? new EdgeComponentInfo[0] : locations;
  }

  public EdgeComponentInfo[] getLocationList()
  {
    // Hands back the array the handle holds, so changing its entries changes the handle.
    return m_locations;
  }

  /** The first of the members, or null if there are none. */
  public ComponentInfo getComponentInfo()
  {
    return m_locations.length > 0 ? m_locations[0] : null;
  }
}
