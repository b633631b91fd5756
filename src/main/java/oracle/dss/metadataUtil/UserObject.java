/*
 * Holds an attached object together with a driver type string and an int of flags. The values are
 * set once in a constructor, never changed afterward, and only read back through the getters.
 */
package oracle.dss.metadataUtil;

import java.io.Serializable;

/**
 * An object a driver attaches to a metadata object (e.g. the catalog's StateAgent),
 * with the type of the driver and flags.
 */
public class UserObject implements Serializable
{
  private Object m_object;
  private String m_driverType;
  private int m_flags;

  public UserObject(Object object, String driverType)
  {
    // The two-argument form delegates with flags 0.
    this(object, driverType, 0);
  }

  public UserObject(Object object, String driverType, int flags)
  {
    m_object = object;
    m_driverType = driverType;
    m_flags = flags;
  }

  public Object getObject() { return m_object; }
  public String getDriverType() { return m_driverType; }
  public int getFlags() { return m_flags; }
}
