/*
 * Serves as the shared base for the self-service servlets. On the first init that finds a
 * configuration folder, it loads a properties file and an attribute-map file from that folder into
 * static fields, opens a log writer there, and passes the debug flag to admin helper classes. All
 * settings and both ConfParams objects are static, so every instance in the same class loader
 * shares one configuration. printHeader takes a bitmask of STATUS_ flags and draws the banner, top
 * tabs and sub-tabs for a page; printFooter closes the form and document that the page opened
 * between the two calls. getDBConnection opens a JDBC connection from the single sign-on database
 * settings, and debug writes to the log only when debugging is on.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Holds no instance fields; every setting lives in static fields, so each instance sees the values
 * loaded by the first successful init. Subclasses in this package can use the package-private
 * constructor, helpers and fields.
 */
public class BaseServlet extends HttpServlet
{
  /**
   * Used twice: as the servlet init parameter name and, with the prefix oracle.ldap.ssa., as a
   * system property name that takes precedence over it.
   */
  public static final String SSA_FILE_PATH_PARAM = "conf_file_loc";
  /**
   * Each file name is passed to ConfParams together with m_filePath.
   */
  public static final String SSA_CONF_FILE = "oidprefs.properties";
  public static final String SSA_ATTRMAP_FILE = "oidprefs_attrmap.properties";

  /**
   * printHeader uses this as the target of the logout icon in the banner.
   */
  public static final String EXITURL = "/servlet/oidexit";
  public static final String MAILINGLIST_URL = "mailinglist";
  public static final String ROOT_URL = "root";

  /**
   * The settings below are filled by getConfParams from the main properties file and stay fixed
   * after that, because getConfParams returns early once m_confParams is set. They are public and
   * static, so code can read them without an instance.
   */
  public static String LOGIN_USER_ATTR;
  public static String ML_OBJCLASS;  // mailing-list objectclass
  public static String EMP_OBJCLASS; // employee objectclass
  public static String CORP_ROOT;
  public static String OIDHOST;
  /**
   * Each boolean switch here is true only when its property equals true, ignoring case; any other
   * text gives false.
   */
  public static boolean SSO_ENABLED;
  public static String TOKENURL;
  public static String SSO_OK_URL;
  public static String SSO_CANCEL_URL;
  public static String OID_PARTNER_ID;
  public static boolean OIDACCT_ENABLED;
  public static String OIDACCT;
  public static String OIDPWD;
  public static String PROXYDN;
  public static String PROXYPWD;
  /**
   * When true, printHeader sends the change-password sub-tab to an external page instead of the
   * local pwdchange servlets.
   */
  public static boolean SSO_PWD_CHANGE;
  public static String SERVER_LOC;
  /**
   * Stored URL-encoded because printHeader appends it unchanged as a query parameter value in the
   * external change-password link.
   */
  public static String thisPageURL;

  public static String HOME_PAGE_URL;   // home page to go to
  public static String SSO_HOME_URL;
  public static String SSODB_USER;
  public static String SSODB_PWD;
  public static String SSODB_HOST;
  public static String SSODB_PORT;
  public static String SSODB_SID;
  public static String SSO_COOKIE_DOMAIN;
  public static String SSO_COOKIE_PATH;
  /**
   * Controls both debug methods and is passed to the admin helpers by setServletDebug; it is true
   * only when ssadebug equals on, ignoring case.
   */
  public static boolean DEBUG;
  public static String SSAEXIT;
  public static String RESET_PWD_URL;
  public static String EMAIL_SERVER;
  /**
   * Parsed from emailport with the Integer constructor; non-numeric text throws
   * NumberFormatException out of getConfParams and so out of init.
   */
  public static int    EMAIL_PORT;
  /**
   * Used as the prefix for the default home, exit and this-page URLs when their own properties are
   * absent.
   */
  public static String SSA_HOST_PORT; // host:port

  /**
   * Password policy minimums, set from passwordpolicyrule by parsePolicy, or to 5, 1 and 1 when
   * that rule is absent.
   */
  public static int PASSWORD_MIN_LENGTH;
  public static int PASSWORD_MIN_LETTER;
  public static int PASSWORD_MIN_NUMERIC;

  /**
   * Each STATUS_ flag is a separate bit, so a page describes itself by OR-ing one page-count flag,
   * one focused top tab and optionally one focused sub-tab; printHeader tests each with a bitwise
   * AND. For example, STATUS_THREE_PAGES | STATUS_FOCUS_PERSONAL_PAGE | STATUS_FOCUS_VIEW is
   * 0x0001 | 0x0004 | 0x0040 = 0x0045.
   */
  public static final int STATUS_THREE_PAGES                 = 0x0001; // root,ml & search
  public static final int STATUS_FOUR_PAGES                  = 0x0002;
  public static final int STATUS_FOCUS_PERSONAL_PAGE         = 0x0004;
  public static final int STATUS_FOCUS_VIEWED_PAGE           = 0x0008;
  public static final int STATUS_FOCUS_MAILING_LIST_PAGE     = 0x0010;
  public static final int STATUS_FOCUS_SEARCH_PAGE           = 0x0020;
  public static final int STATUS_FOCUS_VIEW                  = 0x0040;
  public static final int STATUS_FOCUS_SELF_ORG_CHART        = 0x0080;
  public static final int STATUS_FOCUS_CHANGE_PWD            = 0x0100;
  public static final int STATUS_FOCUS_UPLOAD_FILE           = 0x0200;
  public static final int STATUS_FOCUS_SUB_MAILING_LIST      = 0x0400;
  public static final int STATUS_FOCUS_VIEWED_PERSON_ORG_CHART= 0x0800;
  public static final int STATUS_FOCUS_FIND_MAILING_LIST     = 0x1000;
  /**
   * In printHeader this bit matters only together with STATUS_FOCUS_SEARCH_PAGE: when both are
   * set, the sub-tab row is closed with no items.
   */
  public static final int STATUS_FOCUS_NONE                  = 0x2000;

  /**
   * Sub-tab text colors: items keep DEFAULT_COLOR, and the one matching the focused sub-tab flag
   * gets FOCUS_COLOR.
   */
  public static final String DEFAULT_COLOR= "#CCCC99";
  public static final String FOCUS_COLOR = "#FFFFFF";

  /**
   * The configuration folder. A non-null value also marks that loading has been attempted, so
   * later servlet inits skip it.
   */
  static String m_filePath = null;
  /**
   * Each ConfParams object is created at most once; getConfParams and getAttrMap return early when
   * their field is already set.
   */
  static ConfParams m_confParams = null;   // config parameters
  static ConfParams m_attrMap    = null;    // attribute map
  /**
   * Checked by the constructor; while it is false, System.out is redirected.
   */
  static boolean m_setOutput = false;

  /**
   * Created by initLogWriter; debug writes nothing while it is null.
   */
  static LogWriter m_logWriter = null;

  /**
   * Points System.out at System.err when they are different streams and m_setOutput is false, so
   * plain prints from servlet code land in the same stream as error output. The identity
   * comparison avoids re-setting when both already refer to one stream.
   */
  BaseServlet()
  {
    if(m_setOutput == false)
    {
      if (System.err != System.out)
         System.setOut(System.err);
    }
  }

  /**
   * Calls the HttpServlet init first so the servlet config is stored, then loads the shared
   * configuration only if no earlier instance has set m_filePath.
   */
  public void init(ServletConfig conf) throws ServletException
  {
    super.init(conf);
    // A later servlet returns here and reuses the static settings already loaded.
    if(m_filePath!=null) return;

    // The system property oracle.ldap.ssa.conf_file_loc, when set, names the folder in place of
    // the init parameter.
    m_filePath = System.getProperty("oracle.ldap.ssa." + SSA_FILE_PATH_PARAM,
                                    conf.getInitParameter(SSA_FILE_PATH_PARAM));
    // If neither the property nor the init parameter is set, m_filePath is null here.
    // getConfParams and getAttrMap then return without loading, and the next servlet's init tries
    // again, because the guard above skips only a non-null path.
    System.err.println("m_filePath = "+m_filePath);

    try
    {
      // The log writer is created before the property files are read. An IOException from it is
      // rethrown as a ServletException that carries only its message, which ends init before any
      // settings are loaded.
      initLogWriter();
    }
    catch(IOException ioe)
    {
      throw(new ServletException(ioe.getMessage()));
    }

    // getConfParams must run before setServletDebug, because it sets the DEBUG value that
    // setServletDebug passes on.
    getConfParams(); // get config file params
    getAttrMap();
    setServletDebug();
  }

  /**
   * Writes to ssa.log in a logs subfolder of the configuration folder; with m_filePath
   * /opt/ssa/conf the log is /opt/ssa/conf/logs/ssa.log.
   */
  void initLogWriter() throws IOException
  {
    m_logWriter = new LogWriter(m_filePath+"/logs", "ssa.log");
  }

  /*
   * load in the attribute mapping file
   */
  void getAttrMap()
  {
    // Loads nothing without a folder and loads at most once; ConfParams receives this servlet
    // along with the folder and the file name.
    if(m_filePath == null) return;
    if(m_attrMap != null) return;

    System.err.println("getAttrMap:  m_filePath = "+m_filePath);
    m_attrMap = new ConfParams(this,
                               m_filePath, SSA_ATTRMAP_FILE);
  }

  /**
   * Reads the main properties file and copies each setting into the static fields, applying
   * defaults only where the code checks for a missing value. The body runs at most once, and only
   * when a folder is known.
   */
  void getConfParams()
  {
    if(m_filePath == null) return;
    if(m_confParams != null) return;

    System.err.println("getConfParams:  m_filePath = "+m_filePath);
    m_confParams = new ConfParams(this,
                                  m_filePath, SSA_CONF_FILE);
    // Any value other than on, in any case, turns debugging off.
    if (m_confParams.getVal("ssadebug").equalsIgnoreCase("on") )
       DEBUG = true;
    else
       DEBUG = false;

    LOGIN_USER_ATTR = m_confParams.getVal("loginnameattr");
    ML_OBJCLASS  = m_confParams.getVal("maillistobjectclass");
    EMP_OBJCLASS  = m_confParams.getVal("employeeobjectclass");
    CORP_ROOT    = m_confParams.getVal("corproot");
    OIDHOST = m_confParams.getVal("oidhost");
    TOKENURL = m_confParams.getVal("tokenurl");
    SSO_OK_URL = m_confParams.getVal("ssookurl");
    SSO_CANCEL_URL = m_confParams.getVal("ssocancelurl");
    OID_PARTNER_ID = m_confParams.getVal("oidpartnerid");
    OIDACCT    = m_confParams.getVal("oidacct");
    OIDPWD     = m_confParams.getVal("oidpwd");
    PROXYDN    = m_confParams.getVal("proxydn");
    PROXYPWD   = m_confParams.getVal("proxypwd");
    SERVER_LOC    = m_confParams.getVal("serverloc");
    SSODB_USER    = m_confParams.getVal("ssodbuser");
    SSODB_PWD    = m_confParams.getVal("ssodbpwd");
    SSODB_HOST    = m_confParams.getVal("ssodbhost");
    SSODB_PORT    = m_confParams.getVal("ssodbport");
    SSODB_SID    = m_confParams.getVal("ssodbsid");
    SSO_COOKIE_DOMAIN = m_confParams.getVal("ssocookiedomain");
    // The cookie path is fixed to the root rather than read from the file.
    SSO_COOKIE_PATH = "/";

    if ( (m_confParams.getVal("ssoenabled")).equalsIgnoreCase("true") )
       SSO_ENABLED = true;
    else
       SSO_ENABLED = false;

    if ( (m_confParams.getVal("oidacctenabled")).equalsIgnoreCase("true") )
       OIDACCT_ENABLED = true;
    else
       OIDACCT_ENABLED = false;

    if ( (m_confParams.getVal("ssopwdchange")).equalsIgnoreCase("true") )
       SSO_PWD_CHANGE = true;
    else
       SSO_PWD_CHANGE = false;

    SSO_HOME_URL = m_confParams.getVal("ssourl");
    RESET_PWD_URL = m_confParams.getVal("resetpasswordurl");

    EMAIL_SERVER = m_confParams.getVal("emailserver");
    EMAIL_PORT = (new Integer(m_confParams.getVal("emailport"))).intValue();
    SSA_HOST_PORT = m_confParams.getVal("ssahostport");

    // homeurl, ssaexit and thispageurl each fall back to a path under SSA_HOST_PORT when getVal
    // returns null; with no homeurl, HOME_PAGE_URL becomes the ssahostport value followed by
    // /servlets/oidprefs.
    HOME_PAGE_URL = m_confParams.getVal("homeurl");
    if (HOME_PAGE_URL == null)
        HOME_PAGE_URL = SSA_HOST_PORT + "/servlets/oidprefs";

    SSAEXIT = m_confParams.getVal("ssaexit");
    if (SSAEXIT == null)
        SSAEXIT = SSA_HOST_PORT + "/servlet/oidprefs";

    String tempStr = m_confParams.getVal("thispageurl");
    if (tempStr == null)
        tempStr = SSA_HOST_PORT + "/servlets/root";
    // URLEncoder.encode(String) uses the platform default charset and turns characters such as :
    // and / into %3A and %2F, so the value can sit inside a query string.
    thisPageURL = java.net.URLEncoder.encode(tempStr);

    // When a rule is present, only the minimums it names change; the others keep their current
    // values, which is 0 for a static int that was never assigned.
    String passwordPolicy = m_confParams.getVal("passwordpolicyrule");
    if (passwordPolicy != null)
      parsePolicy(passwordPolicy);
    else
    {
     PASSWORD_MIN_LENGTH = 5;
     PASSWORD_MIN_LETTER = 1;
     PASSWORD_MIN_NUMERIC = 1;
    }
  }

  /**
   * Reads a colon-separated list of name and value pairs. A token whose lowercase form starts with
   * len, let or num takes the next token as its number, and any other token is skipped on its own.
   * For example, len:8:num:2 sets length 8 and numeric 2 and leaves the letter minimum unchanged.
   */
  private void parsePolicy(String policy)
  {
    StringTokenizer t = new StringTokenizer(policy, ":");

    try
    {
     // A name with no value after it, or a value that is not a number, ends parsing through the
     // empty catches below; minimums set before that point are kept.
     while ( t.hasMoreTokens())
     {
      String str = t.nextToken().toLowerCase();
      // These are separate ifs rather than else-ifs, but no token can start with two of these
      // prefixes, so at most one value is consumed per name token.
      if (str.startsWith("len"))
         PASSWORD_MIN_LENGTH = Integer.parseInt(t.nextToken());
      if (str.startsWith("let"))
         PASSWORD_MIN_LETTER = Integer.parseInt(t.nextToken());
      if (str.startsWith("num"))
         PASSWORD_MIN_NUMERIC = Integer.parseInt(t.nextToken());
     }
     }
    catch ( NoSuchElementException e){}
    catch ( NumberFormatException e){}

    // A length left at 0, because the rule omitted it or gave 0, falls back to 5.
    if ( PASSWORD_MIN_LENGTH == 0)
      PASSWORD_MIN_LENGTH = 5;
  }

  /**
   * Copies the current DEBUG value into the static debug setters of the admin helper classes; a
   * later change to DEBUG does not reach them unless this runs again.
   */
  void setServletDebug()
  {
    oracle.ldap.admin.RootWrapper.setSSADebug(DEBUG);
    oracle.ldap.admin.OrgChart.setSSADebug(DEBUG);
    oracle.ldap.admin.SearchedEntry.setSSADebug(DEBUG);
    oracle.ldap.admin.RootWrapper.setSSADebug(DEBUG);
    oracle.ldap.admin.MailingList.setSSADebug(DEBUG);
  }

  /**
   * Logs msg prefixed by this object's toString and a colon; it writes nothing when debugging is
   * off or the log writer was never created.
   */
  public void debug(String msg)
  {
    if(DEBUG == false || m_logWriter==null) return;
    m_logWriter.log(this.toString()+":  "+msg);
  }

  /**
   * Same as the one-argument form, except that the caller chooses the prefix.
   */
  public void debug(String who, String msg)
  {
    if(DEBUG == false || m_logWriter==null) return;
    m_logWriter.log(who+":  "+msg);
  }
  /**
   * Supplies the prefix used by debug(String); a subclass that overrides it changes that prefix.
   */
  public String toString()
  {
    return("BaseServlet");
  }

  /**
   * Opens a new JDBC connection to the single sign-on database from the SSODB_ settings on each
   * call; the caller owns the returned Connection and must close it.
   */
  public Connection getDBConnection() throws SQLException
  {
     String userName = SSODB_USER + "/" + SSODB_PWD;
     String server   = SSODB_HOST;
     String port     = SSODB_PORT;
     String sid      = SSODB_SID;

     // Builds a thin-driver URL with user/password before the @ and a descriptor naming host, port
     // and SID. User u, password p, host h, port 1521 and SID s give
     // jdbc:oracle:thin:u/p@(description=(address_list=(address=(protocol=tcp)(host=h)(port=1521)))(source_route=yes)(connect_data=(sid=s))).
     String url = "jdbc:oracle:thin:"+userName+"@"
      +"(description="
        +"(address_list="
        +"(address=(protocol=tcp)(host="+server+")(port="+port+")))"
        +"(source_route=yes)"
        +"(connect_data=(sid="+sid+"))"
      +")";
     Connection conn = null;
     try {
        // Loading the driver class registers it with DriverManager. A failure is only printed, so
        // a missing driver shows up as the SQLException thrown by getConnection below.
        Class.forName("oracle.jdbc.driver.OracleDriver");
     } catch (Exception e)
       {
        e.printStackTrace();
       }
     conn = DriverManager.getConnection(url);
     return conn;
  }

  /*
   * print header for oracle style
   */
  public void printHeader( PrintWriter out, int status, String query)
  {
   // Writes the page head, a login-check script, and the banner with logout and help icons. It
   // then writes a top tab row and a sub-tab row chosen from the status bits, and ends with a blue
   // bar. query is used only in the viewed-page sub-tab links, where htmlAttr escapes it. All
   // labels come from SSALang.
   String logout = SSALang.getStrLogout();
   String help = SSALang.getStrHelp();

   // HTML and HEAD are opened here; printFooter later closes BODY and HTML.
   out.println("<HTML>");
   out.println("<head>");
   out.println("<TITLE>OID Self Service</TITLE>");
   out.println("<meta name=\"Author\" content=\"Alex Sample\">");
   out.println("</HEAD>");

      // define Javascript function
      out.println("<script language=\"Javascript\">");
      // submitForm expects the page to contain a form named loginform with username and password
      // fields; it shows an alert for an empty field and submits otherwise.
      out.println("function submitForm()");
      out.println("{");
      out.println("       var val = document.loginform.username.value;");
      out.println("       var val2= document.loginform.password.value;");
      out.println("       ");
      out.println("       if(val.length ==\"0\")        ");
      out.println("             alert(\"Enter the username\");");
      out.println("       else if (val2.length == \"0\")        ");
      out.println("             alert(\"Enter the password\");");
      out.println("       else");
      out.println("             document.loginform.submit();");
      out.println("}");

      // show_help opens the given help page in a resizable window named SSAHelp; because the name
      // is fixed, the browser reuses that window on later clicks.
      out.println("function show_help(h)");
      out.println("{");
      out.println("   newWindow = window.open(h,\"SSAHelp\",\"menubar=1,scrollbars=1,resizable=1,width=600,height=400\");");
      out.println("}");
      out.println("</script>");

      //print header that's oracle style
    out.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");
    // The outer table holds the banner row and, from the branches below, the top tab row.
    out.println("<TABLE width=873 Cellpadding=0 Cellspacing=0 border=0>");
    out.println("<TR>");
    out.println("<td rowspan=2 width=\"441\" valign=\"bottom\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");
    out.println("<td align=right valign=top colspan=2 width=\"428\"><TABLE Cellpadding=0 Cellspacing=0 border=0 height=\"54\" ><TR>");

 // The logout icon links to EXITURL and the help icon calls show_help; the next row carries their
 // localized captions.
 out.println("<TD valign=\"bottom\" align=\"CENTER\" width=\"1%\" height=\"34\"><font color=brown face=verdana size=1><a href=\""+EXITURL+"\"><img border=\"0\" src=\"/ssaimages/wwv_logout.gif\" width=\"32\" height=\"32\"></font></TD>");
 out.println("<TD valign=\"bottom\" align=\"CENTER\" width=\"1%\" colspan=1 height=\"27\"><A HREF=\"javascript:show_help(\'/oidhelp/Oracle_Internet_Directory_Self_Service_Help.html\')\"><IMG SRC=\"/ssaimages/wwv_help.gif\" alt=\"Task Help\" border=0  width=32 height=32></A></TD></TR><TR>");

 out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" height=\"20\"><font color=brown face=verdana size=1>"+logout+"</font></TD>");
 out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1 height=\"27\"><font color=brown face=verdana size=1>"+help+"</font></TD></TR></TABLE></td>");
 out.println("</tr>");

      // These checks only log which bits are set and do not change the output; each logs only when
      // debugging is on. The change-password and upload focus bits have no other effect in this
      // method.
      if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES )
         debug("status turns on STATUS_THREE_PAGES");
      if((status & STATUS_FOUR_PAGES) == STATUS_FOUR_PAGES )
         debug("status turns on STATUS_FOUR_PAGES");
      if((status & STATUS_FOCUS_PERSONAL_PAGE) ==
          (STATUS_FOCUS_PERSONAL_PAGE) )
         debug("status turns on STATUS_FOCUS_PERSONAL_PAGE");
      if((status & STATUS_FOCUS_VIEWED_PAGE)==STATUS_FOCUS_VIEWED_PAGE )
         debug("status turns on STATUS_FOCUS_VIEWED_PAGE");
      if((status & STATUS_FOCUS_MAILING_LIST_PAGE)==STATUS_FOCUS_MAILING_LIST_PAGE )
         debug("status turns on STATUS_FOCUS_MAILING_LIST_PAGE");
      if((status & STATUS_FOCUS_SEARCH_PAGE)==STATUS_FOCUS_SEARCH_PAGE )
         debug("status turns on STATUS_FOCUS_SEARCH_PAGE");
      if((status & STATUS_FOCUS_VIEW)==STATUS_FOCUS_VIEW )
         debug("status turns on STATUS_FOCUS_VIEW");
      if((status & STATUS_FOCUS_SELF_ORG_CHART)==STATUS_FOCUS_SELF_ORG_CHART )
         debug("status turns on STATUS_FOCUS_SELF_ORG_CHART");
      if((status & STATUS_FOCUS_CHANGE_PWD)==STATUS_FOCUS_CHANGE_PWD )
         debug("status turns on STATUS_FOCUS_CHANGE_PWD");
      if((status & STATUS_FOCUS_UPLOAD_FILE)==STATUS_FOCUS_UPLOAD_FILE )
         debug("status turns on STATUS_FOCUS_UPLOAD_FILE");
      if((status & STATUS_FOCUS_SUB_MAILING_LIST)==STATUS_FOCUS_SUB_MAILING_LIST )
         debug("status turns on STATUS_FOCUS_SUB_MAILING_LIST");
      if((status & STATUS_FOCUS_VIEWED_PERSON_ORG_CHART)==STATUS_FOCUS_VIEWED_PERSON_ORG_CHART )
         debug("status turns on STATUS_FOCUS_VIEWED_PERSON_ORG_CHART");
      if((status & STATUS_FOCUS_FIND_MAILING_LIST)==STATUS_FOCUS_FIND_MAILING_LIST )
         debug("status turns on STATUS_FOCUS_FIND_MAILING_LIST");
      if((status & STATUS_FOCUS_NONE)==STATUS_FOCUS_NONE )
         debug("status turns on STATUS_FOCUS_NONE");

    // localized tab labels
    String myPage = SSALang.getStrMyPage();
    String mailingList = SSALang.getStrMailingList();
    String search = SSALang.getStrSearch();
    String viewedPage = SSALang.getStrViewedPage();

    // Sub-tab labels; all are fetched even when the chosen branch prints only some of them.
    String viewStr = SSALang.getStrView();
    String selfChartStr = SSALang.getStrMyOrgChart();
    String chgPasswdStr = SSALang.getStrChangePassword();
    String uploadFileStr = SSALang.getStrUploadPhoto();
    String subMailingListStr = SSALang.getStrMyMailingList();
    String viewedChartStr = SSALang.getStrViewedPersonOrgChart();
    String findMailingListStr= SSALang.getStrFindMailingList();

    // if three pages focus personal page
    if( ((status & STATUS_THREE_PAGES) ==  STATUS_THREE_PAGES) &&
        ((status & STATUS_FOCUS_PERSONAL_PAGE) == STATUS_FOCUS_PERSONAL_PAGE))
    {
      // The first matching branch chooses the top tabs. For personal, search and mailing-list
      // focus, three-page branches are tested first and win if both page-count bits are set. A
      // focused tab gets the blue ctab images with bold white text and no link; the other tabs are
      // khaki and link to their servlets. If no branch matches, no tab row is printed.
      debug("Three pages && focus personal page");
      out.println("<tr>");
      out.println("<td width=13>&nbsp;</td><td valign=bottom align=right width=\"394\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"421\"><tr><TD bgcolor=\"#336699\" width=\"13\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"109\" align=center valign=middle>");
      out.println("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+myPage+"</font></b></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"12\" align=right valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\"height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"22\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD width=108 bgcolor=\"#B6B687\">");
      out.println("<p align=\"center\"><A HREF=\"/servlet/mailinglist\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+mailingList+"</font></A></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"33\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD><TD bgcolor=\"#B6B687\" width=\"15\" align=LEFT valign=TOP><IMG SRC=\"/ssaimages/tab_open.gif\" height=21 width=13 border=0></TD>");
      out.println("<TD width=91 bgcolor=\"#B6B687\">");
      out.println("<p align=\"center\">"+
                     "<A HREF=\"/servlet/search\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+search+"</font></A></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"17\" align=RIGHT valign=TOP><IMG SRC=\"/ssaimages/tab_close.gif\" height=21 width=10 border=0></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
    }
    // if three pages focus search page
    else if(((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES) &&
            ((status & STATUS_FOCUS_SEARCH_PAGE) == STATUS_FOCUS_SEARCH_PAGE))
    {
      // Search is the highlighted tab, while My Page and the mailing-list tab link to the
      // three-page servlets. This branch prints a closing TABLE tag of its own.
      debug("three pages +  focus search page");
      out.println("<tr>");
      out.println("<td width=13>&nbsp;</td><td valign=bottom align=right width=\"394\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"421\"><tr><TD bgcolor=\"#B6B687\" width=\"13\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"109\" align=center valign=middle>");
      out.println("<p align=\"center\"><A HREF=\"/servlet/root\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+
                  myPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"12\" align=right valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"22\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD width=108 bgcolor=\"#B6B687\">");
      out.println("<p align=\"center\">"+
                    "<A HREF=\"/servlet/mailinglist\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+mailingList+"</font></A></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"21\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD><TD bgcolor=\"#336699\" width=\"27\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD width=91 bgcolor=\"#336699\">");
      out.println("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+search+"</font></b></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"17\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
      out.println("</TABLE>");
    }
    // if three pages focus mailinglist page
    else if(((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES) &&
            ((status & STATUS_FOCUS_MAILING_LIST_PAGE) == STATUS_FOCUS_MAILING_LIST_PAGE))
    {
      // Mailing list is the highlighted tab in the three-page layout; My Page links to
      // /servlet/root and search links to /servlet/search.
      debug("three pages +  focus mailinglist page");
      out.println("<tr>");
      out.println("<td width=13>&nbsp;</td><td valign=bottom align=right width=\"394\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"421\"><tr><TD bgcolor=\"#B6B687\" width=\"13\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"109\" align=center valign=middle>");
      out.println("<p align=\"center\"><A HREF=\"/servlet/root\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+
                  myPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"12\" align=right valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"22\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD width=108 bgcolor=\"#336699\">");
      out.println("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+
                    mailingList+"</font></b></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"33\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD><TD bgcolor=\"#B6B687\" width=\"15\" align=LEFT valign=TOP><IMG SRC=\"/ssaimages/tab_open.gif\" height=21 width=13 border=0></TD>");
      out.println("<TD width=91 bgcolor=\"#B6B687\">");
      out.println("<p align=\"center\">"+
                     "<A HREF=\"/servlet/search\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+search+"</font></A></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"17\" align=RIGHT valign=TOP><IMG SRC=\"/ssaimages/tab_close.gif\" height=21 width=10 border=0></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
      out.println("</TABLE>");
    }
    // if four pages focus personal page
    else if(((status & STATUS_FOUR_PAGES) == STATUS_FOUR_PAGES) &&
            ((status & STATUS_FOCUS_PERSONAL_PAGE) == STATUS_FOCUS_PERSONAL_PAGE))
    {
      // The four-page layout adds a viewed-page tab that links to linkedroot with the literal
      // query existing; the other tabs link to the new-prefixed servlets instead of the three-page
      // ones.
      debug("four pages + focus personal page");
      out.println("<tr>");
      out.println("<td width=39>&nbsp;</td><td valign=bottom align=right width=\"387\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"440\"><tr><TD bgcolor=\"#336699\" width=\"19\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD width=96 bgcolor=\"#336699\"><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+
                    myPage+"</font></b></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"10\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"10\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"86\" align=center valign=middle>"+
                    "<A HREF=\"/servlet/linkedroot?existing\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+viewedPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"11\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"7\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"81\" align=center valign=middle>"+
                    "<A HREF=\"/servlet/newmailinglist\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+mailingList+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"13\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD><TD bgcolor=\"#B6B687\" width=\"16\" align=LEFT valign=TOP><IMG SRC=\"/ssaimages/tab_open.gif\" height=21 width=13 border=0></TD>");
      out.println("<TD width=46 bgcolor=\"#B6B687\">"+
                     "<A HREF=\"/servlet/newsearch\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+search+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"11\" align=RIGHT valign=TOP><IMG SRC=\"/ssaimages/tab_close.gif\" height=21 width=10 border=0></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
    }
    // if four pages focus viewed page
    else if(((status & STATUS_FOUR_PAGES) == STATUS_FOUR_PAGES) &&
            ((status & STATUS_FOCUS_VIEWED_PAGE) == STATUS_FOCUS_VIEWED_PAGE))
    {
      // The viewed tab is highlighted, and My Page links to /servlet/newroot.
      debug("four pages + focus viewed page");
      out.println("<tr>");
      out.println("<td width=39>&nbsp;</td><td valign=bottom align=right width=\"387\">");
      out.println("    <table border=0 cellpadding=0 cellspacing=0 width=\"440\"><tr><TD bgcolor=\"#B6B687\" width=\"19\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD width=96 bgcolor=\"#B6B687\">"+
                    "<A HREF=\"/servlet/newroot\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+myPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"10\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#FFFFFF\" width=\"10\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"86\" align=center valign=middle><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+viewedPage+"</font></b></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"11\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"7\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"81\" align=center valign=middle>"+
                    "<A HREF=\"/servlet/newmailinglist\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+mailingList+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"13\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD><TD bgcolor=\"#B6B687\" width=\"16\" align=LEFT valign=TOP><IMG SRC=\"/ssaimages/tab_open.gif\" height=21 width=13 border=0></TD>");
      out.println("<TD width=46 bgcolor=\"#B6B687\">"+
                    "<A HREF=\"/servlet/newsearch\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+
                      search+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"11\" align=RIGHT valign=TOP><IMG SRC=\"/ssaimages/tab_close.gif\" height=21 width=10 border=0></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
    }
    // if four pages focus mailinglist page
    else if(((status & STATUS_FOUR_PAGES) == STATUS_FOUR_PAGES) &&
            ((status & STATUS_FOCUS_MAILING_LIST_PAGE) == STATUS_FOCUS_MAILING_LIST_PAGE))
    {
      // Mailing list is highlighted in the four-page layout. The cell widths here differ from the
      // other four-page branches, so a layout change has to be made in each branch separately.
      debug("four pages + focus mailinglist page");
      out.println("<tr>");
      out.println("<td width=13>&nbsp;</td><td valign=bottom align=right width=\"429\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"441\"><tr><TD bgcolor=\"#B6B687\" width=\"13\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"90\" align=center valign=middle>");
      out.println("<p align=\"center\"><A HREF=\"/servlet/newroot\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+
                  myPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"12\" align=right valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"15\" align=left valign=TOP><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"88\" align=center valign=middle>");
      out.println("<p align=\"center\"><A HREF=\"/servlet/linkedroot?existing\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+
                  viewedPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"14\" align=right valign=TOP><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"22\" align=LEFT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD width=81 bgcolor=\"#336699\">");
      out.println("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\">"+mailingList+"</font></b></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"19\" align=RIGHT valign=TOP><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD><TD bgcolor=\"#B6B687\" width=\"14\" align=LEFT valign=TOP><IMG SRC=\"/ssaimages/tab_open.gif\" height=21 width=13 border=0></TD>");
      out.println("<TD width=57 bgcolor=\"#B6B687\">");
      out.println("<p align=\"center\">"+
                    "<A HREF=\"/servlet/newsearch\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+search+"</font></A></p>");
      out.println("</TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"15\" align=RIGHT valign=TOP><IMG SRC=\"/ssaimages/tab_close.gif\" height=21 width=5 border=0></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
    }
    // if four pages focus search page
    else if(((status & STATUS_FOUR_PAGES) == STATUS_FOUR_PAGES) &&
            ((status & STATUS_FOCUS_SEARCH_PAGE) == STATUS_FOCUS_SEARCH_PAGE))
    {
     // Search is highlighted in the four-page layout; every cell in this branch carries a height
     // of 22.
     debug("four pages + focus search page");
      out.println("<tr>");
      out.println("<td width=39>&nbsp;</td><td valign=bottom align=right width=\"387\">");
      out.println("<table border=0 cellpadding=0 cellspacing=0 width=\"440\" height=\"22\"><tr><TD bgcolor=\"#B6B687\" width=\"19\" align=LEFT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD width=96 bgcolor=\"#B6B687\" height=\"22\">"+
                    "<A HREF=\"/servlet/newroot\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+myPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"10\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"10\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"86\" align=center valign=middle height=\"22\">"+
                    "<A HREF=\"/servlet/linkedroot?existing\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+viewedPage+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"11\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"7\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_open.gif\" width=\"13\" height=\"21\"></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"81\" align=center valign=middle height=\"22\">"+
                    "<A HREF=\"/servlet/newmailinglist\"><font size=\"-1\" face=\"Arial\" color=\"#000000\">"+mailingList+"</font></A></TD>");
      out.println("<TD bgcolor=\"#B6B687\" width=\"13\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/tab_close.gif\" width=\"10\" height=\"21\"></TD><TD bgcolor=\"#336699\" width=\"16\" align=LEFT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/ctab_open.gif\" width=\"18\" height=\"21\"></TD>");
      out.println("<TD width=46 bgcolor=\"#336699\" height=\"22\">"+
                     "<font size=\"-1\" face=\"Arial\" color=\"#FFFFFF\"><b>"+search+"</b></font></TD>");
      out.println("<TD bgcolor=\"#336699\" width=\"11\" align=RIGHT valign=TOP height=\"22\"><img border=\"0\" src=\"/ssaimages/ctab_close.gif\" width=\"12\" height=\"21\"></TD></tr></table>");
      out.println("</td>");
      out.println("</TR>");
    }

    // Closes the outer banner table for every status, then opens the sub-tab table, whose first
    // two cells are always the left corner and a spacer.
    out.println("</TABLE>");
    out.println("<TABLE width=877 Cellpadding=0 Cellspacing=0 border=0>");
    out.println("<TR>");
    out.println("<td align=left valign=top width=\"6\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
    out.println("<td align=left valign=top width=\"15\" bgcolor=\"#336699\">&nbsp;</td>");
    // if focus personal page
    if(((status & STATUS_FOCUS_PERSONAL_PAGE) == STATUS_FOCUS_PERSONAL_PAGE))
    {
      // Sub-tab row for the personal page. Only one item is highlighted, chosen in the order view,
      // own org chart, own mailing lists, so status 0x0045 highlights view. The highlighted item
      // is printed without an opening link, so it cannot be clicked.
      debug("focus personal page");
      String colorV = DEFAULT_COLOR;
      String colorS = DEFAULT_COLOR;
      String colorC = DEFAULT_COLOR;
      if((status & STATUS_FOCUS_VIEW) == STATUS_FOCUS_VIEW)
         colorV = FOCUS_COLOR;
      else if((status & STATUS_FOCUS_SELF_ORG_CHART) == STATUS_FOCUS_SELF_ORG_CHART)
         colorS = FOCUS_COLOR;
      else if((status & STATUS_FOCUS_SUB_MAILING_LIST) == STATUS_FOCUS_SUB_MAILING_LIST)
         colorC = FOCUS_COLOR;

      out.print("<td align=center valign=middle width=\"62\" bgcolor=\"#336699\"><b>");
      if((status & STATUS_FOCUS_VIEW) != STATUS_FOCUS_VIEW)
      {
       // With view not focused, status 0x0005 links view to /servlet/root, and 0x0006 (four pages
       // plus personal) links it to /servlet/newroot.
       if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
        out.print("<A HREF=\"/servlet/root\">");
       else
        out.print("<A HREF=\"/servlet/newroot\">");
      }
      out.println("<font size=\"-1\" face=\"Arial\" color=\""+colorV+"\" class=\"nounderline\">"+viewStr+"</font></A></b></td>");
      out.println("<td align=left valign=top width=\"14\" bgcolor=\"#336699\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
      out.print("<td width=\"189\" bgcolor=\"#336699\"><b><font size=\"-1\" face=\"Arial\" color=#CCCC99>&nbsp;</font>");
      if((status & STATUS_FOCUS_SELF_ORG_CHART) != STATUS_FOCUS_SELF_ORG_CHART)
      {
       if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
       {
         out.print("<a href=\"/servlet/orgchart\">");
       }
       else
       {
         out.print("<a href=\"/servlet/neworgchart\">");
       }
      }
      out.println("<font size=\"-1\" face=\" Arial\" color=\""+colorS+"\">"+
                  selfChartStr+"</font></b>&nbsp;</td>");
      out.println("<td align=left valign=top width=\"13\" bgcolor=\"#336699\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
      // The change-password item always links and is never highlighted. It goes to the local
      // pwdchange servlets when SSO_PWD_CHANGE is false, or to an external change-password page
      // with thisPageURL as its return address when it is true.
      if (SSO_PWD_CHANGE != true)
      {
       out.print("<TD width=157 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;</font>");
       if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
         out.print("<A HREF=\"/servlet/pwdchange\">");
       else
         out.print("<A HREF=\"/servlet/newpwdchange\">");
       out.println("<font size=\"-1\" face=\"Arial\" color=\""+DEFAULT_COLOR+"\" class=\"nounderline\">"+
                   chgPasswdStr+"</font></A></b>&nbsp;</TD>");
      }
      else
      {
       out.println("<TD width=157 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;</font>"+"<A HREF=\"https://sso.example/pls/WEBDB_SSO/webdb_sso.wwsso_app_user_mgr.change_password?p_done_url="+thisPageURL+"\">"+
                   "<font size=\"-1\" face=\"Arial\" color=\""+DEFAULT_COLOR+"\" class=\"nounderline\">"+
                    chgPasswdStr+"</font></A></b>&nbsp;</TD>");
      }
      out.println("<td width=14 bgcolor=\"#336699\"><img src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
      out.print("<TD align=left valign=center bgcolor=\"#336699\" width=\"119\"><b>"+
               "<font size=\"-1\" face=\"Arial\" color=white>&nbsp;&nbsp;</font>");
      // The upload-photo item always links and is never highlighted; its target depends only on
      // STATUS_THREE_PAGES.
      if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
      {
        out.print("<A HREF=\"/servlet/uploadfile\">");
      }
      else
      {
        out.print("<A HREF=\"/servlet/newuploadfile\">");
      }
      out.println("<font size=\"-1\" face=\"Arial\" color=\""+DEFAULT_COLOR+"\" class=\"nounderline\">"+
                  uploadFileStr+"</font></A></b></TD>");
      out.println("<TD align=left valign=center bgcolor=\"#336699\" width=\"16\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></TD>");
      out.print("<TD align=left valign=center bgcolor=\"#336699\" width=\"198\"><b>"+
               "<font size=\"-1\" face=\"Arial\" color=\""+DEFAULT_COLOR+"\" class=\"nounderline\">&nbsp;</font>");
      if((status & STATUS_FOCUS_SUB_MAILING_LIST) != STATUS_FOCUS_SUB_MAILING_LIST)
      {
       if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
       {
        out.print("<A HREF=\"/servlet/submailinglist\">");
       }
       else
       {
        out.print("<A HREF=\"/servlet/newsubmailinglist\">");
       }
      }
      out.println("<font size=\"-1\" face=\"Arial\" color=\""+colorC+"\" class=\"nounderline\">"+
               subMailingListStr+"</font></A></b></TD>");
      out.println("<TD align=left valign=center bgcolor=\"#336699\" width=\"17\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></TD>");
      // A trailing filler cell completes the row before the sub-tab table is closed.
      out.println("<TD align=left valign=center bgcolor=\"#336699\" height=25 width=\"187\">&nbsp;</TD>");
      out.println("</tr>");
      out.println("</table>");
    }
    else if((status & STATUS_FOCUS_VIEWED_PAGE)== STATUS_FOCUS_VIEWED_PAGE)
    {
      // Viewed-page sub-tabs: view and the viewed person's org chart. Each color is tested
      // separately, so both items can be highlighted at once. Their links carry query escaped by
      // htmlAttr; query uid=a&b becomes linkedroot?uid=a&amp;b in the href, which the browser
      // decodes back to the same query.
      debug("focus viewed page");
      String colorV = DEFAULT_COLOR;
      String colorVS = DEFAULT_COLOR;
      if( (status & STATUS_FOCUS_VIEW) == STATUS_FOCUS_VIEW)
         colorV = FOCUS_COLOR;
      if( (status & STATUS_FOCUS_VIEWED_PERSON_ORG_CHART) ==
          STATUS_FOCUS_VIEWED_PERSON_ORG_CHART)
         colorVS = FOCUS_COLOR;

      out.print("<TD width=63 bgcolor=\"#336699\">&nbsp;&nbsp;<b>");
      if( (status & STATUS_FOCUS_VIEW) != STATUS_FOCUS_VIEW)
        out.print("<A HREF=\"/servlet/linkedroot?"+htmlAttr(query)+"\">");
    out.println("<font size=\"-1\" face=\"Arial\" color=\""+colorV+"\" class=\"nounderline\">"+viewStr+"</font></A></b></TD>");
    out.println("<td width=13 bgcolor=\"#336699\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
    out.print("<td width=270 bgcolor=\"#336699\">&nbsp;&nbsp; <b>");
    if((status & STATUS_FOCUS_VIEWED_PERSON_ORG_CHART) !=
      STATUS_FOCUS_VIEWED_PERSON_ORG_CHART)
       out.print("<A HREF=\"/servlet/orgchart?"+htmlAttr(query)+"\">");
    out.println("<font size=\"-1\" face=\"Arial\" color=\""+colorVS+"\">"+viewedChartStr+"</font></b></td>");
    out.println("<TD align=left valign=center bgcolor=\"#336699\" width=\"13\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></TD>");
    out.println("<TD align=left valign=center bgcolor=\"#336699\" width=\"1037\"><b><font size=\"-1\" face=\"Arial\" color=white>&nbsp;</font></b></TD>");
    out.println("</tr>");
   out.println("</table>");
    }
    else if((status & STATUS_FOCUS_MAILING_LIST_PAGE)==STATUS_FOCUS_MAILING_LIST_PAGE)
    {
      // Mailing-list sub-tabs: view is plain text with no link in every case, and the
      // find-mailing-list item links unless STATUS_FOCUS_FIND_MAILING_LIST is set.
      debug("focus mailinglist page");
      String colorV = DEFAULT_COLOR;
      String colorSM = DEFAULT_COLOR;
      if((status & STATUS_FOCUS_VIEW) == STATUS_FOCUS_VIEW)
        colorV = FOCUS_COLOR;
      if((status & STATUS_FOCUS_FIND_MAILING_LIST) == STATUS_FOCUS_FIND_MAILING_LIST)
        colorSM = FOCUS_COLOR;

      out.println("<td align=center valign=middle width=\"78\" bgcolor=\"#336699\">");
      out.println("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=\""+
                  colorV+"\">"+viewStr+"</font></b></p>");
      out.println("</td>");
      out.println("<td align=left valign=top width=\"6\" bgcolor=\"#336699\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
      out.println("<td align=center valign=middle width=\"218\" bgcolor=\"#336699\">");
      out.print("<p align=\"center\"><b><font size=\"-1\" face=\"Arial\" color=white>&nbsp;</font></b>&nbsp;<b>");
      if((status & STATUS_FOCUS_FIND_MAILING_LIST) != STATUS_FOCUS_FIND_MAILING_LIST)
      {
        if((status & STATUS_THREE_PAGES) == STATUS_THREE_PAGES)
        {
          out.print("<A HREF=\"/servlet/mailinglist\">");
        }
        else
        {
          out.print("<A HREF=\"/servlet/newmailinglist\">");
        }
      }
      out.println("<font size=\"-1\" face=\"Arial\" color=\""+colorSM+"\" class=\"nounderline\">"+
                  findMailingListStr+"</font></A></b></p>");
      out.println("</td>");
      out.println("<td align=left valign=top width=\"24\" bgcolor=\"#336699\"><img border=\"0\" src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
      out.println("<td align=left valign=top width=\"1118\" bgcolor=\"#336699\">&nbsp;</td>");
      out.println("</tr>");
      out.println("</table>");
    }
    else if(((status & STATUS_FOCUS_SEARCH_PAGE) == STATUS_FOCUS_SEARCH_PAGE)
            && ((status & STATUS_FOCUS_NONE) == STATUS_FOCUS_NONE))
    {
      // Reached only when both the search and none bits are set, for example 0x0001 | 0x0020 |
      // 0x2000 = 0x2021, and the sub-tab row is closed with no items. With the search bit alone,
      // none of these branches prints anything.
      debug("focus search page or focus none");
      out.println("</tr>");
      out.println("</table>");
    }

    //print blue bar
    out.println("<table  width=851 Cellpadding=0 Cellspacing=0 border=0><tr>");
    // The closing blue bar is printed for every status and ends the header output.
    out.println("<td align=right valign=top width=50 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
    out.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"818\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
    out.println("<td align=\"LEFT\" valign=top height=21 width=7  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
    out.println("</TR>");
    out.println("</TABLE>");
  }

  /**
   * Escapes the five characters that can end or break out of a quoted HTML attribute or start an
   * entity, so the result works inside single or double quotes. For example, a&b<"c" becomes
   * a&amp;b&lt;&quot;c&quot;. A null value becomes the text "null" through String.valueOf. The
   * buffer's starting capacity is the input length, and it grows as entities are added.
   */
  static String htmlAttr(Object value)
  {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Ends a page started with printHeader. It closes a form that the page is expected to have
   * opened, prints a footer with the localized language label followed by en, and closes the body
   * and document.
   */
  public void printFooter( PrintWriter out)
  {
   String tempStr = SSALang.getStrLanguage();
   out.println("</FORM>");
   out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"872\">");
   out.println("  <tr>");
   out.println("    <td width=\"844\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
   out.println("    <td width=\"24\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
   out.println("  </tr>");
   out.println("  <tr>");
   out.println("    <td width=\"868\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
   out.println("      "+tempStr+":&nbsp;");
   // The language code shown is fixed text and is not read from SSALang.
   out.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
   out.println("  </tr>");
   out.println("</table>");

   out.println("</BODY>");
   out.println("</HTML>");
  }
}
