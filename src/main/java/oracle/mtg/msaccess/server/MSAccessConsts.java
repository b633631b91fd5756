/*
 * Shared constants: a default repository database id, key names for system variables, and short
 * codes that tag source model object types.
 */
package oracle.mtg.msaccess.server;

final public class MSAccessConsts {

  // Default MetaData Repository database ID (dbid)
  public static final int      MASTER_DBID = 1;

  // System Variable Constants
  public static final String   SHOW_CAPTURE_INTRO_PAGE = "SHOW_CAPTURE_INTRO_PAGE";
  /**
   * Each system variable key's value is the same text as its constant name.
   */
  public static final String   PERFORM_MAP = "PERFORM_MAP";
  public static final String   SOURCE_USERNAME = "SOURCE_USERNAME";
  public static final String   SOURCE_PASSWORD = "SOURCE_PASSWORD";
  public static final String   SOURCE_DATABASE = "SOURCE_DATABASE";
  public static final String   SOURCE_ODBC_DSN = "SOURCE_ODBC_DSN";

  // Source Model constants
  public static final String   TABLE = "U";
  /**
   * These codes do not all match their constant names, e.g. TABLE is "U" and DATABASE is "DB".
   */
  public static final String   DATABASE = "DB";
  public static final String   INDEX  = "I";
  public static final String   USER = "USER";
  public static final String   LOGIN = "LOGIN";
  public static final String   CHECK  = "CHECK";
  public static final String   PRIMARY_KEY  = "PRIMKEY";
  public static final String   FOREIGN_KEY  = "FORNKEY";

}
