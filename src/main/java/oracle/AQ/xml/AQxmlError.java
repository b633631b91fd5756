/*
 * Maps numeric error codes to formatted message text and throws them as AQxmlException. Codes
 * below 400 are looked up in the JMS message bundle, and codes of 400 and up in this package's
 * bundle. Each throwAQEx variant gathers up to two string arguments, with null replaced by an
 * empty string, formats the message through getMessage, and throws it with the code and, if given,
 * a linked cause. Both bundles are loaded on first use and kept in static fields.
 */
package oracle.AQ.xml;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

public class AQxmlError
{
  private SimpleDateFormat printdateformat;

  public AQxmlError()
  {
    printdateformat = new SimpleDateFormat("EE MMM dd HH:mm:ss.SSS zz yyyy  ");
  }

  private SimpleDateFormat dateformat = new SimpleDateFormat
    ("yyyy-MM-dd HH:mm:ss");

  private static ResourceBundle bundle;

  // bundle for JMS error codes (below 400)
  private static ResourceBundle jmsBundle;

  /**
   * First code in this package's range; getMessage sends any lower code to the JMS bundle.
   */
  public static final int START_AQXML_ERROR  = 400;

  public static final int  DEST_NAME_NULL           = 400;

  public static final int  INTERNAL_ERROR            = 401;
  public static final int  CLASS_NOT_FOUND           = 402;
  public static final int  IO_EXCEPTION              = 403;
  public static final int  XMLPARSE_EXCEPTION        = 404;
  public static final int  SAX_EXCEPTION             = 405;
  public static final int  JMS_EXCEPTION             = 406;
  public static final int  INVALID_OPERATION         = 407;
  public static final int  CONVERSION_FAILED         = 408;
  public static final int  NO_SUCH_ELEMENT           = 409;
  public static final int  SQL_EXCEPTION             = 410;
  public static final int  INVALID_BODY              = 411;
  public static final int  BYTE_CONV_FAILED          = 412;
  public static final int  AUTOCOM_NOT_ALLOWED       = 413;
  public static final int  DEST_OWNER_NULL           = 414;
  public static final int  INVALID_VISIBILITY        = 415;
  public static final int  INVALID_DEQ_MODE          = 416;
  public static final int  INVALID_NAVIG_MODE        = 417;
  public static final int  INVALID_WAIT_TIME         = 418;
  public static final int  INVALID_POOL_DS           = 419;
  public static final int  INVALID_CACHE_SIZE        = 420;
  public static final int  INVALID_CACHE_SCHEME      = 421;
  public static final int  INVALID_TAG               = 422;
  public static final int  INVALID_VALUE             = 423;
  public static final int  INVALID_MSG_HEADER        = 424;
  public static final int  PROP_NAME_NULL            = 425;
  public static final int  INVALID_PROPERTY          = 426;
  public static final int  INVALID_CONSUMER          = 427;
  public static final int  MESSAGE_NULL              = 428;
  public static final int  REGISTER_OPTION_NULL      = 429;
  public static final int  DBLINK_NULL               = 430;
  public static final int  SEQ_NUM_NULL              = 431;
  public static final int  STATUS_NULL               = 432;
  public static final int  USER_NOT_AUTHENTICATED    = 433;
  public static final int  INVALID_DATA_SRC          = 434;
  public static final int  INVALID_SCHEMA_LOC        = 435;
  public static final int  AQ_EXCEPTION              = 436;
  public static final int  INVALID_DESTINATION       = 437;
  public static final int  AGENT_NOT_MAPPED          = 438;
  public static final int  INVALID_SCHEMA            = 439;
  public static final int  MULTI_DB_USER             = 440;
  public static final int  NULL_VALUE                = 441;
  public static final int  NAMEADDRESS_NULL          = 442;
  public static final int  IMMED_VISIB_NOT_ALLOWED   = 443;
  public static final int  FEATURE_NOT_SUPPORTED     = 444;
  public static final int  DEST_ALIAS_NULL           = 445;
  public static final int  AGENT_ALIAS_NULL          = 446;
  public static final int  NAMING_EXCEPTION          = 447;
  public static final int  INVALID_CONTENT_TYPE      = 448;

  /**
   * The code's decimal form is the bundle key, so 401 looks up "401" through getXmlMessage, while
   * 120 looks up "120" through getJmsMessage.
   */
  static String getMessage(int error_num, Object[] args)
  {
    if (error_num < 400)
      return getJmsMessage(Integer.toString(error_num), args);
    else
      return getXmlMessage(Integer.toString(error_num), args);
  }

  static String getJmsMessage(String key, Object[] args)
  {
    String ret_str = null;
    // Loaded on the first call and reused afterwards; getBundle runs outside the try, so a missing
    // bundle throws MissingResourceException to the caller.
    if (jmsBundle == null)
      jmsBundle = ResourceBundle.getBundle("oracle.jms.AQjmsMessages");
    try
    {
      // With no arguments, two empty strings fill {0} and {1}; MessageFormat would otherwise leave
      // those placeholders as literal braces in the text.
      if (args == null)
      {
        args = new String[2];
        args[0] = "";
        args[1] = "";
      }
      // A missing key (MissingResourceException) or a bad pattern (IllegalArgumentException) lands
      // in the catch below; on success the result reads "JMS-<key>: <text>".
      ret_str = MessageFormat.format(jmsBundle.getString(key), args);
      ret_str = "JMS-" + key + ": " + ret_str;
    }
    catch (Exception ex)
    {
      // Lookup failures never propagate: the exception is traced and a text naming the key is
      // returned in place of the message.
      AQxmlDebug.traceEx(5, "AQxmlError.getMessage", ex);
      ret_str = "Message [" + key + "] not found in 'AQjmsMessages'.";
    }
    return ret_str;
  }

  /**
   * Same lookup as getJmsMessage, but against this package's bundle, with the same prefix and the
   * same fallback text.
   */
  static String getXmlMessage(String key, Object[] args)
  {
    String ret_str = null;
    if (bundle == null)
      bundle = ResourceBundle.getBundle("oracle.AQ.xml.AQxmlMessages");
    try
    {
      if (args == null)
      {
        args = new String[2];
        args[0] = "";
        args[1] = "";
      }
      ret_str = MessageFormat.format(bundle.getString(key), args);
      ret_str = "JMS-" + key + ": " + ret_str;
    }
    catch (Exception ex)
    {
      AQxmlDebug.traceEx(5, "AQxmlError.getMessage", ex);
      ret_str = "Message [" + key + "] not found in 'AQjmsMessages'.";
    }
    return ret_str;
  }

  /**
   * Always throws; with no arguments, getMessage fills the placeholders with empty strings.
   */
  public static void throwAQEx(int aq_error_code)
     throws AQxmlException
  {
    String msg = null;
    msg = getMessage(aq_error_code, (Object[])null);
    throw new AQxmlException(aq_error_code, msg);
  }

  /**
   * The message is formatted without arguments, and linked_ex is kept in the exception as its
   * cause.
   */
  public static void throwAQEx(int aq_error_code, Exception linked_ex)
     throws AQxmlException
  {
    String msg = null;
        msg = getMessage(aq_error_code, (Object[])null);
        throw new AQxmlException(aq_error_code, msg, linked_ex);
  }
  public static void throwAQEx(int aq_error_code, String arg1)
     throws AQxmlException
  {
    String msg = null;
    // A null argument becomes "" so {0} shows blank, where MessageFormat would otherwise print
    // "null".
    String[] args = new String[1];
    if (arg1 == null)
      args[0] = "";
    else
      args[0] = arg1;
    msg = getMessage(aq_error_code, (Object[])args);
    throw new AQxmlException(aq_error_code, msg);
  }

  public static void throwAQEx(int aq_error_code, String arg1,
      Exception linked_ex)
     throws AQxmlException
  {
    String msg = null;
    String[] args = new String[1];
    if (arg1 == null)
      args[0] = "";
    else
      args[0] = arg1;
    msg = getMessage(aq_error_code, (Object[])args);
    throw new AQxmlException(aq_error_code, msg, linked_ex);
  }

  /**
   * The reason, SQL state and vendor code go into a new SQLException, which is linked as the cause
   * of an SQL_EXCEPTION (410); the reason itself is not inserted into the formatted message.
   */
  static void throwXMLEx(String reason, String sqlstate, int vendorcode)
  throws AQxmlException
  {
    SQLException sql_ex =
     new SQLException(reason, sqlstate, vendorcode);
     throwAQEx(SQL_EXCEPTION, sql_ex);
  }

  /**
   * Two-argument form: arg1 fills {0} and arg2 fills {1}, and each null is replaced by "".
   */
  static void throwAQEx(int aq_error_code, String arg1,
                        String arg2, Exception linked_ex)
     throws AQxmlException
  {
    String msg = null;
    String[] args = new String[2];
    if (arg1 == null)
      args[0] = "";
    else
      args[0] = arg1;
    if (arg2 == null)
      args[1] = "";
    else
      args[1] = arg2;

    msg = getMessage(aq_error_code, (Object[])args);
    throw new AQxmlException(aq_error_code, msg, linked_ex);
  }


}
