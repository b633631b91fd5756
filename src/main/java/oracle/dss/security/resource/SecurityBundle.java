package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Provides the error messages of the security package.
 *
 * @see oracle.dss.security.BIExceptionHelper
 */
public class SecurityBundle extends ListResourceBundle {

  /*****************************************************************
   * Constructor
   ******************************************************************/

  /**
   * Instantiates a security bundle.
   *
   */
  public SecurityBundle() {
    super();
  }

  /**
   * Returns the contents of the resource bundle.
   *
   * @return an object array of message keys and values
   */
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Keys are numeric codes grouped by area, plus a few named phrases. A {0} or {1} placeholder is
   * filled only by the overload that takes arguments. Through the other overload it appears
   * literally, because the text is inserted as an argument and is not parsed again.
   */
  private static final Object[][] sMessageStrings = {
    { "17100", "Configuration settings not specified"},
    { "17101", "Configuration file {0} not found"},
    { "17102", "BISession object is not populated with required entries"},
    { "17103", "Exception occurred while reading the configuration file"},
    { "17104", "Pluggable authentication driver class name not specified"},
    { "17105", "Pluggable connection driver class name not specified"},
    { "17106", "Required entries are missing in the configuration settings, please specify 5 entries corresponding to the drivers"},
    { "17107", "Invalid configuration file settings {0}"},
    { "17108", "Invalid first field at line number {0}"},
    { "17109", "Invalid second field at line number {0}"},
    { "17110", "Invalid third field at line number {0}"},
    { "17111", "Invalid fourth field at line number {0}"},
    { "17112", "Configuration file not initialized"},
    { "17113", "Operation cannot proceed - {0} "},
    { "17114", "Pluggable user community driver class name not specified"},
    { "17115", "Pluggable user community can be specified for session only"},
    { "17148", "Invalid input stream"},
    { "17149", "Unknown or unexpected SQLException exception"},
    { "17150", "Unknown or unexpected Java exception"},
    { "17200", "Pluggable authentication driver class {0} not found"},
    { "17201", "{0} could not be instantiated"},
    { "17202", "{0} Authentication failed"},
    { "17203", "Middle tier authentication driver did not provide BISecurityConstants.USERNAME"},
    { "17204", "BISession does not contain BISecurityConstants.BIUSER"},
    { "17205", "OLAP authentication driver did not provide BISecurityConstants.OLAPUSERNAME"},
    { "17206", "Repository authentication driver did not provide BISecurityConstants.USERNAME"},
    { "17207", "OLAP authentication driver did not provide BISecurityConstants.OPASSWORD"},
    { "17208", "Repository authentication driver did not provide BISecurityConstants.PASSWORD"},
    { "17250", "Pluggable connection driver class {0} not found"},
    { "17251", "{0} could not be instantiated"},
    { "17252", "{0} Connection failed"},
    { "17253", "{0} Connection failed {1}"},
    { "17254", "RDBMS user information is not specified"},
    { "17255", "Light weight user information is not specified"},
    { "17300", "DAD file {0} not found"},
    { "17301", "DAD file not initialized"},
    { "17302", "DAD file name not specified"},
    { "17309", "Unknown or unexpected Java exception occurred"},
    { "17310", "DAD file contains more than two fields per entry"},
    { "17311", "Invalid DAD file settings {0}"},
    { "17312", "DAD file contains fewer than two fields per entry"},
    { "17313", "DAD file contains invalid fields"},
    { "MIDDLE_TIER", "The BIBeans middle tier"},
    { "OLAP_AUTH_DRIVER", "OLAP authentication driver"},
    { "REPOS_AUTH_DRIVER", "Repository authentication driver"},
    { "OLAP_CONN_DRIVER", "OLAP connection driver"},
    { "REPOS_CONN_DRIVER", "Repository connection driver"},
    { "FEWER_FIELDS", "Not all fields are specified"},
    { "NULL_ARGS", "Arguments are null"}
  };

/*****************************************************************
 * Resource String
 ***************************************************************** */
  static SecurityBundle bundle;

  /** Retrieves the resource string corresponding to the message key,
   * prefixed with the product code and the key.
   *
   * @param msg key to obtain a message from the resource bundle
   * @return Message text for the key.
   */
  public static String getResourceString(String msg) {
    // The bundle is created on first use and shared by both overloads. An unknown key makes
    // getString throw MissingResourceException.
    if (bundle == null) {
      bundle = new SecurityBundle();
    }
    // For example, key "17204" gives "BIB-17204 BISession does not contain
    // BISecurityConstants.BIUSER".
    return MessageFormat.format(getFormatString(),
                     new Object[]{getProductCode(),
                     msg,
                     bundle.getString(msg)});
  }

  /** Retrieves the resource string corresponding to the message key,
   * filled in with the arguments and prefixed with the product code and
   * the key.
   *
   * @param msg Message key
   * @param args An array of arguments
   * @return Message text for the key.
   */
  public static String getResourceString(String msg, Object[] args) {
    if (bundle == null) {
      bundle = new SecurityBundle();
    }
    // Formatting happens in two passes. First the arguments fill the message text, then the result
    // goes into the prefix pattern. For example, "17101" with {"x.cfg"} gives "BIB-17101
    // Configuration file x.cfg not found".
    String resourceString = bundle.getString(msg);
    // Here the message text is parsed as a pattern, so a single quote in it must be doubled. With
    // a null args array the placeholders stay as literal "{0}".
    String retVal = MessageFormat.format(resourceString, args);
    return MessageFormat.format(getFormatString(),
                     new Object[]{getProductCode(),
                     msg,
                     retVal});
  }

  /**
   * Gets the product code used in exception messages.
   * @return The product code that prefixes messages.
   */
  static String getProductCode() {
    // Fills slot {0} of the format string.
    return "BIB";
  }

  /**
   * Gets the string used to format resource messages.
   * @return A string formatted as follows: "{0}-{1} {2}"
   */
  static String getFormatString() {
    // {0} is the product code, {1} the message key and {2} the message text.
    return "{0}-{1} {2}";
  }

}
