/*
 * Handle for a view part with no data location. Both constructors pass the id and name to
 * ComponentHandle, the shorter one with a null component, and getComponentInfo always returns
 * null.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

/**
 * A part of a view that is not tied to data, e.g. the title or the legend.
 */
public class NonDataComponentHandle extends ComponentHandle
{
  public NonDataComponentHandle(int id, String name, Object component)
  {
    super(id, name, component);
  }

  public NonDataComponentHandle(int id, String name)
  {
    super(id, name, null);
  }

  public ComponentInfo getComponentInfo()
  {
    return null;
  }
}
