/*
 * Takes the fourth whitespace-separated token of the XML parser's release string as the current
 * version. A string with fewer than four tokens throws NoSuchElementException out of check.
 */
package oracle.ds.utils.checkup;

import java.util.StringTokenizer;

import oracle.ds.driver.DSConnection;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLParser;

public class XMLParserVersionChecker extends DSVersionChecker {
  public void check(String szMinVersion,
                    DSConnection conn,
                    DSCheckUpReportEntry rptEntry) {
    DOMParser dp = new DOMParser();
    String version = XMLParser.getReleaseVersion();
    StringTokenizer st = new StringTokenizer(version);

    st.nextToken();
    st.nextToken();
    st.nextToken();

    String versionNum = st.nextToken();
    
    super.check(szMinVersion, versionNum, rptEntry);
  }  
}
