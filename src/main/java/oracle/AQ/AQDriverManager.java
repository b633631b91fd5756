/*
 * Keeps a process-wide list of AQ drivers and hands a connection object to the first one that
 * accepts it. Loading the class also tries to load the Oracle driver class. Registration and
 * removal lock the class. createAQSession works on a cloned snapshot, so it never holds the lock
 * while drivers run. Two static flags carry statement caching and the OCI setting.
 */
package oracle.AQ;

import java.util.Vector;

/** AQDriverManager keeps the registered AQ drivers and gives out sessions:
 *  createAQSession asks each driver in turn whether it accepts the
 *  connection object.
 */
public class AQDriverManager
{
  /**
   * Shared by every caller and guarded by the class lock in the synchronized methods.
   */
  private static Vector drivers = new Vector();
  private static boolean cache_stmts = true;
  private static boolean oci_aq = false;

  private AQDriverManager() {}

  static
  {
    // the Oracle driver registers itself when loaded
    try
    {
      Class.forName("oracle.AQ.AQOracleDriver");
    }
    catch (Throwable t)
    {
      // A failed load is only traced at level 3, so the manager still loads with no drivers, and
      // createAQSession then raises 112.
      AQOracleDebug.trace(3, "AQDriverManager", "AQOracleDriver not loaded: " + t);
    }
  }

  /** A driver of the same class is registered once */
  public static synchronized void registerDriver(AQDriver driver) throws AQException
  {
    if (driver == null)
      AQUtil.throwAQEx(110);
    // Duplicates are detected by class, not by equality, so a second instance of an already
    // registered driver class is ignored silently.
    for (int i = 0; i < drivers.size(); i++)
      if (drivers.elementAt(i).getClass() == driver.getClass())
        return;
    drivers.addElement(driver);
  }

  public static synchronized void deregisterDriver(AQDriver driver)
  {
    drivers.removeElement(driver);
  }

  public static synchronized Vector getDrivers()
  {
    // A clone lets callers iterate without holding the lock while others register or deregister.
    return (Vector) drivers.clone();
  }

  public static AQSession createAQSession(Object conn) throws AQException
  {
    Vector drv = getDrivers();
    if (conn == null)
      AQUtil.throwAQEx(111);
    // Drivers are asked in registration order, and the first that accepts the object creates the
    // session.
    for (int i = 0; i < drv.size(); i++)
    {
      AQDriver d = (AQDriver) drv.elementAt(i);
      if (d.acceptsObject(conn))
        return d.createAQSession(conn);
    }
    // No driver accepted the object; the null return is never reached because throwAQEx always
    // throws.
    AQUtil.throwAQEx(112);
    return null;
  }

  public static boolean isStmtCachingEnabled() { return cache_stmts; }
  public static void setCacheStmtFlag(boolean flag) { cache_stmts = flag; }

  /** The OCI queueing path is not available; the SQL path is used. */
  public static boolean isOciAQEnabled() { return oci_aq; }
}
