package oracle.jbo.common;

import java.util.HashMap;
import java.util.Iterator;

import java.util.Hashtable;

/**
 * NamedObjectImpl is the base class for named objects.
 * Every such object can have its own set of Properties
 */
public abstract class NamedObjectImpl extends BaseObject
{
  /**
   * The protected constructor sets the name to the Java classname.
   */
  protected NamedObjectImpl()
  {
    // By default the name is the runtime class name, so a subclass gets its own class name, for
    // example "a.b.Foo".
    mObjName = this.getClass().getName();
  }

  protected void setName(String name)
  {
    mObjName = name;
  }

  public String getName()
  {
    return mObjName;
  }

  /**
   * Sets the name that is fully qualified with the package name.
   */
  public void setFullName(String name)
  {
    mFullName = name;
  }

  /**
   * When used in the context of hierarchical objects like
   * definition objects, returns the fully qualified name.
   * The default behavior is to prepend the parent
   * names using "." and then append the current object's name.
   */
  public String getFullName()
  {
    // The full name is built once and cached. Later setName or setParent calls do not change it
    // unless setFullName(null) clears the cache.
    if (mFullName == null)
    {
      String fname = null;
      if (mParent != null)
      {
        fname = mParent.getFullName();
      }

      // If the parent's full name is "pkg.Dept" and this name is "Emp", the result is
      // "pkg.Dept.Emp". If the parent's full name is null or empty, the result is the plain name.
      if (fname != null && fname.length() != 0)
      {
        mFullName = fname+"."+getName();
      }
      else
      {
        // Assume that the name is fully-qualified
        // (This is usually done by the setting the name
        // in the constructor).
        mFullName = getName();
      }
    }
    return mFullName;
  }

  protected void setParent(NamedObjectImpl parent)
  {
    mParent = parent;
  }

  /**
   * @return the parent definition object in cases where the
   * definition objects are hierarchical.
   * @see #getFullName
   */
  public NamedObjectImpl getParent()
  {
    return mParent;
  }

  /**
   * Returns a clone of the properties map.
   */
  public HashMap getPropertiesMap()
  {
    // The empty map is created lazily so the clone never meets null. Callers get a copy, so
    // editing it leaves this object unchanged.
    if (mProperties == null)
      mProperties = new HashMap(1);
    return (HashMap) mProperties.clone();
  }

  /**
   * Returns the properties as a Hashtable.
   */
  public Hashtable getProperties()
  {
    return JboEnvUtil.convertHashMapToHashTable(getPropertiesMap());
  }

  /**
   * Returns the properties as alternating key and value strings,
   * taken from a clone of the internal key,value pairs.
   */
  public String[] getPropertiesAsStrings()
  {
    // Every key and value must be a String, or the casts below throw. The array is sized from
    // mProperties, which getPropertiesMap has made non-null.
    HashMap tempHT = this.getPropertiesMap();
    //clones the table
    String[] nRet = new String[mProperties.size() * 2];
    int j = 0;
    // j steps by 2, so keys sit at even indexes and their values at the next odd index.
    for (Iterator i = tempHT.keySet().iterator(); i.hasNext(); j = j + 2)
    {
      nRet[j] = (String) (i.next());
      nRet[j + 1] = (String)tempHT.get(nRet[j]);
    }
    return nRet;
  }

  /**
   * Returns the named property, looked up in a clone of the properties map.
   */
  public Object getProperty(String propertyName)
  {
    return getPropertiesMap().get(propertyName);
  }

  /**
   * At this level there is no definition to refresh from,
   * so the current property value is returned.
   */
  public Object refreshProperty(String propertyName)
  {
    return getProperty(propertyName);
  }

  /**
   * Unlike the getters, this writes to the live map.
   */
  public void setProperty(String propertyName, Object theObject)
  {
    if (mProperties == null)
      mProperties = new HashMap();
    mProperties.put(propertyName, theObject);
  }

  /**
   * Sets the properties map directly.
   */
  protected void setPropertiesMap(HashMap theTable)
  {
    mProperties = theTable;
  }

  protected HashMap mProperties = null;
  protected String mObjName=null;
  protected NamedObjectImpl mParent=null;
  protected String mFullName=null;
}
