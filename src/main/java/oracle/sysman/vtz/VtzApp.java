/*
 * Per-application hub for sessions, plus static services shared by all applications.
 * initWithoutReposCheck binds the application, creates its VtzSessionManager and makes this
 * instance the main one. Service sessions then go through that manager, while the repository
 * session is opened lazily from the vtz.repository property and cached. Static helpers reach the
 * console client for targets and the current user. cleanUpSessions and exitApp close what was
 * opened, and logoutClient swaps in a fresh session manager.
 */
package oracle.sysman.vtz;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sessions and common services of a change-management application: the console client, the
 * object server, the repository session and the database sessions by service. The repository is
 * named by the system property vtz.repository (user/password@service).
 */
public class VtzApp
{
  /**
   * The last instance initialized; null until initWithoutReposCheck runs, and then returned by
   * getMainApp and by VtozPropagule's fallback.
   */
  private static VtzApp      s_mainApp;
  /**
   * One object server shared by every instance and used to open the repository session.
   */
  private static VboDBServer s_server = new VboDBServer();

  private VtzApplication    m_app;
  private VtzSessionManager m_sessions;
  private VdbIDLSession     m_repository;

  public VtzApp()
  {
  }

  public void setAppComponent(VtzApplication app)
  {
    m_app = app;
  }

  public VtzApplication getAppComponent()
  {
    return m_app;
  }

  /** Starts the application's services; the repository is opened when first needed. */
  public void initWithoutReposCheck(VtzApplication app)
  {
    m_app = app;
    // Must run before getServiceSession, which dereferences m_sessions.
    m_sessions = new VtzSessionManager(app);
    s_mainApp = this;
  }

  public static VtzApp getMainApp()
  {
    return s_mainApp;
  }

  public static Object getEMClient()
  {
    return Client.getInstance(ClientRuntime.getDefault());
  }

  /** The names of the database targets the console knows; null when they cannot be read. */
  public static String[] getServices()
  {
    Target[] t;
    try
    {
      // Any failure reaching the client or its targets is traced and gives null, so callers must
      // handle null as well as an empty array.
      t = ((Client)getEMClient()).getTargetManager().getTargets("oracle_sysman_database");
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
    String[] names = new String[t.length];
    for (int i = 0; i < t.length; i++)
      names[i] = t[i].name;
    return names;
  }

  public static VboDBServer getVboDBServer()
  {
    return s_server;
  }

  /** Sessions go over JDBC, never through the console's ORB. */
  public static boolean isUsingORB()
  {
    return false;
  }

  /** The help book of the application (none is attached here). */
  public static Object getAttachedHelpBookObject()
  {
    return null;
  }

  /** The console user owning the plans. */
  public static String getDomainUser()
  {
    // Name of the current console user, which VtozPlan sets as the owner when a plan is first
    // stored.
    return ((Client)getEMClient()).getUserManager().getCurrentUser().getName();
  }

  public static VxxTargetCredentials getServiceCredentials(String service)
  {
    return VtzSessionManager.getServiceCredentials(service);
  }

  public static void hideSplashScreen()
  {
  }

  public static void centerWindow(Window w)
  {
    Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension d = w.getSize();
    // Each coordinate is clamped at 0 so a window larger than the screen keeps its top-left corner
    // visible. For example, a 1024x768 screen and a 400x300 window give (312, 234).
    w.setLocation(Math.max(0, (s.width - d.width) / 2), Math.max(0, (s.height - d.height) / 2));
  }

  public VdbIDLSession getServiceSession(String service)
  {
    // The one-argument form always asks the manager for a cached session.
    return getServiceSession(service, true);
  }

  public VdbIDLSession getServiceSession(String service, boolean cached)
  {
    return m_sessions.getServiceSession(service, cached);
  }

  /** The session of the change-management repository (vtz.repository=user/password@service). */
  public synchronized VdbIDLSession getVboRepositorySession()
  {
    // Synchronized so that two threads cannot both open the repository session.
    if (m_repository == null)
    {
      String r = System.getProperty("vtz.repository", "");
      // The password runs from the first slash to the last @, so it may contain @ but the user may
      // not contain a slash. For example, u/p@x@svc gives user u, password p@x and service svc.
      int slash = r.indexOf('/'), at = r.lastIndexOf('@');
      // An unset property, a value with no slash, or one whose last @ comes before the slash opens
      // nothing and returns null; the next call tries again.
      if (slash < 0 || at < slash)
        return null;
      try
      {
        m_repository = new VdbIDLSession(s_server.getRepositorySession(
          new VxxOEMKey(r.substring(0, slash), r.substring(slash + 1, at), r.substring(at + 1))));
      }
      catch (VxxInvalidOEMKeyException e)
      {
        VxxtTRACE.out(e);
        return null;
      }
    }
    return m_repository;
  }

  public void closeSession(VdbIDLSession session)
  {
    if (session != null)
      session.close();
  }

  public void cleanUpSessions()
  {
    if (m_sessions != null)
      m_sessions.cleanUpSessions();
    // Resetting the field makes a later getVboRepositorySession open a new session.
    if (m_repository != null)
      m_repository.close();
    m_repository = null;
  }

  /** Drops the console login: the credentials of this run are forgotten with the sessions. */
  public void logoutClient()
  {
    // The fresh manager starts with no remembered credentials; the repository session is kept.
    m_sessions = new VtzSessionManager(m_app);
  }

  public Frame getMainWindow()
  {
    return m_app == null ? null : m_app.getApplicationFrame();
  }

  public AppAlert getEwtAlert(String message, int type, int buttons)
  {
    AppAlert alert = new AppAlert(getMainWindow(), type, buttons);
    alert.setMessage(message);
    return alert;
  }

  /**
   * Ends the application: the message is shown (traced without a display), sessions are closed,
   * the frame disposed, and the process exits with the code unless -Dvtz.exit=false.
   */
  public void exitApp(int code, boolean showMessage, String message)
  {
    VxxtTRACE.out("exit " + code + ": " + message);
    // A headless run cannot show an alert, so the message goes to standard error instead.
    if (showMessage && message != null && !GraphicsEnvironment.isHeadless())
    {
      // Exit code 0 and non-zero codes choose different alert types.
      AppAlert alert = getEwtAlert(message, code == 0 ? 1 : 3, 1);
      alert.runAlert();
      alert.dispose();
    }
    else if (showMessage && message != null)
      System.err.println(message);
    cleanUpSessions();
    if (getMainWindow() != null)
      getMainWindow().dispose();
    // Any value but false, including no value, exits the JVM; setting it to false leaves the
    // process running after cleanup.
    if (!"false".equals(System.getProperty("vtz.exit")))
      System.exit(code);
  }

  public void setWaitCursor()
  {
    // Both cursor methods do nothing when there is no application frame.
    if (getMainWindow() != null)
      getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void setDefaultCursor()
  {
    if (getMainWindow() != null)
      getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /** The quick tour of the change-management pack, from the help. */
  public void showQuickTour(boolean fromStart)
  {
    WebApplication.showHelpTopic("master", "vtzQuick_Tour");
  }
}
