/*
 * Turns named error keys into ToolsException messages read from the Errors resource bundle. Each
 * public method names one key and passes zero, one or three text arguments to a fail helper. That
 * helper replaces null arguments with the text "null", formats the message through msg and throws
 * ToolsException, so none of the public methods returns normally. msg loads the bundle on first
 * use into a shared static field, and it returns fallback text instead of throwing when the bundle
 * or key is missing.
 */
package oracle.aurora.server.tools.loadjava;

import java.text.MessageFormat;
import java.util.ResourceBundle;

class Error {

  /**
   * Loaded on the first msg call and reused afterwards; it stays null when loading fails, so each
   * later msg call tries again.
   */
  private static ResourceBundle bundle;
  private static final String messageFile = "oracle.aurora.server.tools.loadjava.Errors";

  static public void BAD_DATABASE_ARGUMENT (String info) throws ToolsException {
    fail1("BAD_DATABASE_ARGUMENT", info);
  }
  static public void BAD_OCI_DATABASE (String info) throws ToolsException {
    fail1("BAD_OCI_DATABASE", info);
  }
  static public void BAD_THIN_DATABASE (String info) throws ToolsException {
    fail1("BAD_THIN_DATABASE", info);
  }
  static public void COULD_NOT_READ_PASSWORD (String info) throws ToolsException {
    fail1("COULD_NOT_READ_PASSWORD", info);
  }
  static public void DEPLOY_EJB_HELP() throws ToolsException {
    fail0("DEPLOY_EJB_HELP");
  }
  static public void DEPLOY_EJB_USAGE() throws ToolsException {
    fail0("DEPLOY_EJB_USAGE");
  }
  static public void DROP_JAVA_HELP() throws ToolsException {
    fail0("DROP_JAVA_HELP");
  }
  static public void DROP_JAVA_USAGE() throws ToolsException {
    fail0("DROP_JAVA_USAGE");
  }
  static public void LOAD_JAVA_HELP() throws ToolsException {
    fail0("LOAD_JAVA_HELP");
  }
  static public void LOAD_JAVA_USAGE() throws ToolsException {
    fail0("LOAD_JAVA_USAGE");
  }
  static public void MISSING_DATABASE() throws ToolsException {
    fail0("MISSING_DATABASE");
  }
  static public void MISSING_PASSWORD() throws ToolsException {
    fail0("MISSING_PASSWORD");
  }
  static public void MISSING_USER_NAME() throws ToolsException {
    fail0("MISSING_USER_NAME");
  }
  static public void OCI8_NOT_INSTALLED (String info) throws ToolsException {
    fail1("OCI8_NOT_INSTALLED", info);
  }
  static public void PUBLISH_IOR_HELP() throws ToolsException {
    fail0("PUBLISH_IOR_HELP");
  }
  static public void PUBLISH_IOR_USAGE() throws ToolsException {
    fail0("PUBLISH_IOR_USAGE");
  }
  static public void SQL_CONNECT_ERROR (String info, String driver, String database) throws ToolsException {
    // A null database is reported as "default database"; for example SQL_CONNECT_ERROR("x",
    // "thin", null) formats the key with "x", "thin" and "default database".
    fail3("SQL_CONNECT_ERROR", info, driver, (database == null ? "default database" : database));
  }
  static public void SQL_ERROR (String info) throws ToolsException {
    fail1("SQL_ERROR", info);
  }

  // ---------------The lower-level routines-----------------------------------------

  static void fail0 (String key) throws ToolsException {
    // Passing null as the argument array suits keys whose messages take no placeholders.
    String message = msg(key, null);
    throw new ToolsException(message);
 }
  static void fail1 (String key, String info) throws ToolsException {
    // A null info becomes the four-letter text "null", so the first placeholder is still filled.
    Object[] args = {(info == null) ? "null" : info};
    String message = msg(key, args);
    throw new ToolsException(message);
 }
  static void fail2 (String key, String info, String info2) throws ToolsException {
    Object[] args = {(info == null) ? "null" : info,
                     (info2 == null) ? "null" : info2};
    String message = msg(key, args);
    throw new ToolsException(message);
 }
  static void fail3 (String key, String info, String info2, String info3) throws ToolsException {
    Object[] args = {(info == null) ? "null" : info,
                     (info2 == null) ? "null" : info2,
                     (info3 == null) ? "null" : info3};
    String message = msg(key, args);
    throw new ToolsException(message);
 }


  static String msg (String key, Object[] args) {
   if (bundle == null)
     try {
        bundle = ResourceBundle.getBundle(messageFile);
     } catch (Exception e) {
       // Returned rather than thrown, so the calling fail helper still raises its ToolsException,
       // only with this text.
       return "Message file '" + messageFile + "' is missing.";
     }

   try {
      // Both a missing key and a malformed pattern end in the catch below, which prints the trace
      // and returns a fallback naming the key.
      return MessageFormat.format (bundle.getString(key), args);
   } catch (Exception e) {
     e.printStackTrace();
     return "Message [" + key + "] not found in '" + messageFile + "'.";
   }
 }
}
