/*
 * Declares the string codes that name each label, title and message text, and InstanceMsg uses
 * these codes as its bundle keys. The codes are five-digit strings grouped by range: 00001 to
 * 00404 cover button labels, field labels, titles and product names, and 20001 to 20039 cover
 * error and status messages, whose texts in InstanceMsg mostly follow a headline, Cause, Action
 * layout.
 */
package oracle.olap.express.Instance;

/**
 * Interface fields are implicitly public, static and final, so each code is a compile-time
 * constant copied into the classes that use it. Each value must stay unique, because two names
 * with the same string would share a single bundle key, and the later row in InstanceMsg's table
 * would supply the text for both.
 */
public interface InstanceMsgID
{
  /**
   * Unlike the other fields, facility holds the word Instance rather than a five-digit code, and
   * InstanceMsg's table has no row keyed by it.
   */
  String facility             = "Instance";

  //standard button labels
  String DIALOG_OK            = "00001";
  String DIALOG_CANCEL        = "00002";
  String DIALOG_HELP          = "00003";

  // Credentials UI messages
  String CREDENTIALS_USERNAME_LABEL      = "00100";
  String CREDENTIALS_PASSWORD_LABEL      = "00101";
  String CREDENTIALS_CONFIRM_PASSWORD_LABEL  = "00102";
  String CREDENTIALS_DOMAIN_LABEL        = "00103";

  String EXPRESS_SERVER                                     = "00104";
  String EXPRESS_SERVERS                                    = "00105";
  String EXPRESS_DBADMIN_APPTITLE                           = "00106";
  String EXPRESS_XPINSMGR_APPTITLE                          = "00107";
  String EXPRESS_SERVER_APPS                                = "00108";
  String EXPRESS_OSIM_APPTITLE                                  = "00109";

  String AUTHENTICATE_TITLE         = "00200";
  String AUTHENTICATE_DLG_USERID      = "00201";
  String AUTHENTICATE_DLG_PASSWORD    = "00202";
  String AUTHENTICATE_DLG_DOMAIN      = "00203";
  String AUTHENTICATE_DLG_SERVICE    = "00204";

  String DB_AUTHENTICATE_TITLE                  = "00205";
  String AUTHENTICATE_DLG_DB_USERID      = "00206";
  String AUTHENTICATE_DLG_DB_PASSWORD    = "00207";
  String AUTHENTICATE_DLG_DB_SERVICE    = "00208";

  String AUTHENTICATE_DLG_CONNECT_AS            = "00209";
  String AUTHENTICATE_DLG_ROLE_NORMAL            = "00210";
  String AUTHENTICATE_DLG_ROLE_SYSDBA            = "00211";
  String AUTHENTICATE_DLG_ROLE_SYSOPER          = "00212";

  String ORACLE_EXPRESS_AGENT                   = "00301";
  String ORACLE_OLAP_SERVER_AGENT               = "00302";
  String ORACLE_EXPRESS_SERVER                  = "00303";
  String ORACLE_OLAP_SERVER                      = "00304";
  String ORACLE_EXPRESS_INSTANCE_MANAGER      = "00305";
  String ORACLE_OLAP_SERVER_INSTANCE_MANAGER      = "00306";
  String ORACLE_EXPRESS_SERVER_SCRIPT            = "00307";
  String ORACLE_OLAP_SERVER_SCRIPT              = "00308";

  String INSTANCE_SECURITY_PRIVILEGE_ISA          = "00401";
  String INSTANCE_SECURITY_PRIVILEGE_OSA          = "00402";

  String LAUNCH_CUBE_VIEWER_FROM_OEM              = "00403";
  String LAUNCH_OSIM_FROM_OEM                    = "00404";


  /**
   * Message codes start at 20001, apart from the 00xxx label range, so the first digit of a code
   * tells a label from a message.
   */
  String MSG_UNABLE_TO_CONNECT_TO_EXPESS_AGENT  = "20001";
  String MSG_UNABLE_TO_CONNECT_TO_EXPESS_AGENT_SERVER = "20002";
  String MSG_UNKNOWN_ERROR   = "20003";
  String MSG_EXPRESSAGENT_NOT_RESPODNING = "20004";
  String MSG_EXPRESSAGENT_NOT_RESPODNING_UNKNOWN = "20005";
  String MSG_EXPRESSAGENT_NOT_RESPODNING_MARSHALLING = "20006";
  String MSG_NO_SESSIONS_EXIST = "20007";
  String MSG_AGENT_ERROR = "20008";
  String MSG_NON_EXISTANT_USER = "20009";
  String MSG_ACCOUNT_CREATION_ERROR   = "20010";
  String MSG_CRED_UNKNOWN_FAILURE = "20011";


  String MSG_AUTHENTICATE_TIME_EXPIRED  = "20012";
  String MSG_EXPRESSAGENT_COMM_FAILURE  = "20013";
  String MSG_SERVICE_ALREADY_RUNNING    = "20014";
  String MSG_NOT_ENOUGH_PRIVILEGES      = "20015";
  String MSG_DATABASE_AUTHENTICATION_FAILED = "20016";
  String MSG_DATABASE_NOT_ENOUGH_PRIVILEGE = "20017";

  String MSG_PRIVILEGE_EXCEPTION              = "20018";
  String MSG_PRIVILEGE_EXCEPTION_MANY         = "20019";

  String MSG_NOT_ENOUGH_PRIVILEGES_TO_DELETE_SERVICE  = "20020";
  String MSG_WRONG_VERSION_OF_VISIBROKER_LIBRARIES    = "20021";
  String MSG_DB_AUTHENTICATE_TIME_EXPIRED  = "20022";

  /**
   * Codes 20023 to 20037 are authentication status texts, and each of them places {0} where the
   * OLAP service is named in its Action sentence.
   */
  String MSG_STATUS_INSUFFICIENT_MEMORY = "20023";
  String MSG_STATUS_VERSION_MISMATCH = "20024";
  String MSG_STATUS_CREDENTIALS_INSUFFICIENT = "20025";
  String MSG_STATUS_AUTHENTICATION_FAILURE = "20026";
  String MSG_STATUS_BAD_AP_PATH = "20027";
  String MSG_STATUS_INVALID_AP = "20028";
  String MSG_STATUS_MISSING_PROPERTIES = "20029";
  String MSG_STATUS_INVALID_PROPERTY_VALUE = "20030";
  String MSG_STATUS_NO_PRIVILEGE = "20031";
  String MSG_STATUS_INTERNAL_ERROR = "20032";
  String MSG_STATUS_INVALID_HANDLE = "20033";
  String MSG_STATUS_INVALID_ARGUMENT = "20034";
  String MSG_STATUS_UNSUPPORTED = "20035";
  String MSG_STATUS_PRIVILEGE_INSUFFICIENT = "20036";
  String MSG_STATUS_FAILURE = "20037";
  
  /**
   * These two texts take the agent version as {0}, the host as {1} and, as {2}, the lowest client
   * version that the text asks the user to run.
   */
  String MSG_INCOMPATIBLE_EIM = "20038";
  String MSG_SOMEWHAT_COMPATIBLE_EIM = "20039";

}
