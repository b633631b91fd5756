/*
 * Resolves the value of each known BC4J property by checking, in priority order, a client-supplied
 * table, applet parameters, Java system properties, a BC4J.properties file in the working
 * directory and three classpath resources, and falls back to the metadata default. loadProperties
 * reads the system properties, the file and the resources only once, under mLock, into static
 * tables. On every call it clones those tables and passes each PropertyMetadata entry to
 * loadProperty. loadProperty takes the first non-null value, removes the key from the client table
 * and from the file and resource clones, and routes non-empty values to MOMProperties, the
 * returned session table or DiagnosticFactory according to the owner. Leftover client entries are
 * then copied into the session table, and leftover file and resource entries are logged as unused.
 */
package oracle.jbo.common;

import java.applet.Applet;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.PersistenceException;

/*===========================================================================
  | CLASS
  |   PropertyManager
  |
  | PURPOSE
  |   This class loads all the jbo 'overrideable' properties from the
  |   various places they may be set.  The loaded properties are then
  |   placed in mom or session as appropriate.
  |
  | NOTES
  |   The search order for properties is:
  |       0. Client environment
  |       1. Applet tag (if an Applet is used at the webapp side)
  |       2. System.properties (-D flags + system-set).
  |       3. bc4j.properties file in current directory
  |       4. "/oracle/jbo/BC4J.properties" resource
  |       5. "/oracle/jbo/server/jboserver.properties" resource
  |       6. Diagnostic properties resource
  |       7. System default
 *===========================================================================
*/

public class PropertyManager
{
  // -- PUBLIC CONSTANTS --
  public static final String JBOSERVER_PROPERTIES_RESOURCE  =
    "/oracle/jbo/server/jboserver.properties";
  /**
   * Name of the diagnostic resource, taken from DiagnosticFactory; it is the last file-based
   * source checked before the metadata default.
   */
  public static final String DIAGNOSTIC_PROPERTIES_RESOURCE =
    DiagnosticFactory.DIAGNOSTIC_DOT_PROPERTIES;

  /**
   * A relative name, so FileInputStream resolves it against the JVM's working directory; the same
   * name under /oracle/jbo/ forms the classpath resource below.
   */
  public static final String BC4J_PROPERTIES_FILE     = "BC4J.properties";
  public static final String BC4J_PROPERTIES_RESOURCE = "/oracle/jbo/"+
                                                        BC4J_PROPERTIES_FILE;

  /**
   * Static caches filled by the first successful loadProperties call; each is set to null when its
   * source is absent or holds no entries, so later code treats empty and absent alike.
   */
  private static Properties mBc4jFileProperties      = null;
  private static Properties mBc4jResourceProperties = null;
  private static Properties mJboServerResourceProperties = null;
  private static Properties mDiagnosticResourceProperties = null;
  
  /**
   * Stays null when the security manager refuses property access.
   */
  private static Properties mSystemProperties = null;

  /**
   * Applet taken from the client table's "Applet" key on the first load only; later calls reuse it
   * whatever their own tables contain.
   */
  private static Applet     mTheApplet = null;

  /**
   * Guarded by mLock; once true, the static caches are never refreshed for the life of the class.
   */
  private static boolean mIsStaticPropertiesLoaded = false;
  /**
   * Serialises the one-time static load, so concurrent first calls read the sources only once.
   */
  private static final Object mLock = new Object();

  // Captured once when the class is initialised
  private static SecurityManager securityManager = System.getSecurityManager();

  /**
   * Prints the search order, then the property list from PropertyMetadata, to standard output.
   */
  public static void main(String[] argv)
  {
    System.out.println("---------------------------------------------------------------");
    System.out.println(" Business Components for Java - System Properties ");
    System.out.println("---------------------------------------------------------------");
    System.out.println("  Properties loaded from following sources, in order: ");
    System.out.println("  1. Client environment ");
    System.out.println("  2. Applet tags ");
    System.out.println("  3. -D flags (appear in System.properties) ");
    System.out.println("  4. bc4j.properties file (in current directory) ");
    System.out.println("  5. "+BC4J_PROPERTIES_RESOURCE+" resource ");
    System.out.println("  6. /oracle/jbo/commom.jboserver.properties resource ");
    System.out.println("  7. /oracle/jbo/common.Diagnostic.properties resource ");
    System.out.println("  8. System defined default ");
    System.out.println("---------------------------------------------------------------");
    PropertyMetadata.listProperties(System.out);
    System.out.println("---------------------------------------------------------------");
  }

  /**
   * Always throws, so properties can only be changed through the sources that loadProperties
   * reads; none of the arguments is used.
   */
  public static void setProperty(Object key, PropertyMetadata pm, Object value)
  {
    throw new RuntimeException("BC4J runtime properties cannot be set dynamically");
  }

/**
 * Load the jbo properties from the search order specified above.
 * @param clProps Client properties to set and get BC4J properties from
 * @return the session properties, including the client properties
 *         not recognised as BC4J properties
 */ 
  public static Hashtable loadProperties(Hashtable clProps)
  {
    // If this check throws, nothing below runs and the static caches stay unset.
    JboEnvUtil.checkJServerPermissions();
    // Properties table to be returned.
    // Needs enough room for all jbo-specific ones
    Hashtable newProperties = new Hashtable(20);
        
    // Becomes true only when there is no security manager or checkPropertiesAccess passes;
    // otherwise system properties are skipped and mSystemProperties stays null.
    boolean trySystemProperties = false;

    // On the first loadProperties call we load all the 'static' properties.
    // These then never get reloaded by later calls.
    synchronized (mLock)
    {
      if (!mIsStaticPropertiesLoaded)
      {
        Diagnostic.println("Propertymanager: searching for file and system based properties");
        
        try
        {
          // A value under "Applet" that is not an Applet fails the cast and is caught, leaving no
          // applet, so system properties remain eligible in loadProperty.
          mTheApplet = (Applet) clProps.get("Applet");
        }
        catch (Throwable t)
        {
          Diagnostic.println("WARNING: client environment contained a bad applet instance tag");
          mTheApplet = null;
        }
        
        // Check whether access to the system properties is allowed
        try
        {
          if (securityManager != null)
          {
            securityManager.checkPropertiesAccess();
          }
          
          trySystemProperties = true;
        }
        catch (Throwable t)
        {
          // access not allowed, just proceed
        }
  
        // -- Bring in System level properties --
        mSystemProperties = null;
  
        if (trySystemProperties)
        {
          try
          {
            // A failure here is fatal: it is wrapped in PersistenceException 26025, logged and
            // rethrown, and mIsStaticPropertiesLoaded stays false, so the next call tries the
            // whole static load again.
            mSystemProperties = System.getProperties();
          }
          catch (Throwable t)
          {
            PersistenceException ex;
              
            ex = new PersistenceException("26025",null);
            ex.addToDetails(t);
            Diagnostic.println("PropertyManager: Error getting System.getProperties");
            Diagnostic.println("Exception class is "+t.getClass().getName());
            Diagnostic.printStackTrace(ex);
              
            throw ex;
          }
        }
        
        // -- Bring in BC4J.properties file (in current directory) --
        mBc4jFileProperties = new Properties();
        // checkRead on the bare file name lets a security manager veto the read; a veto just means
        // the file is treated as absent.
        boolean canReadFile = false;
        
        try
        {
          if (securityManager != null)
          {
            securityManager.checkRead(BC4J_PROPERTIES_FILE);
          }
          
          canReadFile = true;
        }
        catch (Throwable t)
        {
          // access not allowed, just proceed
        }
        
        if(canReadFile)
        {
          try
          {
            // A missing file raises FileNotFoundException, which is an IOException, and counts as
            // no file; any other exception is wrapped as PersistenceException 26026 and rethrown.
            InputStream in = new FileInputStream(BC4J_PROPERTIES_FILE);
        
            if (in != null)
            {
              mBc4jFileProperties.load(in);
              in.close();
            }
          }
          catch (IOException ie)  
          {
            // Treat this as just no file
          }
          catch (Exception e)
          {
            PersistenceException ex;
              
            ex = new PersistenceException("26026",new Object[] {BC4J_PROPERTIES_FILE});
            ex.addToDetails(e);
            Diagnostic.println("PropertyManager: Error loading properties from "+
                               BC4J_PROPERTIES_FILE);
            Diagnostic.println("Exception class is "+e.getClass().getName());
            Diagnostic.printStackTrace(ex);
              
            throw ex;
          }
        }

        // An empty file becomes null so that loadProperty and reportUnusedProperties skip it.
        if (mBc4jFileProperties.isEmpty())
        {
          mBc4jFileProperties = null;
        }
  
        // -- Bring in BC4J.properties resource --
        mBc4jResourceProperties = new Properties();
  
        // The resource is looked up through this class with an absolute path; a null stream means
        // the resource is absent and is not an error, while a read failure is rethrown as
        // PersistenceException 26026.
        InputStream in1 =PropertyManager.class.getResourceAsStream(BC4J_PROPERTIES_RESOURCE);
  
        if (in1 != null)
        {
          try
          {
            mBc4jResourceProperties.load(in1);
            in1.close();
          }
          catch (IOException e)
          {
            PersistenceException ex;
              
            ex = new PersistenceException("26026",new Object[] {BC4J_PROPERTIES_RESOURCE});
            ex.addToDetails(e);
            Diagnostic.println("PropertyManager: Error loading properties from "+
                               BC4J_PROPERTIES_RESOURCE);
              
            Diagnostic.println("Exception class is "+e.getClass().getName());
            Diagnostic.printStackTrace(ex);
            throw ex;
          }
        }
        
        if (mBc4jResourceProperties.isEmpty())
        {
          mBc4jResourceProperties = null;
        }
  
        // -- Bring in jboserver.properties resource --
        mJboServerResourceProperties = new Properties();
  
        // Same pattern as the BC4J.properties resource, applied to the server properties resource.
        InputStream in2 =PropertyManager.class.getResourceAsStream(JBOSERVER_PROPERTIES_RESOURCE);
  
        if (in2 != null)
        {
          try
          {
            mJboServerResourceProperties.load(in2);
            in2.close();
          }
          catch (IOException e)
          {
            PersistenceException ex;
              
            ex = new PersistenceException("26026",new Object[] {JBOSERVER_PROPERTIES_RESOURCE});
            ex.addToDetails(e);
            Diagnostic.println("PropertyManager: Error loading properties from "+
                               JBOSERVER_PROPERTIES_RESOURCE);
              
            Diagnostic.println("Exception class is "+e.getClass().getName());
            Diagnostic.printStackTrace(ex);
            throw ex;
          }
        }
        
        if (mJboServerResourceProperties.isEmpty())
        {
          mJboServerResourceProperties = null;
        }

          // -- Bring in Diagnostic.properties resource --
        mDiagnosticResourceProperties = new Properties();
  
        // Same pattern again for the diagnostic resource, the last source loaded.
        InputStream in3 =PropertyManager.class.getResourceAsStream(DIAGNOSTIC_PROPERTIES_RESOURCE);
  
        if (in3 != null)
        {
          try
          {
            mDiagnosticResourceProperties.load(in3);
            in3.close();
          }
          catch (IOException e)
          {
            PersistenceException ex;
              
            ex = new PersistenceException("26026",new Object[] {DIAGNOSTIC_PROPERTIES_RESOURCE});
            ex.addToDetails(e);
            Diagnostic.println("PropertyManager: Error loading properties from "+
                               DIAGNOSTIC_PROPERTIES_RESOURCE);
              
            Diagnostic.println("Exception class is "+e.getClass().getName());
            Diagnostic.printStackTrace(ex);
            throw ex;
          }
        }
        
        if (mDiagnosticResourceProperties.isEmpty())
        {
          mDiagnosticResourceProperties = null;
        }

        // Set only after every source has loaded without an exception, so a failed first attempt
        // is repeated by the next call.
        mIsStaticPropertiesLoaded = true;
      }
      else
      {
        Diagnostic.println("Propertymanager: skipping reload of file and system based properties");
      }
    }

    Diagnostic.println("{{ begin Loading BC4J properties ");
    Diagnostic.println("-----------------------------------------------------------");

    Properties systemProperties = null;
    Properties bc4jFileProperties = null;
    Properties bc4jResourceProperties = null;
    Properties jboServerResourceProperties = null;
    Properties diagnosticResourceProperties = null;
        
    // Clone to allow seperate removal for each call
    if (mSystemProperties != null)
      systemProperties = (Properties)mSystemProperties.clone();

    if (mBc4jFileProperties != null)
      bc4jFileProperties = (Properties)mBc4jFileProperties.clone();

    if (mBc4jResourceProperties != null)
      bc4jResourceProperties = (Properties)mBc4jResourceProperties.clone();
    
    if (mJboServerResourceProperties != null)
      jboServerResourceProperties = (Properties)mJboServerResourceProperties.clone();

    if (mDiagnosticResourceProperties != null)
      diagnosticResourceProperties = (Properties)mDiagnosticResourceProperties.clone();

    // Each known property is resolved in PropertyMetadata's enumeration order; loadProperty
    // removes matched keys from the clones and from clProps, which is the caller's own table, so
    // recognised keys are gone from it after this call.
    Enumeration e = PropertyMetadata.elements();
        
    while (e.hasMoreElements())
    {
      loadProperty((PropertyMetadata)e.nextElement(), newProperties, clProps, mTheApplet,
        systemProperties, bc4jFileProperties, bc4jResourceProperties,
        jboServerResourceProperties, diagnosticResourceProperties);
    }

    // Copy the remaining client properties into the session
    e = clProps.keys();            

    while (e.hasMoreElements())
    {
      // Only client keys that match no property metadata remain here; the "Applet" entry is copied
      // too, just without a log line, and every key must be a String for this cast.
      String key   = (String)e.nextElement();
      Object value = clProps.get(key);

      if (!key.equals("Applet"))
        Diagnostic.println("Copying unknown Client property ("+key+"='"+
                           value+"') to session");

      newProperties.put(key, value);
    }

    // Report any properties set but not used   
    reportUnusedProperties(bc4jFileProperties,"BC4J.properties file");
    // Example: if BC4J.properties holds one known property and one misspelt key, loadProperty
    // removed the known one, so only the misspelt key is logged; system properties are never
    // trimmed and are not reported.
    reportUnusedProperties(bc4jResourceProperties, BC4J_PROPERTIES_RESOURCE+" resource");
    reportUnusedProperties(jboServerResourceProperties,
                           JBOSERVER_PROPERTIES_RESOURCE+" resource");
    reportUnusedProperties(diagnosticResourceProperties,
                           DIAGNOSTIC_PROPERTIES_RESOURCE+" resource");
        
    Diagnostic.println("}} finished loading BC4J properties ");
    Diagnostic.println("-----------------------------------------------------------");
    // Runs only after every property, including those routed to DiagnosticFactory, has been set.
    Diagnostic.init();
    return newProperties;
  }

  /**
   * Resolves one property: each source is tried only while no value has been found, so the first
   * source that has the key wins. The key is removed from the client table and from the file and
   * resource tables whether or not they supplied the value, so a key set in several sources is
   * never reported as unused.
   */
  public static void loadProperty(PropertyMetadata pm, Hashtable targetProps,
                                  Hashtable clProps, Applet targetApplet,
                                  Properties sysProps, Properties bc4jFileProps,
                                  Properties bc4jResourceProps,
                                  Properties jboServerProps, Properties diagnosticProps)
  {
    Object valObject = null;
    String valString = null;
    String valSrc    = null;

    if (valString == null && clProps != null)
    {
      // The client value may be any object; its toString form is what gets stored.
      if (null != (valObject = clProps.get(pm.pName)))
      {
        valSrc    = "Client Environment";
        valString = valObject.toString();
      }
  
      if (clProps != null)
        clProps.remove(pm.pName);  
    }
  
    if (valString == null && targetApplet != null)
    {
      try
      {
        // An exception from getParameter is logged and the search continues as if the tag were
        // absent.
        valString = targetApplet.getParameter(pm.pName);
      }
      catch (Exception e)
      {
        Diagnostic.println("WARNING: Applet threw exception '"+e.getMessage()+
                          "' whilst getting parameter - ignoring");
      }

      if (valString != null)
        valSrc = "Applet PARAM Tag";
    }

    // System properties are checked only when there is no applet; with an applet, a -D value is
    // ignored and the search moves on to the BC4J.properties file.
    if (valString == null && sysProps != null && targetApplet == null)
    {
      valString = sysProps.getProperty(pm.pName);

      if (valString != null)
        valSrc = "System Property";
    }

    if (valString == null && bc4jFileProps != null)
    {
      valString = bc4jFileProps.getProperty(pm.pName);

      if (valString != null)
        valSrc = "BC4J.properties file";
    }
    
    if (bc4jFileProps != null)
      bc4jFileProps.remove(pm.pName);

    if (valString == null && bc4jResourceProps != null)
    {
      valString = bc4jResourceProps.getProperty(pm.pName);

      if (valString != null)
        valSrc = BC4J_PROPERTIES_RESOURCE+" resource";
    }
    
    if (bc4jResourceProps != null)
      bc4jResourceProps.remove(pm.pName);

    if (valString == null && jboServerProps != null)
    {
      valString = jboServerProps.getProperty(pm.pName);

      if (valString != null)
        valSrc = JBOSERVER_PROPERTIES_RESOURCE+" resource";
    }
    
    if (jboServerProps != null)
      jboServerProps.remove(pm.pName);
      
    if (valString == null && diagnosticProps != null)
    {
      valString = diagnosticProps.getProperty(pm.pName);

      if (valString != null)
        valSrc = DIAGNOSTIC_PROPERTIES_RESOURCE+" resource";
    }
    
    if (diagnosticProps != null)
      diagnosticProps.remove(pm.pName);
      
    // pDefault is the last resort; if it is null too, the value becomes the empty string and the
    // property is skipped below.
    if (valString == null)
    {
      valString = pm.pDefault;
        
      if (valString != null)
        valSrc = "System Default";
    }

    if (valString == null)
    {
      Diagnostic.println("WARNING: Property "+pm.pName+"set to null");
      valString = "";
    }

    // A value that is found but judged empty by JboEnvUtil.isEmptyString still ends the search, so
    // lower sources and the default are not used and the property is left unset.
    if (!JboEnvUtil.isEmptyString(valString))
    {
      // Only SESSION-owned values go into the returned table; MOM and DIAGNOSTIC values are
      // written into MOMProperties and DiagnosticFactory, and any other owner is a metadata error
      // that aborts the whole load.
      if (pm.pOwner.equals(Owner.MOM))
      {
        MOMProperties.setProperty(pm.pName, valString);
      }
      else if (pm.pOwner.equals(Owner.SESSION))
      {
        targetProps.put(pm.pName, valString);
      }
      else if (pm.pOwner.equals(Owner.DIAGNOSTIC))
      {
        DiagnosticFactory.setProperty(pm.pName, valString);
      }
      else // Unknown owner
        throw new RuntimeException("Error: bad property metadata: Property '"+
                                   pm+"' has owner="+pm.pOwner);

      // The resolved value is logged only when a debug type is set and it is not the silent value.
      String dbgType = DiagnosticFactory.getProperty(DiagnosticFactory.PN_DEBUG_TYPE);
      if ((dbgType != null) &&
           (!dbgType.equalsIgnoreCase(DiagnosticFactory.PV_DEBUG_TYPE_SILENT)))
        Diagnostic.println((new StringBuffer(128)).append("BC4J Property ").append(pm).
                         append("='").append(valString).append("'").append(" -->(").
                         append(pm.pOwner).append(") from ").append(valSrc).toString());
    }
    else
    {
      Diagnostic.println("Skipping empty Property "+pm.pName+" from "+valSrc);
    }
    
  }
  
  /**
   * Logs a warning for each entry still left in a table after loadProperty has removed the
   * recognised keys; a null or empty table logs nothing.
   */
  private static void reportUnusedProperties(Properties props, String propsSrc)
  {
    if (props == null || props.isEmpty())
      return;
      
    Enumeration pe = props.keys();
    
    while (pe.hasMoreElements())
    {
      String key = pe.nextElement().toString();
      String valString = props.getProperty(key);
        
      Diagnostic.println("WARNING: Unused property: "+key+
                        "='"+valString+"' found in "+
                        propsSrc);
    }
  }
  
  /**
   * Caches the applet's parameter values for all known BC4J properties.
   * @param appletProps table receiving the non-empty parameter values
   * @param theApplet applet whose parameters are read
   */
  public static void loadFromAppletTags(Hashtable appletProps, Applet theApplet)
  {
    // Returns without doing anything when either argument is null.
    if (appletProps == null || theApplet == null)
      return;
    
    Enumeration e = PropertyMetadata.elements();

    while (e.hasMoreElements())
    {
      PropertyMetadata pm = (PropertyMetadata)e.nextElement();
      String valString = theApplet.getParameter(pm.pName);

      // Only non-empty parameter values are added, and each one replaces any existing entry under
      // the same property name.
      if (!JboEnvUtil.isEmptyString(valString))
      {
        appletProps.put(pm.pName, valString);
        Diagnostic.println("Cacheing applet tag: '"+pm.pName+"'="+valString+"'");
      }
    }
  }
}
