/*
 * Shared constants: property keys for source and destination connection settings, short codes
 * naming kinds of database objects, and column headers of MySQL SHOW command results.
 */
package oracle.mtg.mysql.server;

/**
 * Constants of a migration service.
 *
 */
public final class MySQLConsts {

    public static final int MASTER_DBID = 1; // The database ID of the master database, always 1.

	/**
	 * Every page and property key below has a value equal to its own constant name.
	 */
	public static final String SHOW_CAPTURE_INTRO_PAGE = "SHOW_CAPTURE_INTRO_PAGE";

	public static final String PERFORM_MAP = "PERFORM_MAP";

    /** Source JDBC Prperties */
    public static final String SOURCE_USERNAME = "SOURCE_USERNAME";
    public static final String SOURCE_PASSWORD = "SOURCE_PASSWORD";
    public static final String SOURCE_PORT = "SOURCE_PORT";
    public static final String SOURCE_DATABASE = "SOURCE_DATABASE";
    public static final String SOURCE_ODBC_DSN = "SOURCE_ODBC_DSN";

    /** Destination JDBC Properties */
    public static final String DESTINATION_DATABASE = "DESTINATION_DATABASE";

    /** Types of database objects. */
    public static final String TABLE    = "U";
	/**
	 * Several object type codes differ from their constant names (a table is U, an index is I), so
	 * compare against the constant rather than a literal word.
	 */
	public static final String DATABASE = "DB";
	public static final String INDEX    = "I";
	public static final String USER     = "USER";
	public static final String LOGIN    = "LOGIN";
	public static final String CHECK    = "CHECK";
    public static final String PRIMARY_KEY = "PRIMKEY";
    public static final String FOREIGN_KEY = "FORNKEY";

   /** SHOW command result columns */
    public static final String DATABASE_COL = "Database";
    public static final String TABLES_IN_COL = "Tables in";
    public static final String FIELD_COL = "Field";
    public static final String TYPE_COL = "Type";
    public static final String NULL_COL = "Null";
    public static final String KEY_COL = "Key";
    public static final String DEFAULT_COL = "Default";
    public static final String EXTRA_COL = "Extra";
}
