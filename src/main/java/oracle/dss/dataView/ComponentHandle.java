/*
 * Base of the handles that name a part of a view. The constructor fixes the type id, name and
 * component, which nothing here changes later. Each subclass maps its own position fields to a
 * ComponentInfo, and toString gives the name alone.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

/**
 * Names a part of a view that an event or a format applies to: its component
 * type ID and name, the Java component that shows it, and its position in the data.
 */
public abstract class ComponentHandle
{
  private int m_id;
  private String m_name;
  private Object m_component;

  protected ComponentHandle(int id, String name, Object component)
  {
    m_id = id;
    m_name = name;
    m_component = component;
  }

  public int getID() { return m_id; }
  public String getName() { return m_name; }
  public Object getComponent() { return m_component; }

  /** The position in the data, or null for parts that are not tied to data. */
  public abstract ComponentInfo getComponentInfo();

  public String toString()
  {
    return m_name;
  }
}
