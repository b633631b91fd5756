/*
 * Compares the JVM's java.version property with the minimum; the connection is ignored.
 */
package oracle.ds.utils.checkup;

import oracle.ds.driver.DSConnection;

public class JavaVersionChecker extends DSVersionChecker {
  public void check(String szMinVersion,
                    DSConnection conn,
                    DSCheckUpReportEntry rptEntry) {
    super.check(szMinVersion, System.getProperty("java.version"), rptEntry);
  }  
}
