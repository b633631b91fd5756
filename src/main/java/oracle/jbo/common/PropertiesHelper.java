/*
 * Lazily backed property store: the table is created on the first getProperties or setProperty
 * call, and getProperty reads null until then without creating it. Subclasses reading mProperties
 * directly must allow for null.
 */
package oracle.jbo.common;

import java.util.Hashtable;

public class PropertiesHelper implements oracle.jbo.Properties {
  protected Hashtable mProperties;

  public Hashtable getProperties()
  {
    if (mProperties == null)
      mProperties = new Hashtable();
    return mProperties;
  }

  public Object getProperty(String name)
  {
    return (mProperties == null) ? null : mProperties.get(name);
  }

  // a null value removes the property
  public void setProperty(String name, Object value)
  {
    if (value == null)
      getProperties().remove(name);
    else
      getProperties().put(name, value);
  }
}
