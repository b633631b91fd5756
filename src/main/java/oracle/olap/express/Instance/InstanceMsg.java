/*
 * Supplies the English labels, titles and error texts for the instance-management screens as a
 * Java resource bundle, keyed by the five-digit code strings declared in InstanceMsgID, and also
 * holds four image path constants. The ResourceBundle machinery calls getContents for the static
 * key/text table and answers each getString lookup from it, so callers ask for a message by its
 * code constant rather than by its wording. Many message texts contain numbered placeholders such
 * as {0}, which are not replaced here and must be filled in by whoever formats the text before it
 * is shown.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass with the implicit public no-argument constructor, it can be
 * created by ResourceBundle.getBundle from its fully qualified class name and acts as the base
 * bundle when no locale-specific bundle matches. Implementing InstanceMsgID lets the table below
 * write DIALOG_OK and the other codes without qualification, and it also makes those codes
 * reachable as InstanceMsg.DIALOG_OK. The class adds no instance fields, so every instance is
 * built from the same static table.
 */
public class InstanceMsg extends ListResourceBundle implements InstanceMsgID
{
	/**
	 * The icon locations are plain fields, not bundle entries. None of them appears in the
	 * contents table, so getString cannot return them and callers read the constants directly. The
	 * leading slash makes each one an absolute name from the classpath root when passed to
	 * Class.getResource, rather than a name relative to the calling class's package.
	 */
	public static final String EXPRESS_SERVER_ICON_PATH   = "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";

	/**
	 * As a public static final String initialised with a literal, this is a compile-time constant,
	 * so classes that use it copy the value into their own class files when they are compiled; a
	 * changed path takes effect in those classes only after they are recompiled.
	 */
	public static final String EXPRESS_DBADMIN_APPICON    = "/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";

	/**
	 * All four icon paths name GIF files under the prefix /oracle/olap/express/XpInsMgr/images/,
	 * which lies outside this class's own package directory. The prefix is repeated in each
	 * literal rather than built from a shared value, so relocating the images means editing every
	 * one of these lines.
	 */
	public static final String EXPRESS_XPINSMGR_APPICON   = "/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";

  	/**
  	 * Like the other icon paths, this one is not looked up through the bundle. A locale-specific
  	 * bundle for this base name therefore cannot supply a different image, because lookups by key
  	 * never reach these fields.
  	 */
  	public static final String EXPRESS_PALETTE_ICON   	  = "/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";

  	/**
  	 * ListResourceBundle calls this when the bundle is first searched and copies the rows into its
  	 * own key-to-value map, which later getString and getObject calls consult. Each row must be a
  	 * two-element array whose first element is a String key. A null key or value makes that first
  	 * lookup fail with NullPointerException, and if a key appears twice, the later row wins. For
  	 * example, getString(DIALOG_OK) looks up the key "00001" and returns "OK", while a key that
  	 * has no row and no parent bundle ends in MissingResourceException.
  	 */
  	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance hands back the
		// same object. Because the bundle copies the rows into its map only once, a change made to
		// the array after that first lookup is not seen by that instance.
		return contents;
	}

  	/**
  	 * Row order does not affect lookup, since rows are matched by key; the grouping follows the
  	 * code ranges in InstanceMsgID. Placeholders are filled by position: in the unable-to-connect
  	 * message, {0} follows "on" as the host, {1} names the agent and {2} the script. So with host
  	 * "hostA", {1} set to "Oracle OLAP Services Agent" and {2} to "olap.sh", the opening line
  	 * reads "Unable to connect to Oracle OLAP Services Agent." Each \\ in a literal yields one
  	 * backslash, so the text shows Security\AuthenticationProviderPath.
  	 */
  	static final Object[][] contents =
  	{
  		{ DIALOG_OK,                    "OK" },
  		{ DIALOG_CANCEL,                "Cancel" },
  		{ DIALOG_HELP,                  "&Help"},

  		{ CREDENTIALS_USERNAME_LABEL, 			"User ID:" },
  		{ CREDENTIALS_PASSWORD_LABEL,			   "Password:" },
  		{ CREDENTIALS_CONFIRM_PASSWORD_LABEL,	"Confirm Password:" },
  		{ CREDENTIALS_DOMAIN_LABEL,				   "Domain:" },

  		{ EXPRESS_SERVER,						         "Express Server" },
  		{ EXPRESS_SERVERS,						       "Express Servers" },
  		{ EXPRESS_DBADMIN_APPTITLE,				  "Oracle Express Administrator" },
  		{ EXPRESS_OSIM_APPTITLE,                "Oracle OLAP Services Instance Manager" },
  		{ EXPRESS_XPINSMGR_APPTITLE,		      "Oracle Express Instance Manager" },
  		{ EXPRESS_SERVER_APPS,				        "Express Server Applications" },

  		{ AUTHENTICATE_TITLE, 					    "Authenticate" },
  		{ AUTHENTICATE_DLG_USERID, 				    "&User ID:" },
  		{ AUTHENTICATE_DLG_PASSWORD, 				  "&Password :" },
  		{ AUTHENTICATE_DLG_DOMAIN, 				    "&Domain :" },
  		{ AUTHENTICATE_DLG_SERVICE,			  	  "&Service :" },

  		{ AUTHENTICATE_DLG_CONNECT_AS,          "&Connect As:" },

  		{ DB_AUTHENTICATE_TITLE, 					"Database Authenticate" },
  		{ AUTHENTICATE_DLG_DB_USERID, 				    "DB Proxy &User ID:" },
  		{ AUTHENTICATE_DLG_DB_PASSWORD, 				  "DB Proxy &Password :" },
  		{ AUTHENTICATE_DLG_DB_SERVICE,			  	  "DB Proxy &Service :" },

  		{ AUTHENTICATE_DLG_ROLE_NORMAL, 	"Normal" },
  		{ AUTHENTICATE_DLG_ROLE_SYSDBA, 	"SYSDBA" },
  		{ AUTHENTICATE_DLG_ROLE_SYSOPER,  "SYSOPER" },

  		{ ORACLE_EXPRESS_AGENT,                 "Oracle Express Agent" },
  		{ ORACLE_OLAP_SERVER_AGENT,             "Oracle OLAP Services Agent" },
      { ORACLE_EXPRESS_SERVER,                "Oracle Express Server" },
      { ORACLE_OLAP_SERVER,                    "Oracle OLAP Service" },
      { ORACLE_EXPRESS_INSTANCE_MANAGER,      "Oracle Express Instance Manager" },
      { ORACLE_OLAP_SERVER_INSTANCE_MANAGER,  "Oracle OLAP Services Instance Manager" },
      { ORACLE_EXPRESS_SERVER_SCRIPT,         "express.sh" },
      { ORACLE_OLAP_SERVER_SCRIPT,           "olap.sh" },

      { INSTANCE_SECURITY_PRIVILEGE_ISA,         "Instance Administration Privilege" },
      { INSTANCE_SECURITY_PRIVILEGE_OSA,         "OLAP Services Administration Privilege" },

      { LAUNCH_CUBE_VIEWER_FROM_OEM, 		"Cube Viewer..." },
      { LAUNCH_OSIM_FROM_OEM, 		"OLAP Services Instance Manager..." },

  		{ MSG_UNABLE_TO_CONNECT_TO_EXPESS_AGENT,
	"Unable to connect to {1}.\n\n" +
	"Cause: An attempt to connect to {1} on {0} failed. \n\n" +
	"Action: Check that the {1} is running on {0}. If the host machine " +
	"is a Windows NT based platform, then check that the {1} service is running " +
	"using the Windows NT Service manager. If the host machine is a UNIX based " +
	"platform, check that you have run the {2} script." },

  		{ MSG_UNABLE_TO_CONNECT_TO_EXPESS_AGENT_SERVER,
	"Unable to locate {1} {2} on host {0}.\n\n" +
	"Cause: {2} on host {1} was unable to find {0}.\n\n" +
	"Action: Make sure that that {0} exists on host {1}." },

  		{ MSG_UNKNOWN_ERROR,
	"Unknown Error:+[{0}]\n\n" +
	"Cause: An unexpected error was encountered.\n\n" +
	"Action: You may need to reinstall or restart your OLAP Service Environment and try again" },

  		{ MSG_EXPRESSAGENT_NOT_RESPODNING,
	"{1} on host {0} not responding (No Implement).\n\n" +
	"Cause: {1} on host {0} did not respond.\n\n" +
	"Action: Restart {1} on host {0} to try and fix this problem." },

  		{ MSG_EXPRESSAGENT_NOT_RESPODNING_UNKNOWN,
	"{1} on host {0} not responding (Unknown)\n\n" +
	"Cause: {1} on host {0} did not respond.\n\n" +
	"Action: Restart {1} on host {0} to try and fix this problem." },

  		{ MSG_EXPRESSAGENT_NOT_RESPODNING_MARSHALLING,
	"{1} on {0} not responding (Marshalling Error)\n\n" +
	"Cause: {1} on host {0} did not respond.\n\n" +
	"Action: Restart {1} on host {0} to try and fix this problem." },

  		{ MSG_NO_SESSIONS_EXIST, "No sessions exist for the service selected." },

  		{ MSG_AGENT_ERROR, "Agent Error = {0}" },

  		{ MSG_NON_EXISTANT_USER, "Non-existent user account or invalid password.\n\n" +
	"Cause: The user/password combination that you entered is not valid.\n\n" +
	"Action: Make sure that the user ID account exists and that you are entering the correct password." },

  		{ MSG_AUTHENTICATE_TIME_EXPIRED,
	"Cannot complete authentication - timed out.\n\n" +
	"Cause: Authentication timed out while waiting for the {0} to respond.\n\n" +
	"Action: Make sure that the {0} service is running. To check that the service is running " +
	"on Windows NT or to start the service, use the Windows NT Service Manager. On UNIX, run " +
	"the {1} script." },

  		{ MSG_EXPRESSAGENT_COMM_FAILURE,
	"{1} on host {0} not responding.\n\n" +
	 "Cause: {1} on host {0} is not responding and may not be running.\n\n" +
	 "Action: Make sure that the {1} on host {0} is running. To check that the " +
	 "service is running on Windows NT or to start the service, use the Windows NT " +
	 "Service Manager. On UNIX, run the {2} script; if it is running, restart the {1}." },

          { MSG_SERVICE_ALREADY_RUNNING,
   "Service {0} is already running.\n\n" +
    "Cause: An attempt was made to start an {1} service that is already running.\n\n" +
    "Action: To stop and restart the service, select the service in the OSIM Navigator " +
    "window, select Instance under the entry for the service, and select the " +
    "appropriate Start option on the Instance State page." },

          { MSG_NOT_ENOUGH_PRIVILEGES,
   "The user does not have enough privileges to manage this service.\n" +
     "{0}\n\n" +
    "Cause: The current user does not have the following privileges on NT platform.\n" +
    "1. Act as a part of the Operating System\n" +
    "2. Increase Quota.\n" +
    "3. Replace a process level token.\n\n" +
    "Action: Assign the user the above 3 privileges using the User Manager tool on " +
    "the NT platform."},


          { MSG_DATABASE_AUTHENTICATION_FAILED,
    "Database authentication failed.\n\n" +
	"Cause: {0} \n\n" +
	"Action: Please verify that the Username, Password and Service are correct." },

          { MSG_DATABASE_NOT_ENOUGH_PRIVILEGE,
	"This application requires that you log in with a user ID that is " +
	"granted the 'SELECT_CATALOG_ROLE' role.\n\nCause: Only a user ID " +
	"who is granted the 'SELECT_CATALOG_ROLE' can log into the application."
	+ "\n\nAction: Grant 'SELECT_CATALOG_ROLE' to the user ID." },

          { MSG_PRIVILEGE_EXCEPTION,
  "Incorrect privileges for this operation.\n\n" +
	"Cause: The database user ID used for login does not have the privileges " +
	"required to perform this operation.\n\n" +
	"Action: Log in as a database user who has one of the following privileges: {0}. " +
	"To assign the appropriate privileges, use the Security feature of the OLAP " +
	"Services Instance Manager."},

             { MSG_PRIVILEGE_EXCEPTION_MANY,
  "Incorrect privileges for this operation.\n\n" +
	"Cause: The database user ID used for login does not have the privileges " +
	"required to perform this operation.\n\n" +
	"Action: Log in as a database user who has one of the following privileges: {0}. " +
	"To assign the appropriate privileges, use the Security feature of the OLAP " +
	"Services Instance Manager."},

             { MSG_NOT_ENOUGH_PRIVILEGES_TO_DELETE_SERVICE,
  "Insufficient privileges for this operation.\n\n" +
	"Cause: The user ID used for login does not have the privileges required to " +
	"delete a service.\n\n" +
	"Action: Log in with OESDBA user credentials and then retry this operation."},


            { MSG_WRONG_VERSION_OF_VISIBROKER_LIBRARIES,
 "Cannot discover the node.\n\n" +
 "Cause: Visibroker for Java 3.3 library files are installed, but this version of {0} " +
 "Instance Manager works with Visibroker for Java 3.4 library files.\n\n" +
 "Action: Deinstall {0} Instance Manager and Visibroker for Java 3.3 and then reinstall " +
 "{0} Instance Manager and Visibroker for Java 3.4." },

            { MSG_DB_AUTHENTICATE_TIME_EXPIRED,
  "Cannot complete authentication - timed out.\n\n" +
 "Cause: Authentication timed out while waiting for the database to respond.\n\n" +
 "Action: Make sure that the database and listener are running." },

            { MSG_STATUS_INSUFFICIENT_MEMORY,
"Authentication failure.\n\n" +
 "Cause: The OLAP Services Authentication provider has run out of memory  " +
 "while trying to validate credentials.\n\n" +
 "Action: Please restart the OLAP Services environment for {0}." },

             { MSG_STATUS_VERSION_MISMATCH,
"Authentication failure.\n\n" +
 "Cause: The OLAP Services Authentication provider is out of date.\n\n" +
 "Action: Please check the Security\\AuthenticationProviderPath key " +
 "in olap.key or the Windows NT registry for OLAP Service {0}." },

             { MSG_STATUS_CREDENTIALS_INSUFFICIENT,
"Authentication failure.\n\n" +
 "Cause: Credentials provided are insufficient.\n\n" +
 "Action: Please ensure that the user ID used to log into OSIM has its proxy " +
 "connections set. This can be done using the following SQL query: " +
 "alter user <client_userid> grant connect through <server_userid> - where " +
 "client_userid is the user ID used to log in into OSIM and server_userid refers " +
 "to the Security\\OlapProxyUID key in olap.key or the Windows NT registry for " +
 "the OLAP service {0}." },

             { MSG_STATUS_AUTHENTICATION_FAILURE,
"Authentication failure.\n\n" +
 "Cause: An authentication failure was detected while attempting to validate " +
 "supplied credentials.\n\n" +
 "Action: Ensure that the user ID used to log into OSIM has its proxy " +
 "connections set. This can be done using the following SQL query: " +
 "alter user <client_userid> grant connect through <server_userid> - where " +
 "client_userid is the userid used to log in into OSIM and server_userid refers " +
 "to the Security\\OlapProxyUID key in olap.key or the Windows NT registry for " +
 "the OLAP service {0}." },

             { MSG_STATUS_BAD_AP_PATH,
"Authentication failure.\n\n" +
 "Cause: The pathname of the OLAP Services Authentication provider is " +
 "invalid.\n\n" +
 "Action: Please check the Security\\AuthenticationProviderPath key in " +
 "olap.key or the Windows NT registry for the OLAP Service {0}." },

             { MSG_STATUS_INVALID_AP,
"Authentication failure.\n\n" +
 "Cause: The OLAP Services Authentication provider is invalid or may be " +
 "corrupt.\n\n" +
 "Action: Please check the Security\\AuthenticationProviderPath key " +
 "in olap.key or the Windows NT registry for the OLAP Service {0}." },

             { MSG_STATUS_MISSING_PROPERTIES,
"Authentication failure.\n\n" +
 "Cause: The access provider is missing registry parameters.\n\n" +
 "Action: Please refer to the missing parameters described in the " +
 "OLAP Services Agent Log - OLAPServicesAgent.log - located in the olap\\log " +
 "directory in the ORACLE HOME for the OLAP Service {0}." },

             { MSG_STATUS_INVALID_PROPERTY_VALUE,
 "Authentication failure.\n\n" +
 "Cause: A supplied property value was incorrect.\n\n" +
 "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
 "located in the olap\\log directory in the ORACLE HOME for the OLAP Service {0} " +
 "for more information." },

             { MSG_STATUS_NO_PRIVILEGE,
 "Authentication failure.\n\n" +
  "Cause: The supplied credentials do not match.\n\n" +
  "Action: Please ensure that the user ID used to log into OSIM has its proxy " +
  "connections set. This can be done using the following SQL query: " +
  "alter user <client_userid> grant connect through <server_userid> - where " +
  "client_userid is the user ID used to log in into OSIM and server_userid " +
  "refers to the Security\\OlapProxyUID key in olap.key or the Windows NT " +
  "registry for the OLAP Service {0}." },

             { MSG_STATUS_INTERNAL_ERROR,
  "Authentication failure.\n\n" +
  "Cause: An internal access provider error has occurred.\n\n" +
  "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
  "located in the olap\\log directory in the ORACLE HOME for OLAP Service {0} for more details." },

             { MSG_STATUS_INVALID_HANDLE,
"Authentication failure.\n\n" +
  "Cause: An invalid handle was passed to the access provider.\n\n" +
  "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
  " located in the olap\\log directory in the ORACLE HOME for OLAP Service {0} log for details." },

             { MSG_STATUS_INVALID_ARGUMENT,
"Authentication failure.\n\n" +
  "Cause: An invalid argument was passed to the access provider.\n\n" +
  "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
  "located in the olap\\log directory in the ORACLE HOME for OLAP Service {0} for details." },

             { MSG_STATUS_UNSUPPORTED,
"Authentication failure.\n\n" +
  "Cause: The access provider has encountered an unsupported operation.\n\n" +
  "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
  "located in the olap\\log directory in the ORACLE HOME for OLAP Service {0} for more details." },

             { MSG_STATUS_PRIVILEGE_INSUFFICIENT,
"Authentication failure.\n\n" +
  "Cause: The supplied user credentials do not have the privileges needed " +
  "to operate OSIM.\n\n" +
  "Action: Please ensure that the user ID used to log into OSIM has its proxy " +
  "connections set. This can be done using the following SQL query: " +
  "alter user <client_userid> grant connect through <server_userid> - where " +
  "client_userid is the user ID used to log in into OSIM and server_userid " +
  "refers to the Security\\OlapProxyUID key in olap.key or the Windows NT " +
  "registry for the OLAP Service {0}." },

             { MSG_STATUS_FAILURE,
"Authentication failure.\n\n" +
  "Cause: The access provider has returned a failure code.\n\n" +
  "Action: Please refer to the OLAP Services Agent log - OLAPServicesAgent.log - " +
  "located in the olap\\log directory in the ORACLE HOME for OLAP Service " +
   "{0} for details." },

               {MSG_INCOMPATIBLE_EIM,
  "Incompatible version of OSIM and Olap Services Agent.\n\n" +
  "Cause: You are connecting to Olap Services Agent Version {0} for managing Olap Services on host {1}.\n\n" +
  "Action: You must upgrade to OSIM version {2} or higher for managing Olap Services on this host." },
  
                {MSG_SOMEWHAT_COMPATIBLE_EIM,
  "Somewhat incompatible version of OSIM and Olap Services Agent. You may have some problems managing the Olap Services for this host as this is a newer version of Olap Services Agent.\n\n" +
  "Cause: You are connecting to Olap Services Agent Version {0} for managing Olap Services on host {1}. \n\n" +
  "Action: You should use OSIM version {2} or higher for managing Olap Services on this host.\n\nWould you like to continue?" }

                  };
}
