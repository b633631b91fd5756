/*
 * Collects the admin connection settings for a command-line tool. init reads flag/value pairs and
 * loads the XML config file. If -u was given, it then splits the connection string into admin
 * name, password and connection nickname, and accepts only nicknames listed in the config.
 * promptAndSetOSSConnectionInfo gathers the same three values interactively and lets the user pick
 * a nickname by name or by number. Config lookups are XPath queries over OSS_CONNECTION_DESCRIPTOR
 * elements keyed by their name attribute, so the config must be loaded before any lookup runs.
 */
package oracle.syndication.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OSSCmdLineUtils implements OSSConfigConstants {

  /**
   * Parsed config document, set by initFromConfigFile and read by every nickname lookup.
   */
  private XMLDocument m_xmldConfig = null;

  private String m_szOSSAdminName    = null;
  private String m_szOSSAdminPwd     = null;
  private String m_szOSSConnNickName = null;
  private String m_szBatchFile   = null;

  /**
   * Lists nicknames numbered from 1 and reads one token. An exact nickname is returned as is;
   * otherwise the token is read as a 1-based index. A blank answer, a non-number or an
   * out-of-range number all fall back to the first entry: with nicknames a and b, "2" picks b,
   * while "5" prints a notice and picks a. The fallback reads element 0, so the config must list
   * at least one nickname.
   */
  private String chooseConnNickName(PrintWriter pw, InputCommandsTokenizer tokenizer)
                                   throws IOException
  {
     pw.println("\n\tEnter the OSSConnection nickname to be used:");
     Vector vctOSSConnNicknames = getOSSConnNickNamesFromConfig();
     for (int i=0; i<vctOSSConnNicknames.size(); i++) {
       String nickName = (String)vctOSSConnNicknames.elementAt(i);
       pw.println("\t" + (i+1) + ") " + nickName);
     }
     pw.print("\tPlease Choose the nickname: [1] ");
     pw.flush();
     String strOSSConnNickName = tokenizer.getNextCommand();
     int iOSSConnNickNameNum = 1;
     if (strOSSConnNickName != null &&
         strOSSConnNickName.trim().length() != 0)
     {
       if (vctOSSConnNicknames.contains(strOSSConnNickName))
       {
         return strOSSConnNickName;
       }
       // this is an index number specified
       try {
         iOSSConnNickNameNum = Integer.parseInt(strOSSConnNickName);
         if (iOSSConnNickNameNum < 1 || iOSSConnNickNameNum > vctOSSConnNicknames.size()) {
           pw.println("\t### \"" + strOSSConnNickName + "\" is not valid, defaulting to 1");
           iOSSConnNickNameNum = 1;
         }
       }
       catch(NumberFormatException nfe) {
         pw.println("\t### \"" + strOSSConnNickName + "\" is not valid, defaulting to 1");
         iOSSConnNickNameNum = 1;
       }
     }
     return (String)vctOSSConnNicknames.elementAt(iOSSConnNickNameNum-1);
  }

  /**
   * True once a nickname has been stored, either from -u in init or by prompting.
   */
  public boolean containsOSSConnectionString()
  {
     if (m_szOSSConnNickName == null)
      return false;
     return true;
  }

  public String getConnNickNameParamValueFromConfig(String nickName, String xmlElementXpath)
  {
    try {
      String xpathToExecute = "/OSS_ADMIN_CONFIG/OSS_CONNECTION_DESCRIPTORS/OSS_CONNECTION_DESCRIPTOR";
      xpathToExecute = xpathToExecute + "[@name=\""+nickName + "\"]/" + xmlElementXpath;
      return m_xmldConfig.valueOf(xpathToExecute);
    }
    catch (XSLException e) {
      e.printStackTrace();
    }
    return null;
  }

  public String getOSSAdminConnNickName()
  {
    return m_szOSSConnNickName;
  }

  public String getOSSAdminName()
  {
    return m_szOSSAdminName;
  }

  public String getOSSAdminPwd()
  {
    return m_szOSSAdminPwd;
  }

  public String getOSSBatchFile()
  {
    return m_szBatchFile;
  }

  /**
   * Returns the name attribute of each descriptor in document order. An XPath error is logged and
   * yields an empty Vector.
   */
  public Vector getOSSConnNickNamesFromConfig()
  {
    Vector retValue = new Vector();
    NodeList nl = null;
    try {
     nl =
      m_xmldConfig.selectNodes("/OSS_ADMIN_CONFIG/OSS_CONNECTION_DESCRIPTORS/OSS_CONNECTION_DESCRIPTOR/@name");
    }
    catch (XSLException e) {
      e.printStackTrace();
      return retValue;
    }

    int iLen = nl.getLength();
    for (int i=0; i<iLen; i++)
    {
      Node attrNode = nl.item(i);
      retValue.add(attrNode.getNodeValue());
    }
    return retValue;
  }

  /**
   * Reads args as flag/value pairs, two at a time. Flags match case-insensitively, and an unknown
   * flag skips its value. The loop stops before a final unpaired argument, so a lone "-h" as the
   * only argument does not throw. The config must load before the connection string is parsed,
   * because parsing checks nicknames against it.
   */
  public void init(Class clazz, String[] args)
                     throws Exception {

    String configFileToUse = null;
    String ossConnString   = null;

    int i = 0;

    for (i=0; i<args.length-1; i=i+2)
    {
      if (args[i].equalsIgnoreCase("-u"))
        ossConnString = args[i+1];
      else if (args[i].equalsIgnoreCase("-c"))
        configFileToUse = args[i+1];
      else if (args[i].equalsIgnoreCase("-i"))
        m_szBatchFile = args[i+1];
      else if (args[i].equalsIgnoreCase("-h"))
       throw new Exception("Help is asked");
    }

    initFromConfigFile(configFileToUse);
    parseAndSetOSSConnectionString(ossConnString);
  }

  private void initFromConfigFile(String fileName)
                    throws IOException, SAXException, XMLParseException {
    // without a "-c" argument, the config file under ORACLE_HOME is used
    if (fileName == null) {
      // ORACLE_HOME is read as a Java system property set with -D, as the usage text shows.
      String strTmp = System.getProperties().getProperty("ORACLE_HOME");
      fileName = strTmp+"/syndication/etc/ossadmin/OSSAdminConfig.xml";
      System.err.println("Using default config file: " + fileName);
    }

    InputStreamReader isrFile = null;
    try {
      isrFile = new FileReader(fileName);
      DOMParser pParser = new DOMParser();
      pParser.setPreserveWhitespace(false);
      pParser.parse(isrFile);
      m_xmldConfig = pParser.getDocument();
    } finally {
      if (isrFile != null)
        isrFile.close();
    }
  }

  /**
   * Expects name/password@nickname. For "admin/secret@nick1", the @ is at index 12 and the
   * nickname is "nick1". The name is the text before the first / ("admin"), and the password lies
   * between that / and the @ ("secret"). Without a /, name and password stay null. Without an @,
   * or with a nickname absent from the config, it throws.
   */
  private void parseAndSetOSSConnectionString(String str)
                    throws Exception
  {
    if (str == null)
      return;

    Vector vct = getOSSConnNickNamesFromConfig();
    int idxOfAt = str.indexOf("@");
    if (idxOfAt == -1) {
      throw new Exception("OSSConnection Nickname is required in OSSConnection String");
    }
    String strConnNickName = str.substring(idxOfAt + 1);
    if (vct.contains(strConnNickName))
    {
      m_szOSSConnNickName = strConnNickName;
      if (str.indexOf("/") == -1) {
        m_szOSSAdminName = null;
        m_szOSSAdminPwd  = null;
      } else
      {
        m_szOSSAdminName = str.substring(0, str.indexOf("/"));
        m_szOSSAdminPwd = str.substring(str.indexOf("/")+1, idxOfAt);
      }
    }
    else {  // specified OSSConnectionNickname must exist
      throw new Exception("OSSConnection Nickname " + strConnNickName + " is not found");
    }
  }

  /**
   * Prints usage text for the given main class to standard error.
   */
  public static void printErrorMessage(Class clazz)
  {
       System.err.println("java -DORACLE_HOME=/path/to/oracle/home " + clazz.getName() + " -u OSSAdminName/Password@OSSConnNickName " +
                            " -c <Configuration file> -i <input script file> -h");
       System.err.println("\r  Where\r");

       System.err.println("     -h: Help\n\r");
  }

  /**
   * Wraps the reader in a tokenizer that has no output writer, so input lines are not echoed.
   */
  public void promptAndSetOSSConnectionInfo(PrintWriter oWriter,
                                                       BufferedReader brInput,
                                                       String szDefUserName)
                                             throws IOException
  {
    promptAndSetOSSConnectionInfo(oWriter,
                                      new InputCommandsTokenizer(brInput, null),
                                      szDefUserName);
  }

  public void promptAndSetOSSConnectionInfo(PrintWriter pw,
                                                InputCommandsTokenizer toks,
                                                String szDefaultUserName)
                                             throws IOException {
    String szUserName;
    String szPwd;
    pw.print("\n\tEnter UserName" + (szDefaultUserName == null ? ": " : "[" + szDefaultUserName + "]: "));
    pw.flush();
    // Each answer is one token, so a line such as "a b" sets the user name to "a" and leaves "b"
    // queued for the password. An empty line returns "", which selects the default user name.
    szUserName = toks.getNextCommand();
    if (szUserName == null || szUserName.length() <1)
    {
      szUserName = szDefaultUserName;
    }
    pw.print("\n\tEnter Password: ");
    pw.flush();

    szPwd = toks.getNextCommand();
    String strChosenOSSConnNickName = chooseConnNickName(pw, toks);
    pw.println("\tOSS Connection nickname used: " + strChosenOSSConnNickName);
    // Fields are assigned only after all three answers are read, so an exception while reading
    // leaves the earlier values in place.
    m_szOSSAdminName = szUserName;
    m_szOSSAdminPwd  = szPwd;
    m_szOSSConnNickName = strChosenOSSConnNickName;
  }
}
