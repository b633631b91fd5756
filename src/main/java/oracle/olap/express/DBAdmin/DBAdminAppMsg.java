/*
 * Maps each key from DBAdminAppMsgID to its display text as a ListResourceBundle. The error paths
 * in DBAdminComponent pass these keys to Message.displayError, sometimes with extra arguments that
 * fill the numbered placeholders in the text.
 */
package oracle.olap.express.DBAdmin;

import java.util.ListResourceBundle;

/**
 * This class contains the message text for the DBAdminApp.
 * 
 */
public class DBAdminAppMsg extends ListResourceBundle implements DBAdminAppMsgID
{
   /**
    * ListResourceBundle calls getContents to build its key table, so every key used elsewhere
    * needs a row here. A key with no row makes the bundle's getString throw
    * MissingResourceException.
    */
   public Object[][] getContents()
   {
        return contents;
   }

   /**
    * Placeholders are filled from the arguments in the order the caller gives them. For example,
    * MSG_UNABLE_TO_FIND_SERVICE is called with host then service, matching {0} as host and {1} as
    * service. MSG_EXPRESS_ADMIN_PATH_NOT_FOUND receives the service version then the properties
    * path.
    */
   static final Object[][] contents = {
	   {TEXT_AREA_MSG,  	        "I LIVE IN BaseAppComponent"},
	   {HELP_MENU,    	            "HelpMenu"},
	   {VIEW_MENU,                  "MyViewMenu"},
	   {TEST_MENU,                  "Test"},
	   {LAUNCH_MENU,                "Launch"},
	   {BASEAPP_MENU_ITEM,          "BaseApp"},
	   {TEXT_AREA_MSG_COMMAND, 		"ToolBar or Menu Lock command"},
       {MSG_UNABLE_TO_INITIALIZE_ORB,                               
                                    "Unable to initialize ORB"},
       {MSG_EXPRESS_NAME_SERVER_NOT_FOUND,
	                                "Express Name Service not found.\nPlease ensure that you have an Express Agent running"},
       {MSG_EXPRESS_NAME_SERVER_NOT_FOUND_UNKNOWN,                  
                                    "Express Name Service not found (Unknown).\nPlease ensure that you have an Express Agent running"},
       {MSG_EXPRESS_NAME_SEARCH_FAILED,                             
	                                "Express Name Service Search failed.]\nPlease ensure that you have an Express Agent running"},
       {MSG_EXPRESS_NAME_SERVER_REFRESH_FAILED,                     
	                                "Express Name Service Refresh failed.\nPlease ensure that you have an Express Agent running"},
       
       {MSG_LAUNCH_IN_CONTEXT,              "Please select an Express Server, then launch the Administrator"},
       {MSG_EXPRESS_SERVER_NOT_FOUND,                           "Unable to locate Express Server"},
       {MSG_AUTHENTICATE_FAILED,                                "Express Server authentication failed"},
       {MSG_PROPERTIES_FILE_NOT_FOUND,                          "{0} file is missing"},
       {MSG_EXPRESS_ADMIN_PATH_NOT_FOUND,                       
                                            "Express Administrator Executable Path for Express Server {0} not found in {1}.\nPlease select the Oracle Express Administrator executable to launch."},
       {MSG_FAILED_IN_LAUNCHING_ADMIN,      "Failed in launching Express Administrator located at {0}"},  
       {MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT,"Unable to connect to Express Agent on {0} host.\nPlease check that the Express Agent is running on that host."},
       {MSG_UNABLE_TO_FIND_SERVICE,         "Unable to locate {1} Express Server on host {0}.\nPlease check that the {1} exists on {0}."}

  };


}
