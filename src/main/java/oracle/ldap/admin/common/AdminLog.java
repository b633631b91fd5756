package oracle.ldap.admin.common;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class to do logging. A log object together with its internal
 * variables can be passed to Proxy objects through CORBA.
 */
public class AdminLog extends Throwable {
  // Log file type constants
  final static int DALOG_SRVR_LOG   = 1; // server
  final static int DALOG_CONS_LOG   = 2; // console
  final static int DALOG_SVCN_LOG   = 3; // server console
  final static int DALOG_AUDT_LOG   = 4; // Auditing logs

  // Log file logging prefix constants
  final static int DALOG_NO_PFX     = 0x0; // append no prefix to the message
  final static int DALOG_DATE_PFX   = 0x1; // date only in MM/DD format
  final static int DALOG_TIME_PFX   = 0x2; // time only in HH:MM:SS format
  final static int DALOG_DTME_PFX   = 0x3; // date and time: MM/DD HH:MM:SS
  final static int DALOG_FUNC_PFX   = 0x4; // our internal method name
  final static int DALOG_FULL_PFX   = 0x5; // date and time: MM/DD HH:MM:SS

  // Log file reporting level constants
  final static int DALOG_FULL_LVL   = 0x1000; // all of the below levels
  final static int DALOG_ERR_LVL    = 0x0001; // logs all error messages
  final static int DALOG_STAT_LVL   = 0x0002; // aptd+status/info messages
  final static int DALOG_DBG_LVL    = 0x0004; // aptd+dbg/trace messages
  final static int DALOG_FUNC_LVL   = 0x0008; // internal methods enter/exit

  /**
   * A bitmask of the DALOG_*_LVL bits. The filters below test single bits, so DALOG_FULL_LVL alone
   * enables nothing.
   */
  int m_logging;        // current level of logging we report on
  String m_logclass;    // "Application Class" of the current control
  String m_logmethod;    // "Method Name" of the current control
 
  /**
   * Constructor for the class.
   *
   *@param logging
   *@param logClass The java class in which this AdminLog is used.
   *@param logMethod The method of the java class in which this AdminLog is used.
   */
  public AdminLog(int logging, String logClass, String logMethod) {
    // Configure the Log with some initial values
    setReportLevel(logging, logClass, logMethod);
  }
  
  /**
   * A convenient constructor for use by a java client.
   *
   */
  public AdminLog() {
    // DALOG_SVCN_LOG is 3 and is used here as the level mask, which turns on the error (0x1) and
    // status (0x2) bits but not debug (0x4).
    setReportLevel(DALOG_SVCN_LOG, null, null);    
  }
  
  public void finalize() {
  }

  /**
   * Initializes all the log parameters for this object, such as the
   * level of logging to do, the class name and method name of the control
   * invoking this service.
   *
   *@param logging
   *@param logClass The java class in which this AdminLog is used.
   *@param logMethod The method of the java class in which this AdminLog is used.
   */ 
  public void setReportLevel(int logging, String logClass, String logMethod) {
    m_logging = logging;
    m_logclass = logClass;
    m_logmethod = logMethod;
  }

  /**
   * Returns the current level of logging.
   *
   * @return m_logging the current level of logging we report
   */ 
  public int getReportLevel() {
    return m_logging;
  }

  /**
   * Returns the class in which this AdminLog is used.
   */
  public String getReportClass() {
    return m_logclass;
  }

  /**
   * Returns the methodname in which this AdminLog is used.
   */
  public String getReportMethod() {
    return m_logmethod;
  }

  /**
   * Converts the prefix to a string.
   *
   */
  // format a prefix and return in a String
  private String prefixToString(int prefix_type) {

    StringBuffer  datebuf = null;
    StringBuffer  date = new StringBuffer(10);
    Date   now = new Date();
    FieldPosition  rightedge = null;

    // prefix_type must be one of the prefix constants 0 to 5. Any other value reaches the final
    // return with datebuf still null.
    switch(prefix_type)
    {
      case DALOG_NO_PFX:
        // The no-prefix case returns a single space, so the message still stands apart from what
        // precedes it.
        return " ";

      case DALOG_DATE_PFX:
        rightedge = new FieldPosition(3);
        datebuf = new SimpleDateFormat("MM/dd").format(now, date,
                                                       rightedge);
        break;

      case DALOG_TIME_PFX:
        rightedge = new FieldPosition(5);
        datebuf = new SimpleDateFormat("HH:mm:ss").format(now, date,
                                                          rightedge);
        break;

      case DALOG_DTME_PFX:
        rightedge = new FieldPosition(3);
        datebuf = new SimpleDateFormat("MM/dd HH:mm:ss").format
          (now, date, rightedge);
        break;

      case DALOG_FUNC_PFX:
      {
        if (m_logclass == null || m_logmethod == null)
          return (new String("<>::<>: "));

        date.append(m_logclass).append("::").append(m_logmethod);
        date.append(": ");
        return (date.toString());
      }

      // Produces the same "MM/dd HH:mm:ss" text as DALOG_DTME_PFX.
      case DALOG_FULL_PFX:
        rightedge = new FieldPosition(3);
        datebuf = new SimpleDateFormat("MM/dd HH:mm:ss").format
          (now, date, rightedge);
        break;
    }

    return datebuf.toString();
  }

  /**
   * Writes a log entry when a method is entered.
   */ 
  public void enterMethod(String className, String methodName, int logAt) {
    // The date prefix is already built into the text, so NO_PFX is passed. Entries are written
    // whatever the level mask is.
    writeLog(logAt, new String(prefixToString(DALOG_FULL_PFX)
                               + " Entering: " + className + "::" + methodName), DALOG_NO_PFX);
  }

  /**
   * Writes a log entry when a method is exited.
   */ 
  public void  exitMethod(String className, String methodName, int logAt) {
    writeLog(logAt,  new String(prefixToString(DALOG_FULL_PFX) +
                                " Exiting: " + className + "::" + methodName), DALOG_NO_PFX);
  }

  /**
   * All error messages are logged via this method.
   *
   * Input arguments: level is the log to write to
   *                  message is the message to write
   *                  prefix is the prefix type
   */ 
  public void logError(int level, String message, int prefix) {

    // Do some filtering here before we write out the log message
    if ((m_logging & DALOG_ERR_LVL) == 1) {
      writeClientLog(message, prefix);
      writeLog(level, message, prefix);
    }
  }

  /**
   * All debugging messages are logged via this method.
   *
   * Input arguments: level is the log to write to
   *                  message is the message to write
   *                  prefix is the prefix type
   */ 
  public void logDbgMsg(int level, String message, int prefix) {
    if ((m_logging & DALOG_DBG_LVL) != 0) {
      writeClientLog(message, prefix);
      writeLog(level, message, prefix);
    }
  }

  /**
   * All informational/status messages are logged via this method.
   *
   * Input arguments: level is the log to write to
   *                  message is the message to write
   *                  prefix is the prefix type
   */ 
  public void logStatus(int level, String message, int prefix) {
    if ((m_logging & DALOG_STAT_LVL) != 0) {
      writeClientLog(message, prefix);
      writeLog(level, message, prefix);
    }
  }

  /**
   * AuditLogs
   */
  public void logAction(AdminProp obj, String message) {
    String str;
    // returns userID : Message
    int nameId = 1114113; // name property
    
    try {
      str = new String(" " + obj.getProp(nameId).toString() + ": " + message);
    }
    
    catch (PropertyException pe) {
      str = new String(" Unable to retrieve username: " + message);
    }
    writeClientLog(str, DALOG_DTME_PFX);      
    writeLog(DALOG_AUDT_LOG, str, DALOG_DTME_PFX);      
  }

  /**
   * Does nothing here, yet every log method calls it before writeLog.
   */
  public void writeClientLog(String str, int prefix) {
  }

  private native void writeJNILogs(int logat, String logstr, int reporton);

  /**
   * Prints only logstr to standard output, ignoring level and prefix. Being synchronized, it
   * serializes writes from threads sharing this log.
   */
  private synchronized void writeLog(int level, String logstr, int reporton) {
    System.out.println("AdminLog::writeLog: " + logstr);
  }

  private native void setServerLogLevel(int reportAt, String message, 
                                        String fullpath);

  private native void openLogs();

  private native void closLogs();

public static void main ( String[] args ) {
}
}
