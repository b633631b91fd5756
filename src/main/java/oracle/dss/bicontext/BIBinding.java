/*
 * Adds two things to a JNDI Binding: a catalog object type fixed at construction, and an
 * ObjectLoader set afterwards. A holder of the binding can use the loader to turn the stored ID
 * into the object or its definition.
 */
package oracle.dss.bicontext;

import javax.naming.Binding;

/**
 * Binding that knows the catalog object type and the loader that resolves
 * its stored object ID.
 */
public class BIBinding extends Binding
{
  private String m_objectType;
  /**
   * Transient, so a deserialized binding has no loader, and getObjectLoader returns null until
   * setObjectLoader is called again.
   */
  private transient ObjectLoader m_loader;

  public BIBinding(String name, Object obj, String objectType)
  {
    super(name, obj);
    m_objectType = objectType;
  }

  public BIBinding(String name, Object obj, boolean isRelative, String objectType)
  {
    super(name, obj, isRelative);
    m_objectType = objectType;
  }

  public BIBinding(String name, String className, Object obj, String objectType)
  {
    super(name, className, obj);
    m_objectType = objectType;
  }

  public BIBinding(String name, String className, Object obj, boolean isRelative, String objectType)
  {
    super(name, className, obj, isRelative);
    m_objectType = objectType;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public ObjectLoader getObjectLoader()
  {
    return m_loader;
  }

  public void setObjectLoader(ObjectLoader loader)
  {
    m_loader = loader;
  }
}
