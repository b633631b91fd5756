/*
 * Compares the XSQL page processor version with the minimum, after first checking by reflection
 * that the class and its getPageProcessorVersion method exist.
 */
package oracle.ds.utils.checkup;

import java.lang.reflect.Method;

import oracle.ds.driver.DSConnection;
import oracle.xml.xsql.XSQLRequest;

public class XSQLVersionChecker extends DSVersionChecker {
  public void check(String szMinVersion,
                    DSConnection conn,
                    DSCheckUpReportEntry rptEntry) {
    Class c = null;
    Method m = null;

    // If the reflection lookup fails, the version is reported as too old and the direct call below
    // is skipped.
    try {
      c = Class.forName("oracle.xml.xsql.XSQLRequest");
      m = c.getMethod("getPageProcessorVersion", new Class[0]);
    }
    catch (Exception e) {
      rptEntry.addFailedDesc("Expecting version " + szMinVersion +
                             " or greater while current version older."
                             );
      return;
    }

    super.check(szMinVersion,
                XSQLRequest.getPageProcessorVersion(),
                rptEntry);
  }  
}
