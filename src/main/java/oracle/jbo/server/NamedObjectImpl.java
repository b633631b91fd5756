package oracle.jbo.server;

import java.util.HashMap;
import java.util.Iterator;

import java.util.Hashtable;

import oracle.jbo.common.BaseObject;
import oracle.jbo.common.JboEnvUtil;

public abstract class NamedObjectImpl extends BaseObject
{
    /** Default for NamedObjectImpl constructor; the name defaults to the class name.
     */
    protected NamedObjectImpl()
    {
       // The fully qualified class name serves as the name until setName replaces it.
       mName = this.getClass().getName();
    }

    void setName(String name)
    {
       mName = name;
    }

    /**
     * Returns the name of the object.
     * @return the name of this object.
     * @see #setFullName
     * @see #getFullName
     */
    public String getName()
    {
        return mName;
    }

    /**
     * Sets the full name of the object.
     * @param fa the new full name of this entity object.
     * @see #getFullName
     * @see #getName
     */
    public void setFullName(String fa)
    {
       mFullName = fa;
    }

    /**
     * Gets the full name of the object.
     * @return the full name of this entity object.
     * @see #setFullName
     * @see #getName
     */
    public String getFullName()
    {
       // Built once and cached, so a later setName or setParent does not change it. Parent full
       // name "app" and name "Dept" give "app.Dept"; a null or empty parent full name gives just
       // "Dept".
       if (mFullName == null)
       {
          String parentName = null;
          if (mParent != null)
             parentName = mParent.getFullName();
          if (parentName == null || parentName.length() == 0)
             mFullName = getName();
          else
             mFullName = parentName + "." + getName();
       }
       return mFullName;
    }

    void setParent(NamedObjectImpl parent)
    {
       mParent = parent;
    }

    public NamedObjectImpl getParent()
    {
       return mParent;
    }

    public HashMap getPropertiesMap() 
    {
      if (mProperties == null) {
        mProperties = new HashMap(1);
      }
      // Callers get a clone, so putting into or removing from the returned map leaves mProperties
      // unchanged. The empty map is created here so later readers of mProperties never see null.
      return (HashMap)mProperties.clone();
    }

    /**
     * Returns a list of properties defined by this object.
     * @return the properties defined by this entity definition object.
     * @see #setProperty
     */
    public Hashtable getProperties()
    {
         return JboEnvUtil.convertHashMapToHashTable(getPropertiesMap());
    }

  /**
   * Returns a list of properties defined by this object using the [key,val,key,val] format:
   * key=p[0]:val=p[1], key=p[2]:val=p[3], etc.
   * @return the properties defined by this entity object as a String.
   * @see #setProperty
   */
    public String[] getPropertiesAsStrings()
    {
      HashMap propmap = getPropertiesMap();
      // mProperties is non-null here because getPropertiesMap just created it. Two slots per
      // entry, so {a=1, b=2} gives length 4, as ["a","1","b","2"] in the map's iteration order; a
      // key or value that is not a String fails the casts below.
      String[] propstr = new String[2*mProperties.size()];
      int i = 0;
         for (Iterator it = propmap.keySet().iterator(); it.hasNext(); )
         {
            propstr[i] = (String) it.next();
            propstr[i+1] = (String) propmap.get(propstr[i]);
            i += 2;
      }
      return propstr;
    }

    /**
     * Returns the value of a property defined by this object, or null if the property is not found.
     * @param propertyName the name of property to return the value of.
     * @return a property value of this entity object.
     */
    public Object getProperty(String propertyName)
    {
         return getPropertiesMap().get(propertyName);
    }

    /**
     * Returns the current value of the property.
     * @return the refreshed property value.
     */
    public Object refreshProperty(String propertyName)
    {
       // Nothing is cached per property, so this is the same as getProperty.
       return getProperty(propertyName);
    }

    /**
     * Sets the value of a property.
     * @param propertyName the name of the property
     * @param propertyValue the value of property
     * @see #getProperties
     * @see #getProperty
     */
    public void setProperty(String propertyName, Object propertyValue)
    {
         if (mProperties == null)
         {
              // Created on first write; the getters create it too, so the map may exist while
              // still empty.
              mProperties = new HashMap();
         }
         mProperties.put(propertyName, propertyValue);
    }

  void setPropertiesMap(HashMap propertiesMap)
  {
         // The given map is kept as is, so later setProperty calls write into the caller's map.
         mProperties = propertiesMap;
    }

    protected HashMap mProperties = null;
    protected String mName = null;
    protected NamedObjectImpl mParent=null;
    protected String mFullName=null;
}
