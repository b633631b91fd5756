/*
 * Numeric ids for communication errors, grouped in ranges: 1 to 9 for message validation, 21 to 23
 * for event messages, then initialization, execution, queue and monitor failures.
 */
package oracle.ds.comm;

/**
 Indicates Communication Exception Identifiers
 */
public interface CommExceptionConstants
{
  /**
   * Each value matches a string key in CommResourceBundle and its Catalan variant; for example, 7
   * pairs with key "7", whose text takes the xpath as {0}. Changing a value means changing those
   * keys too.
   */
  public static final int ERR_COMM_MSG_MISSING_HEADERS = 1;
  public static final int ERR_COMM_MSG_NOT_VALID_NO_XML_ERROR = 2;
  public static final int ERR_COMM_MSG_NOT_VALID_XML_PARSE_ERROR = 3;
  public static final int ERR_COMM_MSG_NOT_VALID_IO_READ_ERROR = 4;
  public static final int ERR_COMM_MSG_NOT_VALID_IO_WRITE_ERROR = 5;
  public static final int ERR_COMM_MSG_NOT_VALID_JMS_ERROR = 6;
  public static final int ERR_COMM_MSG_NOT_VALID_XPATH_ERROR = 7;
  public static final int ERR_COMM_MSG_NOT_VALID_XSLT_ERROR = 8;
  public static final int ERR_COMM_MSG_NOT_VALID_TYPE_ERROR = 9;
  public static final int ERR_EVENT_MSG_NOT_VALID_TYPE_ERROR = 21;
  public static final int ERR_EVENT_MSG_NOT_VALID_JMS_ERROR = 22;
  public static final int ERR_EVENT_MSG_NOT_VALID_XML_PARSE_ERROR = 23;

  public static final int ERR_INIT_FAILED_AUTHENTICATION_ERROR = 32;
  public static final int ERR_INIT_FAILED_AQJMS_ERROR = 37;

  public static final int ERR_EXEC_FAILED_REQ_ID_NULL_ERROR = 54;
  public static final int ERR_EXEC_FAILED_INCONSISTENT_REQ_COUNT_ERROR = 55;
  public static final int ERR_EXEC_FAILED_SYNCH_TYPE_NULL_ERROR = 56;

  public static final int ERR_QUEUE_OP_FAILED_IO_ERROR = 61;
  public static final int ERR_QUEUE_OP_FAILED_AQ_ERROR = 62;

  public static final int ERR_MONITOR_FAILED = 81;

}
