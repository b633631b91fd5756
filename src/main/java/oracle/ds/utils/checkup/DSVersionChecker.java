/*
 * Base for version checks. Each subclass obtains the current version of one component in its own
 * way and passes it, with the minimum version, to the shared check. That method compares
 * dot-separated numeric components left to right and writes one passed or failed message.
 */
package oracle.ds.utils.checkup;

import java.util.StringTokenizer;

import oracle.ds.driver.DSConnection;

public abstract class DSVersionChecker {
  public abstract void check(String szVersion, DSConnection conn, DSCheckUpReportEntry rptEntry);
  
  protected void addNullConnectionMsg(DSCheckUpReportEntry rptEntry) {
    rptEntry.addFailedDesc("Cannot check for version as DSConnection is null.");
  }
  
  /**
   * Stops at the first differing component or when either version runs out. With minimum "1.2",
   * current "1.2.5" passes; with minimum "8.1.7", current "8.1.6" fails at the third component. A
   * non-numeric component adds a failure message but leaves both values at 0, so it counts as
   * equal and comparison goes on; a passed message may then be added as well.
   */
  protected void check(String szMinVersion, String szCurrentVersion, DSCheckUpReportEntry rptEntry) {
    StringTokenizer minVersion = new StringTokenizer(szMinVersion, ".", false);
    StringTokenizer curVersion = new StringTokenizer(szCurrentVersion, ".", false);
    String  szMin;
    String  szCur;
    int     iMin = 0;
    int     iCur = 0;    
    boolean bPassed = true;

    // Compare only as many components as both versions have
    while (curVersion.hasMoreTokens() && minVersion.hasMoreTokens()) {
      iMin = 0;
      iCur = 0;

      szMin = minVersion.nextToken().trim();
      szCur = curVersion.nextToken().trim();

      try {
        Integer tMin = Integer.valueOf(szMin);
        Integer tCur = Integer.valueOf(szCur);

        iMin = tMin.intValue();
        iCur = tCur.intValue();
      }
      catch (NumberFormatException e) {
        rptEntry.addFailedDesc("Could not compare product version " +
                               szCurrentVersion + " with reference version " +
                               szMinVersion + ".");
        
      }

      if (iCur < iMin) {
        bPassed = false;
        rptEntry.addFailedDesc("Expecting version " + szMinVersion +
                               " or greater while current version available is " +
                               szCurrentVersion + ".");
        break;
      }
      
      if (iCur > iMin) {
        break;
      }
    }
    
    if (bPassed) {
      rptEntry.addPassedDesc("Requested version " + szMinVersion +
                             " matched with component version " + szCurrentVersion +
                             ".");
    }
  }
}
