/*
 * Verifies that a class is loaded from an expected jar by asking the class loader for the class
 * file as a resource and taking the jar name from the resource URL. A missing class or a different
 * jar is recorded as a failure.
 */
package oracle.ds.utils.checkup;

import java.net.URL;
import java.util.StringTokenizer;

public class DSCheckUpJarFromClassChecker {
  private String m_szClassName;
  private String m_szJarName;
      
  DSCheckUpJarFromClassChecker(String szClassName, String szJarName) {
    m_szClassName = szClassName;
    m_szJarName = szJarName;
  }  

  void check(DSCheckUpReportEntry rpt) {
    // Turns "a.b.C" into "/a/b/C.class"; the leading slash makes getResource resolve from the
    // class-path root rather than this class's package.
    String szClassAsFile = m_szClassName.replace('.', '/') + ".class";
    URL u;
      
    if (!szClassAsFile.startsWith("/")) {
      szClassAsFile = "/" + szClassAsFile;
    }
        
    u = getClass().getResource(szClassAsFile);

    if (u == null) {
      rpt.addFailedDesc("Expecting to load class " + m_szClassName +
                        " from jar file " + m_szJarName + "." +
                        " Class not found.");
      return;
    }
    
    // For "jar:file:/x/lib/foo.jar!/a/B.class" the text before "!" is "jar:file:/x/lib/foo.jar",
    // and the part after its last slash is "foo.jar". A class found in a directory has no "!", so
    // the comparison uses "B.class".
    String szJar = new StringTokenizer(u.toString(), "!", false).
      nextToken();
    szJar = szJar.substring(szJar.lastIndexOf("/") + 1);

    if (!szJar.equals(m_szJarName)) {
      rpt.addFailedDesc("Expecting to load class " + m_szClassName +
                        " from jar file " + m_szJarName + 
                        " instead of jar file " + szJar + ".");
    }
    else {
      rpt.addPassedDesc("Class " + m_szClassName +
                        " correctly loaded from jar file " + m_szJarName + ".");
    }
  }
}
