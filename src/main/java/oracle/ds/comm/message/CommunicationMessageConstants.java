/*
 * Defines the names that make up the XML envelope of a communication message and the header keys
 * and values carried with it. A written message has a DSMessage root holding a Headers element and
 * a Payload element, with one Header element per header entry carrying Name, Type and Value
 * attributes.
 */
package oracle.ds.comm.message;

public interface CommunicationMessageConstants {
  /**
   * Chunk size in characters for the readPayload(Reader) loop, which keeps reading until read
   * returns zero or less, so the size changes only the number of reads.
   */
  static final int READ_BUFF_SIZE = 1024;

  /**
   * readHeaders(XMLNode) selects the literal path /DSMessage/Headers rather than this constant, so
   * renaming the root here alone stops headers being read back.
   */
  static final String COMM_TAG_ROOT = "DSMessage";
  
  static final String COMM_TAG_HEADERS = "Headers";
  static final String COMM_TAG_PAYLOAD = "Payload";
  
  static final String COMM_TAG_HEADER = "Header";

  static final String COMM_ATTR_NAME = "Name";
  /**
   * Holds a class name; on reading, only java.lang.String and java.lang.Integer values are
   * converted and stored, and any other type is dropped.
   */
  static final String COMM_ATTR_TYPE = "Type";
  static final String COMM_ATTR_VALUE = "Value";

  /**
   * Set in init from getMessageType(). Header keys starting with JMS are skipped when headers are
   * read from a TextMessage, so no key here should use that prefix.
   */
  static final String TAG_MSG_TYPE = "MSG_TYPE";
  static final String TAG_SERVICE_ID = "MSG_SRVC_ID";
  static final String TAG_SESSION_ID = "MSG_SESS_ID";
  static final String TAG_REQUEST_ID = "MSG_REQ_ID";
  
  static final String TAG_IS_VALID  = "MSG_VALID";

  static final String TAG_CONN_USERNAME = "USERNAME";
  static final String TAG_CONN_PASSWORD = "PASSWORD";
  static final String TAG_CONN_ID = "CONNECTION_ID";
  static final String TAG_CONN_JAVA_VERSION = "java.version";
  static final String TAG_CONN_JAVA_VENDOR = "java.vendor";
  static final String TAG_CONN_OS_NAME = "os.name";
  static final String TAG_CONN_OS_ARCH = "os.arch";
  static final String TAG_CONN_OS_VERSION = "os.version";
  static final String TAG_CONN_OSUSER_NAME = "user.name";
  static final String TAG_CONN_CLIENT_IP = "CLIENT_IP";

  static final String TAG_REQ_TYPE = "MSG_REQ_TYPE";
  static final String TAG_REQ_STATUS = "MSG_REQ_STATUS";

  static final String TAG_SERVICE_LIST_CLASSIFI = "MSG_SVC_LIST_CLASSIFI";
  static final String TAG_SERVICE_LIST_CRITERIA = "MSG_SVC_LIST_CRITERIA";
  static final String TAG_LOCALE_LANG = "MSG_LOCALE_LANG";
  static final String TAG_LOCALE_COUN = "MSG_LOCALE_COUN";
  static final String TAG_LOCALE_VARIANT = "MSG_LOCALE_VARIANT";
  
  static final String MSG_TYPE_VAL_DEFAULT = "DEFAULT";
  static final String MSG_TYPE_VAL_REQUEST = "REQUEST";
  static final String MSG_TYPE_VAL_RESPONSE = "RESPONSE";
  static final String MSG_TYPE_VAL_ERROR = "ERROR";
  static final String MSG_TYPE_VAL_SERVICE = "SERVICE";
  static final String MSG_TYPE_VAL_SEARCHRESULT = "SEARCHRESULT";

  static final String REQ_STATUS_VAL_SUCCESS = "SUCCESS";
  static final String REQ_STATUS_VAL_PENDING = "PENDING";
  static final String REQ_STATUS_VAL_FAILURE = "FAILURE";
  
  static final String REQ_TYPE_VAL_LOOKUP = "LOOKUP";
  static final String REQ_TYPE_VAL_SEARCH = "SEARCH";
  static final String REQ_TYPE_VAL_EXECUTE= "EXECUTE";
  static final String REQ_TYPE_VAL_EXECUTE_SYNCH= "EXECUTE_SYNCH";
  static final String REQ_TYPE_VAL_EXECUTE_ASYNCH= "EXECUTE_ASYNCH";
  static final String REQ_TYPE_VAL_CONNECT = "CONNECT";
  static final String REQ_TYPE_VAL_DISCONNECT  = "DISCONNECT";
  static final String REQ_TYPE_VAL_OPEN_SESSION  = "OPEN_SESSION";
  static final String REQ_TYPE_VAL_CLOSE_SESSION  = "CLOSE_SESSION";

  static final String TAG_REQ_SYNCH_TYPE = "MSG_SYNCH_TYPE";
  static final String TAG_REQ_SYNCH_TYPE_VAL_SYNCH = "SYNCH";
  static final String TAG_REQ_SYNCH_TYPE_VAL_ASYNCH = "ASYNCH";
}
