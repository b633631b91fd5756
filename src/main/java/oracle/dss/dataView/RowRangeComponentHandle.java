/*
 * Handle that keeps the RowComponentInfo entries of a selection spanning several rows. It returns
 * the array as given, and its first entry as the component info.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * A selection of several rows of a view.
 */
public class RowRangeComponentHandle extends ComponentHandle
{
  private RowComponentInfo[] m_locations;

  public RowRangeComponentHandle(int id, String name, Object component, RowComponentInfo[] locations)
  {
    super(id, name, component);
    // A null list becomes an empty array, so getComponentInfo returns null instead of failing on
    // it.
    m_locations = locations == null ? new RowComponentInfo[0] : locations;
  }

  public RowComponentInfo[] getLocationList()
  {
    return m_locations;
  }

  /** The first of the rows, or null if there are none. */
  public ComponentInfo getComponentInfo()
  {
    return m_locations.length > 0 ? m_locations[0] : null;
  }
}
