/*
 * Chooses and builds the diagnostic output implementation from a layered string configuration.
 * getProperty resolves a key by checking, in order, values given to setProperty, JVM system
 * properties, the Diagnostic.properties classpath resource and a built-in table of defaults, and
 * returns the first non-null value. createDiagnostic reads the debug type key through that lookup
 * and maps it to a console, silent or pipe implementation, or treats it as a class name. The
 * resource and default tables are built on first use and then kept in static fields shared by all
 * callers.
 */
package oracle.jbo.common;

import java.io.InputStream;
import java.util.Properties;

// ---------------------------------------------------------------------
// ---    Factory that builds the IDiagnostic implementation selected by
// ---    the "jbo.debugoutput" property.
// ---------------------------------------------------------------------
public class DiagnosticFactory {

  /**
   * Only static members are used, so no instance is ever created.
   */
  private DiagnosticFactory() {
  }

  // properties loaded from Diagnostic.properties (lazily)
  private static Properties m_storedProps = null;
  // built-in default properties (lazily)
  private static Properties m_defaultProps = null;
  // properties set explicitly through setProperty
  private static Properties s_Properties = new Properties();


  // ----------------------------------------------------------------------------
  // used to load properties (trace/debug) from existing sources or defaults
  // ----------------------------------------------------------------------------
  public static final String DIAGNOSTIC_DOT_PROPERTIES =
    "/oracle/jbo/common/Diagnostic.properties";
  /**
   * Keys passed to getProperty; each of them except the JDBC verbose key has an entry in the
   * built-in defaults, so a lookup of the others never returns null.
   */
  public static final String PN_DEBUG_PREFIX = "jbo.debug.prefix";
  public static final String PN_DEBUG_TYPE = "jbo.debugoutput";
  public static final String PN_PIPE_TARGET = "jbo.pipe.target";
  public static final String PN_SHOW_TIMING = "jbo.logging.show.timing";
  public static final String PN_SHOW_FUNCTION = "jbo.logging.show.function";
  public static final String PN_SHOW_LINECOUNT = "jbo.logging.show.linecount";
  public static final String PN_SHOW_LEVEL = "jbo.logging.show.level";
  public static final String PN_TRACE_THRESHOLD = "jbo.logging.trace.threshold";
  public static final String PN_JDBC_DRIVER_VERBOSE = "jbo.jdbc.driver.verbose";

  /**
   * Values of the debug type key; createDiagnostic compares them ignoring case, so "Console" or
   * "PIPE" also match, and "out" selects the same console implementation as "console".
   */
  public static final String PV_DEBUG_TYPE_CONSOLE = "console";
  public static final String PV_DEBUG_TYPE_OUT = "out";
  public static final String PV_DEBUG_TYPE_SILENT = "silent";
  public static final String PV_DEBUG_TYPE_PIPE = "pipe";

  /**
   * Values placed in the built-in default table; the threshold is kept as text like every other
   * property value.
   */
  public static final String PV_DEBUG_PREFIX = "*";
  public static final String PV_PIPE_TARGET_LOOPBACK = "127.127.0.1";
  public static final String PV_TRACE_THRESHOLD = "3";

  public static final String PV_TRUE = "true";
  public static final String PV_FALSE = "false";

  public static final int PD_DIAGNOSTIC_DEFAULT_LEVEL = 3;
  public static final int PD_DEBUGDIAGNOSTIC_DEFAULT_LEVEL = 6;

  /**
   * Create a new diagnostic
   */
  public static IDiagnostic createDiagnostic() {
    IDiagnostic aDiag = null;

    // Resolved through all layers at each call, so a setProperty made before this call takes
    // effect.
    String pv_debugType = getProperty(PN_DEBUG_TYPE);

    if (pv_debugType == null) {
      System.out.println("Warning: could not find value for '" + PN_DEBUG_TYPE + "' defaulting");
      aDiag = new SilentDiagnosticImpl();
    } else if (pv_debugType.equalsIgnoreCase(PV_DEBUG_TYPE_CONSOLE)) {
      aDiag = new ConsoleDiagnosticImpl();
    } else if (pv_debugType.equalsIgnoreCase(PV_DEBUG_TYPE_OUT)) {
      aDiag = new ConsoleDiagnosticImpl();
    } else if (pv_debugType.equalsIgnoreCase(PV_DEBUG_TYPE_SILENT)) {
      aDiag = new SilentDiagnosticImpl();
    } else if (pv_debugType.equalsIgnoreCase(PV_DEBUG_TYPE_PIPE)) {
      aDiag = new PipeDiagnosticImpl();
    } else {
      // An exception here, such as an unknown class, no usable no-argument constructor, or a class
      // that does not implement IDiagnostic, is reported and replaced by console output.
      try {
        // any other value is taken as the name of an IDiagnostic class
        aDiag = (IDiagnostic)JBOClass.forName(pv_debugType).newInstance();
      } catch (Exception e) {
        System.out.println("Failed to build Diagnostic class: '" + e.getMessage() + "'");
        aDiag = new ConsoleDiagnosticImpl();
      }
    }

    return aDiag;
  }

    /**
     * Retrieve the configured value for a specific property.
     * @param pv_propertyName String
     * @return String
     */
    public static String getProperty(String pv_propertyName) {
      String pv_value = null;

      // Only setProperty writes this table, and it stores Strings, so the cast holds.
      pv_value = (String)s_Properties.get(pv_propertyName);

      if (pv_value == null)
      {
        // A read blocked by a security manager counts as no value, so the lookup falls through to
        // the resource and the defaults.
        try{
        pv_value = System.getProperty(pv_propertyName);

      }catch(Exception e){
        // the system properties may not be accessible
        pv_value=null;
      }
      }

   if ( pv_value == null)
   {
      pv_value  = getStoredProperties().getProperty(pv_propertyName);
   }
      
      // Last layer. Example: with nothing set anywhere, getProperty("jbo.debugoutput") returns
      // "console" from here.
      if (pv_value == null)
        pv_value = getDefaultProperties().getProperty(pv_propertyName);
      
      return pv_value;
    }
  // ----------------------------------------------------------------------------
  // End: Retrieve the configured value for a specific property.
  // ----------------------------------------------------------------------------

  // ----------------------------------------------------------------------------
  // load Diagnostic.properties as a classpath resource
  // ----------------------------------------------------------------------------
  private static Properties getStoredProperties() {

    // The table is assigned before loading, so after any failure the empty table is kept and the
    // resource is not read again.
    if (m_storedProps == null) {
      try {
        m_storedProps = new Properties();

        Class classFactory = Class.forName("oracle.jbo.common.DiagnosticFactory");

        // The leading "/" resolves the path from the classpath root, not from this class's
        // package; a missing resource gives null, and load then throws the NullPointerException
        // handled below.
        InputStream is = classFactory.getResourceAsStream(DIAGNOSTIC_DOT_PROPERTIES);
        m_storedProps.load(is);
        System.out.println("Successfully loaded properties file using: " + "getResourceAsStream(\"" +
                           DIAGNOSTIC_DOT_PROPERTIES + "\");");
      } catch (NullPointerException ex) {
        System.out.println("Failed to load properties file: " + "getResourceAsStream(\"" +
                           DIAGNOSTIC_DOT_PROPERTIES + "\") Error: stream returned null value");
      } catch (Exception e) {
          System.out.println("Failed to load properties file: " + "getResourceAsStream(\"" +
                             DIAGNOSTIC_DOT_PROPERTIES + "\") Error:" + e.getMessage());
        // Drops entries read before the error so that a partly read file is not used.
        m_storedProps.clear();
      }
    }

    return m_storedProps;
  }

  // ----------------------------------------------------------------------------
  // build the built-in default property values
  // ----------------------------------------------------------------------------
  private static Properties getDefaultProperties() {
    // Built once; later calls return the same table.
    if (m_defaultProps == null) {
      m_defaultProps = new Properties();
      // setup the default minimum primary properties
      m_defaultProps.put(DiagnosticFactory.PN_DEBUG_PREFIX,
                         DiagnosticFactory.PV_DEBUG_PREFIX);
      m_defaultProps.put(DiagnosticFactory.PN_DEBUG_TYPE,
                         DiagnosticFactory.PV_DEBUG_TYPE_CONSOLE);

      // setup some defaults for the pipe and timing
      m_defaultProps.put(DiagnosticFactory.PN_PIPE_TARGET,
                         DiagnosticFactory.PV_PIPE_TARGET_LOOPBACK);
      m_defaultProps.put(DiagnosticFactory.PN_SHOW_TIMING, PV_FALSE);

      m_defaultProps.put(DiagnosticFactory.PN_SHOW_FUNCTION, PV_FALSE);
      m_defaultProps.put(DiagnosticFactory.PN_SHOW_LINECOUNT, PV_TRUE);

      m_defaultProps.put(DiagnosticFactory.PN_TRACE_THRESHOLD,
                         DiagnosticFactory.PV_TRACE_THRESHOLD);
      m_defaultProps.put(DiagnosticFactory.PN_SHOW_LEVEL, PV_FALSE);

    }
    return m_defaultProps;
  }

  /**
   * Set a specific property to the supplied value.
   * @param pv_propertyName String
   * @param pv_Value String
   */
  public static void setProperty(String pv_propertyName, String pv_Value) {
    // Properties is a Hashtable, so a null name or value throws NullPointerException; a key set
    // here hides the same key in system properties, the resource and the defaults.
    s_Properties.put(pv_propertyName, pv_Value);
  }
  // ----------------------------------------------------------------------------
  // End: Set a specific property to the supplied value.
  // ----------------------------------------------------------------------------
}
