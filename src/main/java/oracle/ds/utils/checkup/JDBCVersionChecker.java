/*
 * Compares the JDBC driver version from the metadata of the connection's underlying database
 * connection with the minimum. A null connection is a failure, a connection that is not a
 * DSAdministrator adds nothing, and any exception while reading the metadata is recorded.
 */
package oracle.ds.utils.checkup;

import java.sql.DatabaseMetaData;

import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;

public class JDBCVersionChecker extends DSVersionChecker {
  public void check(String szMinVersion,
                    DSConnection conn,
                    DSCheckUpReportEntry rptEntry) {
    if (conn == null) {
      super.addNullConnectionMsg(rptEntry);
      
      return;
    }

    if (conn instanceof DSAdministrator) {
      try {
        DatabaseMetaData meta =
          ((DSAdministrator)conn).getConnectionContext().getDBConnection().getMetaData();
        String version = meta.getDriverVersion();
        String szMajor =
          String.valueOf(meta.getDriverMajorVersion()) + "." +
          meta.getDriverMinorVersion();

        super.check(szMinVersion, version, rptEntry);
      }
      catch (Exception e) { rptEntry.addFailedDesc(e.toString()); }
    }  
  }  
}
