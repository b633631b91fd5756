/*
 * Holds static state for every tool in the process: three message bundles, the time-outs, the
 * tool-tip flag and two lazily made tables. Messages come from the tool's bundle, or from the cube
 * viewer's when the tool's is unset; getMessage2 uses the second bundle. With no bundle, the
 * message id itself is returned. The bundle setters rebind known facilities to packages beside the
 * tool classes, and setDebugLevel passes through to Debug.
 */
package oracle.olap.express.AdminCommon;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Settings shared by the admin tools: the message bundles of the running tool (getMessage) and of
 * the Instance facility (getMessage2), debug level, time-outs in milliseconds, tool tips and the
 * preference defaults.
 */
public final class Global
{
  /** Preference name and default value, as shown in the preference dialog. */
  public static final String[][] preferencesHashTable =
  {
    {"DebugToLogFile", "False"},
    {"DebugLevel", "PROD"},
    {"SocketTimeOut", "30000"},
    {"GeneralTimeOut", "60000"},
    {"ToolTips", "True"},
    {"DiscoverOnStartup", "True"},
  };

  private static MessageBundle m_bundle;
  private static MessageBundle m_bundle2;
  private static MessageBundle m_bundleCV;
  private static boolean m_toolTip = true;
  /**
   * These start at the same values as the preference table's defaults until a setter changes them.
   */
  private static int m_socketTimeOut = 30000;
  private static int m_generalTimeOut = 60000;
  private static Hashtable m_preferences;
  private static Hashtable m_params;

  /** Package of the bundle of each facility of the admin tools. */
  private static final String[][] FACILITY_PACKAGES =
  {
    {"Instance", "oracle.olap.express.Instance"},
    {"XpInsMgr", "oracle.olap.express.XpInsMgr"},
    {"DBAdminApp", "oracle.olap.express.DBAdmin"},
    {"CubeViewerApp", "oracle.olap.express.cubeviewer"},
  };

  private Global()
  {
  }

  /**
   * The bundles of the tools live beside their classes, not in the console's resource package.
   */
  private static MessageBundle local(MessageBundle bundle)
  {
    // Matches on facility name, and a bundle of any other facility is kept unchanged; a match gets
    // a new bundle for the default locale, built from the mapped package.
    for (int i = 0; i < FACILITY_PACKAGES.length; i++)
      if (FACILITY_PACKAGES[i][0].equals(bundle.getFacility()))
        return new MessageBundle(bundle.getFacility(), Locale.getDefault(), FACILITY_PACKAGES[i][1]);
    return bundle;
  }

  private static String message(MessageBundle bundle, String id)
  {
    // Without a bundle, the id takes the place of the text, so callers still get a non-null
    // string.
    return bundle == null ? id : bundle.getMessage(id);
  }

  public static void setMessageBundle(MessageBundle bundle)
  {
    m_bundle = local(bundle);
  }

  public static void setMessageBundle2(MessageBundle bundle)
  {
    m_bundle2 = local(bundle);
  }

  public static void setMessageBundleCV(MessageBundle bundle)
  {
    m_bundleCV = local(bundle);
  }

  public static String getMessage(String id)
  {
    // The tool's bundle wins over the cube viewer's; all getMessage forms make the same choice.
    return message(m_bundle != null ? m_bundle : m_bundleCV, id);
  }

  /** The message with {0}, {1} ... replaced by the arguments. */
  public static String getMessage(String id, Object... args)
  {
    MessageBundle bundle = m_bundle != null ? m_bundle : m_bundleCV;
    return bundle == null ? id : bundle.getMessage(id, false, args);
  }

  /** With withId the text starts with the facility and message number. */
  public static String getMessage(String id, boolean withId)
  {
    MessageBundle bundle = m_bundle != null ? m_bundle : m_bundleCV;
    return bundle == null ? id : bundle.getMessage(id, withId);
  }

  public static String getMessage(String id, boolean withId, Object param)
  {
    MessageBundle bundle = m_bundle != null ? m_bundle : m_bundleCV;
    // The single parameter is passed as a one-element argument array.
    return bundle == null ? id : bundle.getMessage(id, withId, new Object[] {param});
  }

  public static String getMessage2(String id)
  {
    return message(m_bundle2, id);
  }

  public static String getMessage2(String id, Object[] args)
  {
    // Same as the variadic form with withId false.
    return getMessage2(id, false, args);
  }

  /** With withId the text starts with the facility and message number. */
  public static String getMessage2(String id, boolean withId, Object... args)
  {
    return m_bundle2 == null ? id : m_bundle2.getMessage(id, withId, args);
  }

  public static void setDebugLevel(int level)
  {
    Debug.setLevel(level);
  }

  /**
   * The path of the locale's variant of a resource ("x_de.gif" for "x.gif") when it exists.
   */
  public static String getGlobalisedPath(String path)
  {
    int dot = path.lastIndexOf('.');
    // Inserts "_" plus the default locale's language before the last dot: under German, "x.gif"
    // becomes "x_de.gif" and "readme" becomes "readme_de".
    String localised = (dot < 0 ? path : path.substring(0, dot)) + "_" + Locale.getDefault().getLanguage()
      + (dot < 0 ? "" : path.substring(dot));
    // Looked up through Global's class, so a relative path resolves against this package; when the
    // variant is missing, the original path comes back unchanged.
    return Global.class.getResource(localised) != null ? localised : path;
  }

  public static int getGeneralTimeOut()
  {
    return m_generalTimeOut;
  }

  public static void setGeneralTimeOut(Integer timeOut)
  {
    m_generalTimeOut = timeOut.intValue();
  }

  public static int getSocketTimeOut()
  {
    return m_socketTimeOut;
  }

  public static void setSocketTimeOut(Integer timeOut)
  {
    m_socketTimeOut = timeOut.intValue();
  }

  public static boolean getToolTip()
  {
    return m_toolTip;
  }

  public static void setToolTip(boolean toolTip)
  {
    m_toolTip = toolTip;
  }

  /** The number, or 0 when the text is not one. */
  public static int convertStr2Int(String text)
  {
    try
    {
      // Surrounding spaces are ignored: " 42 " gives 42, while "4x" or null gives 0.
      return Integer.parseInt(text.trim());
    }
    catch (Exception e)
    {
      return 0;
    }
  }

  public static String convertInt2Str(int value)
  {
    return String.valueOf(value);
  }

  public static void createPreferencesHashTable()
  {
    // Replaces any earlier table, so edits made to it are lost and every entry goes back to its
    // default text.
    m_preferences = new Hashtable();
    for (int i = 0; i < preferencesHashTable.length; i++)
      m_preferences.put(preferencesHashTable[i][0], preferencesHashTable[i][1]);
  }

  public static Hashtable getPreferencesHashTable()
  {
    // Built on first use; later calls return the same table, so changes made through it are kept.
    if (m_preferences == null)
      createPreferencesHashTable();
    return m_preferences;
  }

  /**
   * Server parameters that hold a directory, by registry name, with the name shown in the path
   * dialog; those get a path chooser in the parameter grid.
   */
  public static void createParamHashTable()
  {
    m_params = new Hashtable();
  }

  public static Hashtable getParamHashTable()
  {
    // Made on the first call and shared afterwards.
    if (m_params == null)
      createParamHashTable();
    return m_params;
  }
}
