/*
 * Runs a dependency check: reads XML dependency descriptors from the class path, opens a DS
 * connection, and builds one report entry per Dependency element. For each entry, checkDependency
 * runs the jar-from-class checks, then the jar-list check, then an optional version check; the
 * version checker is named in the XML and receives the shared connection. Setters must supply the
 * username, password, URL and resource paths before buildReport. buildReport closes the connection
 * when it finishes or throws.
 */
package oracle.ds.utils.checkup;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DSClasspathCheckUp {
  /**
   * Descriptor resource used by checkDynamicServicesDependencies.
   */
  public static final String DS_DEPENDENCIES = "/oracle/ds/dsdep.xml";

  private DSConnection    m_dsconn;
  private String          m_szUsername;
  private String          m_szPassword;
  private String          m_szDbUrl;
  private String[]        m_rsrcs;
  
  /**
   * Closes the connection whether or not the report succeeds, and ignores errors from close so
   * they do not replace the result or the original exception. A connection supplied through
   * setDSConnection is closed too.
   */
  public Vector buildReport() throws XMLParseException, SAXException, IOException, XSLException, ClassNotFoundException, IllegalAccessException, InstantiationException {
    Vector v = null;
    
    try {
      v = buildReportInternal();
    }
    finally {
      try {
        if (m_dsconn != null) {
          m_dsconn.close();
        }
      }
      catch (Exception e) {}
    }

    return v;
  }
  
  public Vector buildReportInternal() throws XMLParseException, SAXException, IOException, XSLException, ClassNotFoundException, IllegalAccessException, InstantiationException {
    System.err.println("Starting checking...");
    System.err.println("Username: " + m_szUsername);
    System.err.println("Password: ********");
    System.err.println("DbUrl: " + m_szDbUrl);
    System.err.println("Dep rsrc: " + m_rsrcs);
    
    NodeList     nl;
    Vector       v = new Vector();
    XMLDocument[]  docs;
    
    // Opened before any check because version checkers receive m_dsconn. If opening failed the
    // field may be null, and checkers then report that as a failure.
    openDSConnection();
    
    docs = readDependencies();

    for (int i = 0; i < docs.length; i++) {
      // Each Dependency under the root gets its own entry, in document order, with descriptors
      // taken in the order given.
      nl = docs[i].selectNodes("/DynamicServicesDependencies/Dependency");

      int len = nl.getLength();

      for (int t = 0; t < len; t++) {
        XMLNode n = (XMLNode)nl.item(t);
        String productName = n.valueOf("ProductName");
        String productShort = n.valueOf("ProductShort");
        
        System.err.println("Checking for product: " + productName + "... ");
        
        DSCheckUpReportEntry rptEntry = new DSCheckUpReportEntry();
        rptEntry.setProductName(productName);
        rptEntry.setProductShort(productShort);
        
        checkDependency(n, rptEntry);
        v.addElement(rptEntry);
        System.err.println("Checking for product: " + productName + "... Done.");
      }
    }

    return v;
  }

  private void checkDependency(XMLNode node, DSCheckUpReportEntry rptEntry) throws XSLException, ClassNotFoundException, IllegalAccessException, InstantiationException {
    NodeList  nl = node.selectNodes("Classpath/JarFromClass");
    
    for (int i = 0; i < nl.getLength(); i++) {
      XMLNode n = (XMLNode)nl.item(i);
      String szClassName = n.valueOf("Class");
      String szJarName = n.valueOf("Jar");

      // A JarFromClass element is skipped unless both Class and Jar are non-empty.
      if (szClassName != null && szClassName.length() != 0 &&
          szJarName != null && szJarName.length() != 0) {
        (new DSCheckUpJarFromClassChecker(szClassName, szJarName)).
          check(rptEntry);
      }
    }

    XMLNode nNode = (XMLNode)node.selectSingleNode("Classpath/Jars");

    if (nNode != null) {
      (new DSCheckUpJarChecker(nNode)).check(rptEntry);
    }
    
    String szVersion = node.valueOf("Version/Number");
    String szChecker = node.valueOf("Version/Checker");

    // Runs only when both Number and Checker are present. Checker must name a class with a public
    // no-argument constructor that extends DSVersionChecker. A NoClassDefFoundError becomes a
    // failure message; other reflection errors propagate out of buildReport.
    if (szVersion != null && szVersion.length() != 0 &&
        szChecker != null && szChecker.length() != 0) {
      Object co;
      
      try {
        co = Class.forName(szChecker).newInstance();
            
        ((DSVersionChecker)co).check(szVersion, m_dsconn, rptEntry);
      }
      catch (NoClassDefFoundError e) {
        rptEntry.addFailedDesc(e.toString());
      }
    }
  }
  
  public static Vector checkDynamicServicesDependencies(String szUsername,
                                                        String szPassword,
                                                        String szDbUrl)
    throws XMLParseException, SAXException, IOException, XSLException, ClassNotFoundException, IllegalAccessException, InstantiationException {
    DSClasspathCheckUp  check = new DSClasspathCheckUp();
        
    check.setUsername(szUsername);
    check.setPassword(szPassword);
    check.setDburl(szDbUrl);
    check.setDependencyRsrcs(new String[] {DS_DEPENDENCIES});

    return check.buildReport();
  }
  
  public String getDburl() {
    return m_szDbUrl;
  }

  public String[] getDependencyRsrcs() {
    return m_rsrcs;
  }

  public String getPassword() {
    return m_szPassword;
  }
  
  public String getUsername() {
    return m_szUsername;
  }
  
  /**
   * Arguments are the username, password and database URL, followed by zero or more descriptor
   * resource paths; the report goes to standard error.
   */
  public static void main(String[] args) throws Exception {
    try {
      DSClasspathCheckUp  check = new DSClasspathCheckUp();
      
      check.setUsername(args[0]);
      check.setPassword(args[1]);
      check.setDburl(args[2]);
      
      String[] deps = new String[args.length - 3];
            
      for (int i = 3; i < args.length; i++) {
        deps[i - 3] = args[i];
      }
      
      check.setDependencyRsrcs(deps);
      
      Vector v = check.buildReport();

      Enumeration  e = v.elements();

      while (e.hasMoreElements()) {
        DSCheckUpReportEntry rptEntry = (DSCheckUpReportEntry)e.nextElement();
        System.err.println("");
        System.err.println(rptEntry);
      }
    }
    catch (Exception e) { e.printStackTrace(); }
  }

  /**
   * Opens the connection at most once, keeping one already set. Errors are printed, not thrown: if
   * getConnection fails the field stays null, while if connect fails the unconnected object is
   * still stored.
   */
  private void openDSConnection() {
    if (m_dsconn != null) {
      return;
    }
        
    DSConnection dsconn = null;

    try {
      DSDriverManager.registerDriver("oracle.ds.driver.DSDirectDriver");
      dsconn = DSDriverManager.getConnection(m_szDbUrl);

      dsconn.connect(m_szUsername, m_szPassword);
    }
    catch (Exception e) { e.printStackTrace(); }

    m_dsconn = dsconn;
  }
  
  /**
   * Parses each resource in order with one reused parser, taking the document after each parse. A
   * path not found on the class path throws an IOException that names dsdep.xml whatever the path
   * was.
   */
  private XMLDocument[] readDependencies() throws XMLParseException, SAXException, IOException {
    DOMParser dp = new DOMParser();
    int len = m_rsrcs.length;
    XMLDocument[] docs = new XMLDocument[len];
        
    for (int i = 0; i < len; i++) {
      URL rsrc = getClass().getResource(m_rsrcs[i]);

      if (rsrc == null) {
        throw
          new IOException("Cannot load dsdep.xml file. " +
                          "Please make sure that the dsdep.xml is accessible throgh the Java classpath."
                          );
      }

      ((XMLParser)dp).parse(rsrc);

      docs[i] = dp.getDocument();
    }

    return docs;
  }

  public void setDSConnection(DSConnection dsconn) {
    m_dsconn = dsconn;
  }
  
  public void setDburl(String szDbUrl) {
    m_szDbUrl = szDbUrl;
  }
  
  public void setDependencyRsrcs(String[] rsrcs) {
    m_rsrcs = rsrcs;
  }
  
  public void setPassword(String szPasswd) {
    m_szPassword = szPasswd;
  }
  
  public void setUsername(String szUsername) {
    m_szUsername = szUsername;
  }
}
