/*
 * Finds tnsnames.ora under the ORACLE_HOME system property and looks up a net service name in it,
 * returning the matching entry's DESCRIPTION as text or null. It first tries a case-insensitive
 * exact name. Only for names without a dot does it then compare against each entry name up to its
 * first dot. A missing file or a parse failure gives null.
 */
package oracle.sysman.vif;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vxx.vxxTNS.OracleNVNavigator;
import oracle.sysman.vxx.vxxTNS.OracleNVPair;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;

public class FormsTNSNameFinder
{
  private static final String DESCRIPTION_TOKEN_ = "DESCRIPTION";

  public static void main(String[] args)
  {
  }

  public static String findTNSFileName() {
    // ORACLE_HOME is read as a Java system property. When it is absent, the empty default yields a
    // root-relative path such as "/network/admin/tnsnames.ora".
    String oracleHome = System.getProperty("ORACLE_HOME",
                                           "");
    String separator = System.getProperty("file.separator");

    // Only one trailing separator is removed, so "/u01/home/" becomes "/u01/home".
    if (oracleHome.endsWith(separator))
    {
      oracleHome = oracleHome.substring(0,
                                        oracleHome.length() - 1);
    }

    String net80Dir = "net80";
    String networkDir = "network";
    StringBuffer pathBuffer = new StringBuffer();
    pathBuffer.append(oracleHome)
      .append(separator).append(networkDir)
      .append(separator).append("admin")
      .append(separator).append("tnsnames.ora");

    String path = pathBuffer.toString();

    // network/admin is tried before net80/admin, and the first file that exists wins.
    if (new File(path).exists()) {
      return path;
    }

    pathBuffer = new StringBuffer();
    pathBuffer.append(oracleHome)
      .append(separator).append(net80Dir)
      .append(separator).append("admin")
      .append(separator).append("tnsnames.ora");

    path = pathBuffer.toString();

    if (new File(path).exists()) {
      return path;
    }

    return null;
  }

  public static String findTNSName(String name) {
    String fileName = findTNSFileName();

    if (fileName == null) {
      return null;
    }
    OracleNVPair[] pairs = null;
    try
    {
      pairs = new OracleNVParser(fileName).getNLPAllElements();
    }
    catch (OracleNVParserException e)
    {
      return null;
    } catch (IOException e) {
      return null;
    }

    Vector unused = new Vector();
    OracleNVNavigator navigator = new OracleNVNavigator();

    for (int i = 0; i < pairs.length; i++)
    {
      OracleNVPair pair = pairs[i];

      // Entries with no DESCRIPTION are skipped in both passes.
      OracleNVPair description = navigator.findNVPair(pair,
                                                      "DESCRIPTION");

      if (description == null) {
        continue;
      }

      if (name.equalsIgnoreCase(pair.getName()))
      {
        return description.toString();
      }
    }

    // A dotted name can only match exactly. For example, "orcl.world" that failed the first pass
    // returns null here.
    if (name.indexOf(".") >= 0) {
      return null;
    }

    // No exact match: compare against entry names without their domain suffix
    for (int i = 0; i < pairs.length; i++)
    {
      OracleNVPair pair = pairs[i];

      OracleNVPair description = navigator.findNVPair(pair,
                                                      "DESCRIPTION");

      if (description != null)
      {
        int dotIndex = pair.getName().indexOf(".");

        if (dotIndex >= 0)
        {
          // For example, "orcl" matches the entry "ORCL.WORLD" because "ORCL" equals it ignoring
          // case. The first such entry in file order wins.
          if (name.equalsIgnoreCase(pair.getName().substring(0, dotIndex)))
          {
            return description.toString();
          }
        }
      }
    }

    return null;
  }
}
