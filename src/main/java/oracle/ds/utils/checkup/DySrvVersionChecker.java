/*
 * Compares the release version reported by the connection with the minimum. A null connection is a
 * failure, and a connection that is not a DSAdministrator adds no message.
 */
package oracle.ds.utils.checkup;

import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;

public class DySrvVersionChecker extends DSVersionChecker {
  public void check(String szMinVersion,
                    DSConnection conn,
                    DSCheckUpReportEntry rptEntry) {
    if (conn == null) {
      super.addNullConnectionMsg(rptEntry);
      
      return;
    }

    if (conn instanceof DSAdministrator) {
      super.check(szMinVersion, ((DSAdministrator)conn).getRelVersion(),
                  rptEntry);
    }
  }  
}
