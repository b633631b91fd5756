/*
 * Defines the string keys that tie code to message text. Each constant is looked up in the
 * CubeViewerAppMsg tables, which implement this interface so they can use the names directly.
 */
package oracle.olap.express.cubeviewer;

public interface CubeViewerAppMsgID
{
    /**
     * Matches the bundle name "CubeViewerApp" that AboutDialog.main gives to MessageBundle.
     */
    public static final String facility = "CubeViewerApp";    

    /**
     * The 900 series keys menu, dialog and splash labels, and the 910 series keys prompts and
     * error messages. Each value must be unique, since two names sharing one value would also
     * share one text.
     */
    public static final String MENU_HELP = "900002";
    public static final String MENU_MODIFY_QUERY = "900003";
    public static final String MENU_QUERYBUILDER = "900004";
    public static final String MENU_HELP_CONTENTS = "900005";
    public static final String MENU_SEARCH_HELP = "900006";
    public static final String MENU_ABOUT_CUBE_VIEWER = "900007";
    public static final String MENU_EXIT = "900008";
    /**
     * Values are not in numeric order here, as with 900014 and 900009 below, so check the whole
     * list before choosing a new one.
     */
    public static final String MENU_HELP_CONTENTS_CUBEVIEWER = "900014";
    public static final String DIALOG_OK = "900010";
    public static final String DIALOG_CANCEL = "900011";
    public static final String DIALOG_HELP = "900012";
    public static final String DIALOG_CLOSE = "900013";
    public static final String OLAPSERVER_CUBE_VIEWER = "900009";
    public static final String ABOUT_ORACLE_CUBE_VIEWER = "900100";
    public static final String COPYRIGHT = "900101";
    public static final String SPLASH_INIT = "900200";
    public static final String SPLASH_CONNECTING = "900201";
    public static final String SPLASH_READING_METADATA = "900202";
    public static final String SPLASH_LOADING_DATA = "900203";
    
    public static final String MSG_UNABLE_TO_INITIALIZE_ORB 		= "910101";
    public static final String MSG_SELECT_OLAP_SERVICE             = "910102";
    public static final String MSG_SELECT_OLAP_SERVICE_CONNECT_TO  = "910103";
    public static final String MSG_OLAPI_CONNECTION_EXAMPLE        = "910104";
    public static final String MSG_SELECT_CUBE                     = "910105";
    public static final String MSG_SELECT_CUBE_TO_VIEW             = "910106";
    
    /**
     * 910203 is listed ahead of 910201 and 910202.
     */
    public static final String MSG_LAUNCH_IN_CONTEXT = "910203";
    public static final String MSG_EXPRESS_SERVER_NOT_FOUND = "910201";
    public static final String MSG_AUTHENTICATE_FAILED 	    = "910202";
    public static final String MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT = "910207";
    public static final String MSG_UNABLE_TO_FIND_SERVICE = "910208";
    public static final String MSG_OS_AUTH_FAILED = "910209";
    public static final String MSG_OLAP_SERVICE_NOT_STARTED = "910210";
    public static final String MSG_OLAP_SERVICE_CONNECTION_FAILED = "910211";
    public static final String MSG_MVS_NOT_CREATED_FOR_CUBE = "910212";
}
