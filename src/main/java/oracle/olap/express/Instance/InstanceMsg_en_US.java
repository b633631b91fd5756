/*
 * Supplies the US English text for an OLAP instance-management client as a Java resource bundle,
 * where five-digit string keys map to labels, product names, script names and multi-paragraph
 * error messages. The ListResourceBundle machinery calls getContents to get the key/value table
 * and answers every lookup from it. The order of rows in the table therefore does not matter
 * (00109 sits before 00107), but each key must appear only once. Error texts hold the numbered
 * placeholders {0}, {1} and {2}, which a caller has to fill, for example with
 * java.text.MessageFormat, before showing them. Four icon resource paths sit beside the table as
 * plain constants and cannot be reached through bundle lookups.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _en_US, ResourceBundle.getBundle picks this class for the base
 * name oracle.olap.express.Instance.InstanceMsg when the requested locale is en_US. A lookup for a
 * key missing from the table falls through to any parent bundle and otherwise ends in
 * MissingResourceException. Within one message a placeholder index may occur several times, as {0}
 * and {1} do in 20004, and MessageFormat replaces every occurrence with the same argument. The
 * same text may also sit under two keys, as in 20018 and 20019, so each key can be reworded on its
 * own.
 */
public class InstanceMsg_en_US extends ListResourceBundle
  implements InstanceMsgID {
    /**
     * The icon paths are compile-time String constants, so the compiler copies their text into
     * every class that reads them. After editing one, rebuild the classes that use it, or they
     * keep the old path. When such a path is passed to Class.getResource, the leading slash makes
     * it resolve from the classpath root rather than from the caller's package. The image must
     * therefore exist under /oracle/olap/express/XpInsMgr/images in some jar or directory on the
     * classpath.
     */
    public static final String EXPRESS_SERVER_ICON_PATH =
    "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";

    /**
     * Like the server icon, this path is absolute from the classpath root and is not a row of the
     * contents table. getString and getObject never return it, so callers read the field directly.
     */
    public static final String EXPRESS_DBADMIN_APPICON =
    "/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";

    /**
     * This follows the same resolution rule as the other icon paths. The images directory belongs
     * to the XpInsMgr package path, not to this bundle's own package, so moving or renaming this
     * class leaves the image location unchanged.
     */
    public static final String EXPRESS_XPINSMGR_APPICON =
    "/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";

    /**
     * This is the fourth and last icon constant. These are static fields rather than table rows,
     * so a lookup by key never returns them, and a bundle for another locale cannot replace them
     * through the normal parent fallback that applies to table entries.
     */
    public static final String EXPRESS_PALETTE_ICON =
    "/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";

  /**
   * get the contents method
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so a write into a returned row changes
    // what every later caller of getContents sees. ListResourceBundle reads the pairs when the
    // first key is looked up and copies them into its own hash table. A repeated key would
    // silently replace the earlier row, and a null key or value makes that load throw
    // NullPointerException. Each row must hold exactly a String key followed by its value.
    return  contents;
  }

  /**
   * strings for the various messages
   */
  static final Object[][] contents =
  {
    {
      "00001",
      "OK",
    },

    {
      "00002",
      "Cancel",
    },

    {
      "00003",
      "&Help",
    },
    {
      "00100",
      "User ID:",
    },

    {
      "00101",
      "Password:",
    },

    {
      "00102",
      "Confirm Password:",
    },

    {
      "00103",
      "Domain:",
    },

    {
      "00104",
      "Express Server",
    },

    {
      "00105",
      "Express Servers",
    },

    {
      "00106",
      "Oracle Express Administrator",
    },

    {
      "00109",
      "Oracle OLAP Services Instance Manager",
    },

    {
      "00107",
      "Oracle Express Instance Manager",
    },

    {
      "00108",
      "Express Server Applications",
    },
    {
      "00200",
      "Authenticate",
    },
    {
      "00201",
      "&User ID:",
    },
    {
      "00202",
      "&Password :",
    },
    {
      "00203",
      "&Domain :",
    },
    {
      "00204",
      "&Service :",
    },
    {
      "00209",
      "&Connect As:",
    },
    {
      "00205",
      "Database Authenticate",
    },
    {
      "00206",
      "DB Proxy &User ID:",
    },
    {
      "00207",
      "DB Proxy &Password :",
    },
    {
      "00208",
      "DB Proxy &Service :",
    },
    {
      "00210",
      "Normal",
    },
    {
      "00211",
     "SYSDBA",
    },
    {
      "00212",
     "SYSOPER",
    },
    {
     "00301",
     "Oracle Express Agent",
    },
    {
     "00302",
     "Oracle OLAP Services Agent",
    },
    {
     "00303",
     "Oracle Express Server",
    },
    {
     "00304",
     "Oracle OLAP Service",
    },
    {
     "00305",
     "Oracle Express Instance Manager",
    },
    {
     "00306",
     "Oracle OLAP Services Instance Manager",
    },
    {
     "00307",
     "express.sh",
    },
   {
    "00308",
    "olap.sh",
   },
   {
    "00401",
    "Instance Administration Privilege",
   },
   {
    "00402",
    "OLAP Services Administration Privilege",
   },
   {
    "00403",
    "Cube Viewer...",
   },
   {
    "00404",
    "OLAP Services Instance Manager...",
   },

   // general errors
   {
    "20001",
    "Unable to connect to {1}.\n\n" +
    "Cause: An attempt to connect to {1} on {0} failed. \n\n" +
    "Action: Check that the {1} is running on {0}. If the host machine " +
    "is a Windows NT based platform, then check that the {1} service is " +
    "running using the Windows NT Service manager. If the host machine " +
    "is a UNIX based platform, check that you have run the {2} script."
   },

   {
    "20002",
    "Unable to locate {1} {2} on host {0}.\n\n" +
    "Cause: {2} on host {1} was unable to find {0}.\n\n" +
    "Action: Make sure that that {0} exists on host {1}."
   },

   {
    "20003",
    "Unknown Error:+[{0}]\n\n" +
    "Cause: An unexpected error was encountered.\n\n" +
    "Action: You may need to reinstall or restart your OLAP Service Environment and try again"
   },

   {
    "20004",
    "{1} on host {0} not responding (No Implement).\n\n" +
    "Cause: {1} on host {0} did not respond.\n\n" +
    "Action: Restart {1} on host {0} to try and fix this problem."
   },

   {
    "20005",
    "{1} on host {0} not responding (Unknown)\n\n" +
    "Cause: {1} on host {0} did not respond.\n\n" +
    "Action: Restart {1} on host {0} to try and fix this problem."
   },

   {
    "20006",
    "{1} on {0} not responding (Marshalling Error)\n\n" +
    "Cause: {1} on host {0} did not respond.\n\n" +
    "Action: Restart {1} on host {0} to try and fix this problem."
   },
   {
    "20007",
    "No sessions exist for the service selected."
   },
   {
    "20008",
    "Agent Error = {0}"
   },
   {
    "20009",
    "Non-existent user account or invalid password.\n\n" +
    "Cause: The user/password combination that you entered is not valid.\n\n" +
    "Action: Make sure that the user ID account exists and that you are " +
    "entering the correct password."
   },
   {
    "20012",

    "Cannot complete authentication - timed out.\n\n" +
    "Cause: Authentication timed out while waiting for the {0} to respond.\n\n" +
    "Action: Make sure that the {0} service is running. To check that " +
    "the service is running on Windows NT or to start the service, " +
    "use the Windows NT Service Manager. On UNIX, run the " +
    "{1} script."
   },
   {
    "20013",
    "{1} on host {0} not responding.\n\n" +
    "Cause: {1} on host {0} is not responding and may " +
    "not be running.\n\n" +
    "Action: " +
    "Make sure that the {1} on host {0} is running. To check that the service" +
    " is running on Windows NT or to start the service, use the Windows NT " +
    "Service Manager. On UNIX, run the {2} script; if it is running, " +
    "restart the {1}."
   },
   {
    "20014",
    "Service {0} is already running.\n\n" +
    "Cause: An attempt was made to start an {1} service that is already " +
    "running.\n\n" +
    "Action: To stop and restart the service, select the service in the " +
    "OSIM Navigator window, select Instance under the entry for the " +
    "service, and select the appropriate Start option on the Instance " +
    "State page."
   },

   {
    "20015",
    "The user does not have enough privileges to manage this service.\n" +
     "{0}\n\n" +
    "Cause: The current user does not have the following privileges on NT platform.\n" +
    "1. Act as a part of the Operating System\n2. Increase Quota.\n" +
    "3. Replace a process level token.\n\n" +
    "Action: Assign the user the above 3 privileges using the User Manager tool on the NT platform."
   },

   {
    "20016",
    "Database authentication failed.\n\n" +
    "Cause: {0} \n\n" +
    "Action: Please verify that the Username, Password and Service are correct."
   },

   {
     "20017",
     "This application requires that you log in with a user ID that is granted" +
     " the 'SELECT_CATALOG_ROLE' role.\n\n"+
     "Cause: Only a user ID who is granted the 'SELECT_CATALOG_ROLE' " +
     "can log into the application.\n\n" +
     "Action: Grant 'SELECT_CATALOG_ROLE' to the user ID."
   },

    {
      "20018",
     "Incorrect privileges for this operation.\n\nCause: The database user ID " +
     "used for login does not have the privileges required to perform this " +
     "operation.\n\nAction: Log in as a database user who has " +
     "one of the following privileges: {0}. To assign the appropriate " +
     "privileges, use the Security feature of the OLAP Services Instance " +
     "Manager."
    },

    {
      "20019",
     "Incorrect privileges for this operation.\n\nCause: The database user ID " +
     "used for login does not have the privileges required to perform this " +
     "operation.\n\nAction: Log in as a database user who has " +
     "one of the following privileges: {0}. To assign the appropriate " +
     "privileges, use the Security feature of the OLAP Services Instance " +
     "Manager."
    },

    {
    "20020",
       "Insufficient privileges for this operation.\n\n"+
       "Cause: The user ID used for login does not have the privileges required to delete a service.\n\n"+
       "Action: Log in with OESDBA user credentials and then retry this operation."
    },

    {
      "20021",
       "Cannot discover the node.\n\nCause: Visibroker for Java 3.3 library files "+
       "are installed, but this version of {0} Instance Manager works with "+
       "Visibroker for Java 3.4 library files.\n\nAction: Deinstall {0} "+
       "Instance Manager and Visibroker for Java 3.3 and then reinstall {0} "+
       "Instance Manager and Visibroker for Java 3.4."
    },

    {
    "20022",
       "Cannot complete authentication - timed out.\n\nCause: Authentication "+
       "timed out while waiting for the database to respond.\n\n"+
       "Action: Make sure that the database and listener are running."
    },

    {
      "20023",
      "Authentication failure.\n\nCause: The OLAP Services Authentication " +
      "provider has run out of memory  while trying to validate credentials.\n\n"+
      "Action: Please restart the OLAP Services environment for {0}."
    },

    {
      "20024",
      "Authentication failure.\n\nCause: The OLAP Services Authentication " +
      "provider is out of date.\n\n"+
      "Action: Please check the Security\\AuthenticationProviderPath key in " +
      "olap.key or the Windows NT registry for OLAP Service {0}."
    },

    {
      "20025",
      "Authentication failure.\n\nCause: Credentials provided are insufficient.\n\n"+
      "Action: Please ensure that the user ID used to " +
      "log into OSIM has its proxy connections set. This can be done " +
      "using the following SQL query: " +
      "alter user <client_userid> grant connect " +
      "through <server_userid> - where client_userid is the user ID " +
      "used to log in into OSIM and server_userid refers to the " +
      "Security\\OlapProxyUID key in olap.key or the Windows NT registry " +
      "for the OLAP service {0}."
    },

    {
      "20026",
      "Authentication failure.\n\nCause: An authentication failure was detected" +
      " while attempting to validate supplied credentials.\n\nAction: Ensure " +
      "that the user ID used to log into OSIM has its proxy connections set. " +
      "This can be done using the following SQL query: " +
      "alter user <client_userid> grant connect through <server_userid> - " +
      "where client_userid is the userid used to log in into OSIM and " +
      "server_userid refers to the Security\\OlapProxyUID key in olap.key " +
      "or the Windows NT registry for the OLAP service {0}."
    },

    {
      "20027",
      "Authentication failure.\n\nCause: The pathname of the OLAP Services " +
      "Authentication provider is invalid.\n\nAction: Please check the " +
      "Security\\AuthenticationProviderPath key in olap.key or the Windows NT " +
      "registry for the OLAP Service {0}."
    },

    {
      "20028",
      "Authentication failure.\n\nCause: The OLAP Services Authentication " +
      "provider is invalid or may be corrupt.\n\n" +
      "Action: Please check the Security\\AuthenticationProviderPath key in olap.key"+
      " or the Windows NT registry for the OLAP Service {0}."

    },

    {
      "20029",
       "Authentication failure.\n\nCause: The access provider is missing " +
       "registry parameters.\n\n"+
       "Action: Please refer to the missing parameters described in the " +
       "OLAP Services Agent Log - OLAPServicesAgent.log - located " +
       "in the olap\\log directory in the ORACLE " +
       "HOME for the OLAP Service {0}."
    },

    {
      "20030",
       "Authentication failure.\n\nCause: A supplied property value was " +
       "incorrect.\n\nAction: Please refer to the OLAP Services Agent log - " +
       "OLAPServicesAgent.log - located in the olap\\log directory in " +
       "the ORACLE HOME for the OLAP Service {0} for " +
       "more information."
    },

    {
      "20031",
      "Authentication failure.\n\nCause: The supplied credentials do not match.\n\n" +
      "Action: Please ensure that the user ID used " +
      "to log into OSIM has its proxy connections set. This can be done " +
      "using the following SQL query: " +
      "alter user <client_userid> grant connect " +
      "through <server_userid> - where client_userid is the user ID used " +
      "to log in into OSIM and server_userid refers to the Security\\OlapProxyUID" +
      " key in olap.key or the Windows NT registry for the OLAP Service {0}."

    },

    {
      "20032",
      "Authentication failure.\n\nCause: An internal access provider error has" +
      " occurred.\n\nAction: Please refer to the OLAP Services Agent log - " +
      "OLAPServicesAgent.log - located in the olap\\log directory in the " +
      "ORACLE HOME for OLAP Service {0} for more details."
    },

    {
      "20033",
      "Authentication failure.\n\nCause: An invalid handle was passed to the" +
      " access provider.\n\nAction: Please refer to the OLAP Services Agent " +
      "log - OLAPServicesAgent.log -  located in the olap\\log directory in " +
      "the ORACLE HOME for OLAP Service {0} log for details."

    },

    {
      "20034",
      "Authentication failure.\n\nCause: An invalid argument was passed to the" +
      " access provider.\n\nAction: Please refer to the OLAP Services Agent " +
      "log - OLAPServicesAgent.log - located in the olap\\log directory in " +
      "the ORACLE HOME for OLAP Service {0} for details."
    },

    {
      "20035",
       "Authentication failure.\n\nCause: The access provider has encountered an" +
       " unsupported operation.\n\nAction: Please refer to the OLAP Services " +
       "Agent log - OLAPServicesAgent.log - located in the olap\\log directory" +
       " in the ORACLE HOME for OLAP Service {0} for more details."
    },

    {
      "20036",
      "Authentication failure.\n\nCause: The supplied user credentials do not " +
      "have the privileges needed to operate OSIM.\n\nAction: Please ensure " +
      "that the user ID used to log into OSIM has its proxy connections set. " +
      "This can be done using the following SQL query: " +
      "alter user <client_userid> grant connect through " +
      "<server_userid> - where client_userid is the user ID used to log in into " +
      "OSIM and server_userid refers to the Security\\OlapProxyUID key in olap.key " +
      "or the Windows NT registry for the OLAP Service {0}."
    },

    {
      "20037",
      "Authentication failure.\n\nCause: The access provider has returned " +
      "a failure code.\n\nAction: Please refer to the OLAP Services Agent" +
      " log - OLAPServicesAgent.log - located in the olap\\log directory in " +
      "the ORACLE HOME for OLAP Service {0} for details."
    },

    {
      "20038",
      "Incompatible version of OSIM and Olap Services Agent.\n\nCause: You are " +
      "connecting to Olap Services Agent Version {0} for managing Olap Services on " +
      "host {1}.\n\nAction: You must upgrade to OSIM version {2} or higher for " +
      "managing Olap Services on this host."
    },

    {
      "20039",
      "Somewhat incompatible version of OSIM and Olap Services Agent. You may have" +
      " some problems managing the Olap Services for this host as this is a newer " +
      "version of Olap Services Agent.\n\nCause: You are " +
      "connecting to Olap Services Agent Version {0} for managing Olap Services on " +
      "host {1}. \n\nAction: You should use OSIM version {2} or higher for " +
      "managing Olap Services on this host.\n\nWould you like to continue?"
    },

  };
}
