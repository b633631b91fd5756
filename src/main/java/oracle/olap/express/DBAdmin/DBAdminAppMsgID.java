/*
 * Declares the string keys shared by DBAdminAppMsg, which maps them to text, and DBAdminComponent,
 * which passes them to Message.displayError. Keys are plain strings, so a key and its text row
 * must be added together.
 */
package oracle.olap.express.DBAdmin;

/**
 * This class contains the message keys for <code>DBAdminAppMsg</code>.
 *
 * @see DBAdminAppMsg
 */
public interface DBAdminAppMsgID
{
   /**
    * Same string as the name given to the first MessageBundle in DBAdminComponent.
    */
   public static final String facility = "DBAdminApp";
   /**
    * The 000x keys label interface texts. No key has the value 0005.
    */
   public static final String TEXT_AREA_MSG             = "0001";
   public static final String HELP_MENU                 = "0002";
   public static final String VIEW_MENU                 = "0003";
   public static final String TEST_MENU                 = "0004";
   public static final String LAUNCH_MENU               = "0006";
   public static final String BASEAPP_MENU_ITEM         = "0007";
   public static final String TEXT_AREA_MSG_COMMAND     = "0008";
   /**
    * Keys in the 101xx range cover ORB start-up and name-service failures. Keys in the 102xx range
    * cover server discovery, login and starting the administrator executable.
    */
   public static final String MSG_UNABLE_TO_INITIALIZE_ORB
                                                        = "10101";
   public static final String MSG_EXPRESS_NAME_SERVER_NOT_FOUND
                                                        = "10102";
   public static final String MSG_EXPRESS_NAME_SERVER_NOT_FOUND_UNKNOWN
                                                        = "10103";
   public static final String MSG_EXPRESS_NAME_SEARCH_FAILED
                                                        = "10104";
   public static final String MSG_EXPRESS_NAME_SERVER_REFRESH_FAILED
                                                        = "10105";
   public static final String MSG_EXPRESS_SERVER_NOT_FOUND
                                                        = "10201";
   public static final String MSG_AUTHENTICATE_FAILED
                                                        = "10202";
   /**
    * Values must stay unique across this interface, because two keys with the same string would
    * fetch the same bundle text.
    */
   public static final String MSG_LAUNCH_IN_CONTEXT
                                                        = "10203";
   public static final String MSG_PROPERTIES_FILE_NOT_FOUND
                                                        = "10204";
   public static final String MSG_EXPRESS_ADMIN_PATH_NOT_FOUND
                                                        = "10205";
   public static final String MSG_FAILED_IN_LAUNCHING_ADMIN
                                                        = "10206";
   public static final String MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT
                                                        = "10207";
   public static final String MSG_UNABLE_TO_FIND_SERVICE
                                                        = "10208";
}
