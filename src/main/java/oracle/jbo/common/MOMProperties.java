/*
 * Keeps one static Properties table shared by the whole process, with simple get and set wrappers
 * around it. The setters for the SQL typemap and SQL builder names first make sure the table has
 * been loaded through PropertyManager, then store the name. A changed typemap name also sets
 * JboTypeMap.bldList, so the next populateEntries call rebuilds the type table.
 */
package oracle.jbo.common;

import java.util.Hashtable;
import java.util.Properties;

/**
 * Private property facility used by JBO messages.  This class is not exposed throughout
 * BC4J.
 */
public class MOMProperties
{
  // The BC4J-global properties are kept in this single static instance
  private static Properties s_properties = new Properties();
      
  /**
   * Satisfies static method, so no public constructor
   */
  private MOMProperties() {
  }

  /**
   * Allows the setting of properties
   * @param key
   * @param val
   */
  public static void setProperty(String key, String val) {
    s_properties.put(key , val);
  }

  /**
   * Returns the property for the key, or the default value if it is not set.
   * @param key 
   * @param defaultval 
   */
  public static String getProperty(String key, String defaultval) 
  {
    return s_properties.getProperty(key, defaultval);
  }

  /**
   * This routine returns all properties that are defined as type java.util.Properties(aka Hashtable). 
   * @return the java.util.Properties used by this FW, a hashtable.
   */
  public static Properties getProperties()
  {
    // Returns the shared table itself, so changes made through it are seen by every caller.
    return s_properties;
  }
    

  /**
   * Retrieves a property identified as a key as a string.
   */
  public static String getProperty(String key) 
  {
    return s_properties.getProperty(key);
  }
    
  public static void setSQLTypeMapProperty(String type)
  {
    // Set appropriate typemap
    if (type == null)
      type = PropertyConstants.ORACLE;
    // If not initialized, do so now...
    if (s_properties.size() == 0)
    {
      // An empty table is taken as not yet loaded; loadProperties is given an empty Hashtable.
      PropertyManager.loadProperties(new Hashtable(1));
    }
    // Only reset if something changes
    if (!type.equals(getProperty(PropertyConstants.PN_SQLTYPEMAP)))
    {
      // Setting bldList only re-enables loading; the type table keeps its old entries until
      // populateEntries is called again.
      setProperty(PropertyConstants.PN_SQLTYPEMAP, type);
      // Allow the typemap to be reloaded
      JboTypeMap.bldList = true;
    }
  }

  public static void setSQLBuilderProperty(String pktype)
  {
    // Set appropriate methodtype
    if (pktype == null)
      pktype = PropertyConstants.ORACLE;
    // If not initialized, do so now...
    if (s_properties.size() == 0)
    {
      PropertyManager.loadProperties(new Hashtable(1));
    }
    // Unlike the typemap setter, this always stores the value, changed or not.
    setProperty(PropertyConstants.PN_SQLBUILDERIMPL, pktype);
  }
	
}
