/*
 * Reads runtime settings from two places: a Hashtable environment passed in by callers, from which
 * host, runtime id, session id, port, connection mode and names are taken with defaults for
 * missing or empty entries, and global properties looked up in MOMProperties and then in JVM
 * system properties. It also detects the running environment, namely the JServer (a system
 * property), an applet (a refused system property read) and the Java version. It converts between
 * older and newer collection types as well. The cached host name, runtime id, session counter and
 * permission flag live in static fields shared by all callers.
 */
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.jbo.PersistenceException;
import oracle.jbo.Version;

public class JboEnvUtil {

  /////////////////////////////////////////////////////////////////////////
  // 
  // Environment Hashtable 
  //

  public static String USE_CLIENT_SERVICE = "UseClientService";
  /**
   * Keys into the environment Hashtable; the getters return the matching DEFAULT_ value below when
   * the entry is missing or empty.
   */
  public static String APPLICATION_NAME = "ApplicationName";
  public static String JVM_ID = "RuntimeId";
  public static String ORACLE_SID = "Sid";
  /**
   * Returned by getConnectionMode when the environment or its mode entry is absent.
   */
  public static int DEFAULT_CONNECTION_MODE = 2;
  public static int NULL_CONNECTION_MODE = -1;
  public static boolean DEFAULT_USE_CLIENT_SERVICE = true;
  public static String DEFAULT_APPLICATION_NAME = "";
  /**
   * Kept as text and parsed by getInteger, so getConnectionPort returns 80 for a missing or empty
   * port.
   */
  public static String DEFAULT_CONNECTION_PORT = "80";
  public static String DEFAULT_ORACLE_SID = "ORCL";

  /**
   * Caches for getDefaultHost and getDefaultRuntimeId, filled on first call.
   */
  private static String mDefaultHost = null;
  private static String mDefaultRuntimeId = null;
  public static String SESSION_ID = "SessionId";
  /**
   * Counter behind getDefaultSessionId; each call takes the current value and then increments it,
   * giving Session0, Session1 and so on.
   */
  private static int mSessionId = 0;

  /**
   * return the deploy platform from the environment, or null
   */
  public static String getDeployPlatform(Hashtable pEnvironment) {

    return (pEnvironment != null) ?
      (String)pEnvironment.get(PropertyMetadata.DEPLOY_PLATFORM.pName) :
      null;
  }

  public static boolean isClient(Hashtable pEnvironment) {

    // Any platform other than "LOCAL" counts as client; a null environment or missing platform
    // entry makes getDeployPlatform return null, and this line then throws NullPointerException.
    return !(getDeployPlatform(pEnvironment).equals("LOCAL"));
  }

  public static boolean isApplet() {
    boolean isApplet = false;
    if (JboEnvUtil.inJServer())
      return false;
    else {
      // Only whether the read throws matters; the value is discarded.
      try {
        // applets are not allowed to read system properties
        System.getProperty("jbo.test.property");
        isApplet = false;
      } catch (Exception e) {
        isApplet = true;
      }
    }
    return isApplet;
  }

  public static String getProperty(String propertyName) {
    return getProperty(propertyName, null);
  }

  public static String getProperty(String propertyName,
                                   String defaultPropertyValue) {
    String value = MOMProperties.getProperty(propertyName, defaultPropertyValue);

    //System properties are only consulted when MOMProperties has no value
    if (value == null) {
      try {
        // Reached only when MOMProperties gave null; a refused read gives null and no warning is
        // printed.
        value = System.getProperty(propertyName, defaultPropertyValue);
      } catch (Exception exc) {
        value = null;
      }
      if (value != null) {
        Diagnostic.println("WARNING: accessed system property for " +
                           propertyName + "= '" + value + "'");
      }
    }

    //A property value of "null" means it is turned OFF - return null.
    if (value != null && value.equals("null"))
      return null;
    else
      return value;
  }

  public static boolean getPropertyAsBoolean(String propertyName,
                                             boolean defaultValue) {
    boolean value = defaultValue;
    // Any exception from the lookup is swallowed and defaultValue is kept.
    try {
      String propValue = JboEnvUtil.getProperty(propertyName);
      if (propValue != null) {
        // Only "true" or "false" in any letter case change the result; any other text, such as
        // "yes", keeps defaultValue.
        if (propValue.toUpperCase().equals("TRUE"))
          value = true;
        else if (propValue.toUpperCase().equals("FALSE"))
          value = false;
      }
    } catch (Exception exc) {
      // use default
    }
    return value;
  }

  public static int getPropertyAsInt(String propertyName, int defaultValue) {
    // A non-numeric value makes getInteger throw NumberFormatException, which is not caught here;
    // only a missing or "null" property yields defaultValue. Example: "12" gives 12.
    Integer i = getInteger(JboEnvUtil.getProperty(propertyName));
    if (i != null)
      return i.intValue();
    return defaultValue;
  }

  public static String getDefaultHost() {
    // The name is upper-cased and cached; if the lookup fails the field stays null, null is
    // returned, and the next call tries again.
    if (mDefaultHost == null) {
      try {
        mDefaultHost =
            InetAddress.getLocalHost().getHostName().toUpperCase();
      } catch (Exception exc) {
        // leave mDefaultHost == null and make caller handle it
      }
    }
    return mDefaultHost;
  }

  public static String getHostName(Hashtable environment) {
    String hostName = null;
    if (environment != null)
      hostName =
          (String)environment.get(PropertyMetadata.HOST_NAME.pName);
    return hostName;
  }

  public static String getDefaultRuntimeId() {

    // Uses the default Object.toString of the single Runtime instance, so every call in one JVM
    // returns the same text.
    if (mDefaultRuntimeId == null)
      mDefaultRuntimeId = "" + Runtime.getRuntime();

    return mDefaultRuntimeId;
  }

  public static String getRuntimeId(Hashtable environment) {
    if (environment == null)
      return getDefaultRuntimeId();

    String rId = (String)environment.get(JboEnvUtil.JVM_ID);

    // Null and empty ids both fall back to this JVM's id, so isSameVM treats them as the local
    // runtime.
    if (JboEnvUtil.isEmptyString(rId))
      return getDefaultRuntimeId();
    else
      return rId;
  }

  /**
   * @return the connection mode
   */
  public static int getConnectionMode(Hashtable environment) {

    if (environment == null)
      return DEFAULT_CONNECTION_MODE;

    // Accepts an Integer or a numeric String; any other type gives null and so the default, while
    // a non-numeric String throws NumberFormatException.
    Integer cMode =
        getInteger(environment.get(PropertyMetadata.CONNECTION_MODE.pName));

    if (cMode == null)
      return DEFAULT_CONNECTION_MODE;
    else
      return cMode.intValue();
  }

  public static String getDefaultSessionId() {
    return new String("Session" + mSessionId++);
  }
  
  public static String getSessionId(Hashtable environment) {
    if (environment == null)
      return JboEnvUtil.getDefaultSessionId();

    String sId = (String)environment.get(SESSION_ID);
    // A missing or empty id gets a newly generated id, so two such calls return different values.
    if (JboEnvUtil.isEmptyString(sId))
      sId = JboEnvUtil.getDefaultSessionId();

    return sId;
  }

  public static boolean getUseClientService(Hashtable environment) {
    if (environment == null)
      return DEFAULT_USE_CLIENT_SERVICE;

    String useFlag = (String)environment.get(USE_CLIENT_SERVICE);
    if (JboEnvUtil.isEmptyString(useFlag))
      return DEFAULT_USE_CLIENT_SERVICE;

    boolean returnFlag = true;
    // Only these four spellings turn the flag off; any other non-empty value, such as "False" or
    // "0", keeps it on.
    if (useFlag.equals("false") || useFlag.equals("FALSE") ||
        useFlag.equals("no") || useFlag.equals("NO"))
      returnFlag = false;
    return returnFlag;

  }

  //Default port as a string i.e. "80"

  public static int getConnectionPort(Hashtable environment) {
    if (environment == null)
      return getInteger(DEFAULT_CONNECTION_PORT).intValue();

    // Accepts an Integer, a String (empty means "80"), or no entry; any other type throws
    // IllegalArgumentException naming the type and value. Example: "8080" gives 8080.
    Object port =
        environment.get(PropertyMetadata.CONNECTION_PORT.pName);
    if (port == null)
      return getInteger(DEFAULT_CONNECTION_PORT).intValue();
    if (port instanceof Integer)
      return ((Integer)port).intValue();
    if (port instanceof String) {
      String portString = (String)port;
      if (portString.length() <= 0)
        portString = DEFAULT_CONNECTION_PORT;
      return getInteger(portString).intValue();
    }
    throw new IllegalArgumentException(port.getClass().getName() + ":" + port);
  }

  public static String getApplicationName(Hashtable environment) {
    if (environment == null)
      return DEFAULT_APPLICATION_NAME;
    String name = (String)environment.get(APPLICATION_NAME);
    if (JboEnvUtil.isEmptyString(name))
      name = DEFAULT_APPLICATION_NAME;
    return name;
  }

  public static boolean isSameHost(Hashtable environment) {
    // getDefaultHost is upper-cased, so the names are compared ignoring case. A missing host name
    // throws NullPointerException.
    return getHostName(environment).equalsIgnoreCase(getDefaultHost());
  }

  public static boolean isSameVM(Hashtable environment) {
    // The host is compared first, so a missing host name throws before runtime ids are compared;
    // both must match for true.
    return (isSameHost(environment)) &&
        (getRuntimeId(environment).equals(getDefaultRuntimeId()));
  }

  public static Applet getApplet(Hashtable environment) {
    // This getter and the two after it read from environment without a null check, so a null
    // environment throws NullPointerException.
    Object applet = environment.get("Applet");
    if (applet != null && applet instanceof java.applet.Applet)
      return (Applet)applet;
    return null;
  }

  public static String getApplicationPath(Hashtable environment) {
    String applPath =
        (String)environment.get(PropertyMetadata.APPLICATION_PATH.pName);
    if (JboEnvUtil.isEmptyString(applPath))
      applPath = PropertyMetadata.APPLICATION_PATH.pDefault;

    return applPath;

  }

  public static String getOracleSid(Hashtable environment) {
    String sid = (String)environment.get(ORACLE_SID);
    if (JboEnvUtil.isEmptyString(sid))
      sid = DEFAULT_ORACLE_SID;
    return sid;
  }

  public static boolean inJServer() {
    try {
      // The JServer is detected only by the presence of this system property; a failure to read it
      // counts as not in the JServer.
      if (System.getProperty("oracle.jserver.version") != null)
        {
        return true;
      }
    } catch (Throwable throwable) {
    }
    return false;
  }

  public static boolean isEmptyString(String name) {
    if ((name == null) || (name.equals("")))
      return true;
    else
      return false;
  }

  /*
   * Returns null for anything that is neither an Integer nor a String
   */

  public static Integer getInteger(Object value) {
    // Example: "42" gives 42, Integer 7 is returned as is, null or a Long gives null, and "4x"
    // throws NumberFormatException.
    if (value instanceof Integer)
      return (Integer)value;
    if (value instanceof String) {
      return new Integer(Integer.parseInt((String)value));
    }
    return null;
  }

  public static boolean inJava12() {
    try {
      String javaVersion = System.getProperty("java.version");
      // True only for version strings starting with "1.2" or "1.3"; any other or unreadable
      // version gives false.
      if (javaVersion != null)
        return (javaVersion.startsWith("1.2") || javaVersion.startsWith("1.3"));
    } catch (Throwable th)
    {
    }
    return false;
  }
  
  private static boolean permissionsChecked = false;

  public static void checkJServerPermissions() {

    if (permissionsChecked) return;
    
    // The flag is set before any check, so the work runs at most once even if the load below
    // throws.
    permissionsChecked = true;

    if (!JboEnvUtil.inJServer())
      return; // only checked when running in the JServer

    Properties jpsProps = new Properties();
    InputStream is;

    is = PropertyManager.class.getResourceAsStream(PropertyManager.BC4J_PROPERTIES_RESOURCE);
    // A missing resource is not treated as an error.
    if (is == null)
      return;
    try {
      jpsProps.load(is);
      is.close();
    } catch (IOException e) {
      // A read failure is wrapped with message id 26026, logged with its stack trace and rethrown.
      PersistenceException pe = new PersistenceException("26026",
                                                         new Object[] {PropertyManager.BC4J_PROPERTIES_RESOURCE}
      );
      pe.addToDetails(e);
      Diagnostic.println("PropertyManager: Error loading properties from " +
                         PropertyManager.BC4J_PROPERTIES_RESOURCE);
      Diagnostic.println("Exception class is " + e.getClass().getName());
      Diagnostic.printStackTrace(pe);
      throw pe;
    }

  }
   
    public static Vector convertArrayListToVector(ArrayList a) {
        if (a == null) return null;
        // A null list gives null; elements are copied in order into a new Vector sized to the
        // list.
        Vector v = new Vector(a.size());
        for (int i=0; i<a.size(); i++) {
            v.addElement(a.get(i));
        }
        return v;       
    }
    
    public static ArrayList convertVectorToArrayList(Vector v){
        if (v == null) return null;
        ArrayList a = new ArrayList(v.size());
        for (int i=0; i<v.size(); i++){
            a.add(v.elementAt(i));
        }
        return a;
    }
    
    public static Hashtable convertHashMapToHashTable(HashMap hm) {
        if (hm == null)
            return null;
        int size=hm.size();
        if (size == 0) size=1;
        // Hashtable rejects null keys and values, so a HashMap holding either makes this copy
        // throw NullPointerException.
        Hashtable ht= new Hashtable(size);
        for (Iterator i = hm.keySet().iterator(); i.hasNext(); ) {
            Object key = i.next();
            ht.put(key, hm.get(key));    
        }
        return ht;
    }

    public static HashMap convertHashTableToHashMap(Hashtable ht){
        if (ht == null)
            return null;
        HashMap hm = new HashMap(ht.size());
        for (Enumeration e = ht.keys(); e.hasMoreElements(); ){
            Object key = e.nextElement();
            hm.put(key, ht.get(key));
        }
        return hm;
    }
    
    public static void setSizeInArrayList(ArrayList a, int size){
        // Grows by appending nulls or shrinks by removing from the end, so elements below size
        // keep their positions. Example: size 2 to 5 appends three nulls; 5 to 2 removes indexes
        // 4, 3 and 2.
        if (size > a.size()){
            for (int i = a.size(); i < size; i++){
                a.add(null);
            }
        }
        else{
            for (int i = a.size() - 1; i >= size; i--){
                a.remove(i);
            }
        }
    }
    
  public static boolean isUsing32IDE() {
    return Version.isUsing32IDE();
  }
    
}
