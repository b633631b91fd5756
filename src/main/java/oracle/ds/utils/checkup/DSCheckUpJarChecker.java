/*
 * Checks one dependency's libraries against the JVM class path and records each outcome in a
 * report entry. check reads each Import child as a jar name and finds its class-path entry with
 * getFilePathInClassPath. It then confirms that the file exists and flags repeats with
 * hasMultipleEntries. Each DoNotImport child names a library that must be absent. Any exception,
 * such as one from the XPath selection, ends the run and is added as a failure.
 */
package oracle.ds.utils.checkup;

import oracle.ds.utils.IOUtils;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NodeList;

public class DSCheckUpJarChecker {
  /**
   * Element whose Import and DoNotImport children drive check.
   */
  private XMLNode m_node;
  
  DSCheckUpJarChecker(XMLNode node) {
    m_node = node;
  }

  void check(DSCheckUpReportEntry rpt) {
    String szMsg = null;
    String szClasspath = System.getProperty("java.class.path");
    
    try {
      NodeList nl = m_node.selectNodes("Import");
      int len = nl.getLength();
      
      for (int i = 0; i < len; i++) {
        XMLNode n = (XMLNode)nl.item(i);
        String szJar = n.valueOf("text()");
        String szPath = getFilePathInClassPath(szClasspath, szJar);
        
        if (szPath == null) {
          rpt.addFailedDesc("Library " + szJar + " not found in classpath.");
        }
        else if (IOUtils.doesFileExists(szPath)) {
          rpt.addPassedDesc("Library " + szJar + " found in classpath." +
                            " The path for the library is " +
                            szPath);
          if (hasMultipleEntries(szClasspath, szJar)) {
            rpt.addFailedDesc("Mutiple library " + szJar + " has been found in classpath.");
          }
        }
        else {
          rpt.addFailedDesc("Library " + szJar + " is in the classpath but the library does not exist." +
                            " The path for the library is " +
                            szPath);
        }
      }

      nl = m_node.selectNodes("DoNotImport");
      len = nl.getLength();
      
      for (int i = 0; i < len; i++) {
        XMLNode n = (XMLNode)nl.item(i);
        String szJar = n.valueOf("text()");
        // A substring search over the whole class path string, so a match inside any entry counts
        // as present.
        int idx = szClasspath.indexOf(szJar);
        
        if (idx == -1) {
          rpt.addPassedDesc("Conflict Library " + szJar + " not found in classpath.");
        }
        else {
          rpt.addFailedDesc("Conflict Library " + szJar + " found in classpath.");
        }
      }
    }
    catch (Exception e) { rpt.addFailedDesc(e.toString()); }
  }
  
  /**
   * Returns the class-path entry that contains the first match of szJar: cut the path just after
   * the match, then keep what follows the last path separator. With ":" as separator,
   * "a/x.jar:b/y.jar" and "y.jar" are cut at 15, leaving the whole string, and then yield
   * "b/y.jar"; no match gives null.
   */
  private String getFilePathInClassPath(String szClasspath, String szJar) {
    int idx = szClasspath.indexOf(szJar);
    
    if (idx < 0) {
      return null;
    }

    String szPath = szClasspath.substring(0, idx + szJar.length());
    idx = szPath.lastIndexOf(System.getProperty("path.separator"));

    if (idx < 0) {
      return szPath;
    }

    return szPath.substring(idx + 1);    
  }

  /**
   * Counts non-overlapping matches by restarting each search just past the previous match, so
   * "a/y.jar:b/y.jar" yields 2 and returns true.
   */
  private boolean hasMultipleEntries(String szClasspath, String szJar) {
    int szJarLen = szJar.length();
    int idx = 0;
    int count = 0;
    int len = szClasspath.length();
    
    do {
      idx = szClasspath.indexOf(szJar, idx);
            
      if (idx != -1) {
        count++;
        idx = idx + szJarLen;
      }
    } while (idx >= 0 && idx < len);
    
    return (count > 1);
  }
}
