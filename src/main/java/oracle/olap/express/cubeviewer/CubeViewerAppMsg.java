/*
 * Default message table for the cube viewer, mapping the IDs from CubeViewerAppMsgID to display
 * text, plus two image resource paths. When loaded through ResourceBundle.getBundle with this base
 * name, a locale-specific subclass such as the en_US table is searched first, and this one
 * supplies any key that subclass lacks. Values use an ampersand to mark the mnemonic letter and
 * numbered braces for arguments.
 */
package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * Implementing the ID interface lets the table rows use its constants without qualification.
 */
public class CubeViewerAppMsg extends ListResourceBundle implements CubeViewerAppMsgID {
  /**
   * When passed to Class.getResource, the leading slash resolves these paths from the class path
   * root rather than from this package.
   */
  public static final String CUBEVIEWER_APPLICATION_IMAGE_PATH="/oracle/olap/express/cubeviewer/images/cv.gif";
  public static final String CUBEVIEWER_SPLASH_IMAGE_PATH="/oracle/olap/express/cubeviewer/images/cvsplash.gif";

  /**
   * Returns the static array itself, which ListResourceBundle reads when it first builds its key
   * lookup.
   */
  public Object[][] getContents() {
      return contents;
  }
  static final Object[][] contents = {
      {MENU_HELP,         "&Help"},
      {MENU_MODIFY_QUERY, "&File"},
      {MENU_QUERYBUILDER, "&Query Builder..."},
      {MENU_HELP_CONTENTS, "&Contents..."},
      {MENU_SEARCH_HELP, "&Search for Help On..."},
      {MENU_ABOUT_CUBE_VIEWER, "&About Oracle Cube Viewer..."},
      {MENU_EXIT, "&Exit"},
      {MENU_HELP_CONTENTS_CUBEVIEWER, "C&ube Viewer Help..."},
      {DIALOG_OK,         "OK"},
      {DIALOG_CANCEL,     "Cancel"},
      {DIALOG_HELP,       "&Help"},
      {DIALOG_CLOSE,      "&Close"},
      {OLAPSERVER_CUBE_VIEWER, "Oracle Cube Viewer"},
      {ABOUT_ORACLE_CUBE_VIEWER, "About Oracle Cube Viewer"},
      {COPYRIGHT, "Oracle Cube Viewer Version {0} Production.\nBuild Number {1}.\nCopyright Oracle (c) 2000, 2001. "+
                  "All Rights Reserved"},
      {SPLASH_INIT, "Initializing Cube Viewer..."},
      {SPLASH_CONNECTING, "Connecting to OLAP Service..."},
      {SPLASH_READING_METADATA, "Reading Cube Meta Data..."},
      {SPLASH_LOADING_DATA, "Loading Cube Data..."},
      
      {MSG_UNABLE_TO_INITIALIZE_ORB, 	 "Unable to initialize ORB"},
      {MSG_SELECT_OLAP_SERVICE,        "Select OLAP Service"},
      {MSG_SELECT_OLAP_SERVICE_CONNECT_TO,        "Select OLAP service to connect to:"},
      {MSG_OLAPI_CONNECTION_EXAMPLE,        "OLAPI Connection e.g. sess_iiop://olaphost.example:2481:orcl/etc/OLAPServer/olaphost.example:OLAPServer"},
      {MSG_SELECT_CUBE,        "Select Cube"},
      {MSG_SELECT_CUBE_TO_VIEW,        "Select Cube to View:"},
     {MSG_LAUNCH_IN_CONTEXT,    "Please select a Cube in a Database, then launch the Oracle Cube Viewer"},
     
     {MSG_EXPRESS_SERVER_NOT_FOUND, "Unable to locate Express Server"},
     {MSG_AUTHENTICATE_FAILED,    "Express Server authentication failed"},
     {MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT, "Unable to connect to Express Agent on {0} host.\n"+
					"Please check that the Express Agent is running on that host."},
     {MSG_UNABLE_TO_FIND_SERVICE, "Unable to locate {1} Express Server on host {0}.\n"+
				   "Please check that the {1} exists on {0}."},
     
     {MSG_OS_AUTH_FAILED, "Cube Viewer was unable to authenticate against the OLAP service.\n\n"+
                          "Cause: The user you are connecting to the Cube Viewer does not have proper connection privileges.\n\n"+
                          "Action: Log in with a user ID that has the proper privileges, such as proxy access to the OLAP service."},
                          
     {MSG_OLAP_SERVICE_NOT_STARTED, "Cube Viewer was unable to locate an OLAP Service.\n\n"+
                          "Cause: An OLAP Service needs to be started for viewing the cube that you have selection.\n\n"+
                          "Action: You can start the OLAP Service by running the $ORACLE_HOME/bin/olap script"+
                          " on UNIX or by starting the OLAP Service on Windows.\n\n"},
                          
     {MSG_OLAP_SERVICE_CONNECTION_FAILED, "Cube Viewer was unable to connect to the OLAP Service using the ''{2}'' connection string.\n\n"+
                          "Cause: An OLAP Service needs to be started for viewing the cube that you have selection.\n\n"+
                          "Action: Make sure that the ''{1}'' OLAP Service is running on host ''{0}''."+
                          " Also make sure that the OLAP Service is registered as ''{2}'' \n\n"},
                          
      {MSG_MVS_NOT_CREATED_FOR_CUBE,  "No materialized views have been created for this cube. This may  "+ 
                                      "cause the Cube Viewer to load the Cube data slowly. Please create "+
                                      "materialized views by referring to the Release Notes. " + 
                                      "Do you want to continue viewing the cube? "}
            
  };
}
