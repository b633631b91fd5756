/*
 * Shared string keys and codes: the invocation levels and one-letter driver types are the values
 * BIConfigurationFileReader accepts, and DADFILENAME, USERNAME and PASSWORD are context keys that
 * MDMAuthenticationDriver reads or writes.
 */
package oracle.dss.security;

/**
 * Constants used throughout package
 */
public interface BISecurityConstants
{
	public final static String   BIUSER               = "user";
	public final static String   USERNAME             = "user_name";
	public final static String   PASSWORD             = "password";
	public final static String   DRIVERTYPE           = "driver_type";
	public final static String   INVOCATIONLEVEL      = "invocation_level";
	/**
	 * The reader accepts this value or "notrequired" in a line's third field, and
	 * ConfigEntry.isRequired matches only this exact value.
	 */
	public final static String   REQUIRED             = "required";

	// class to load
	public final static String   DRIVERCLASS          = "driver_class_name";
	public final static String   DRIVERARGS           = "driver_args";          // optional set

	public final static String   CONNECTION           = "connection";

	// invocation levels
	public final static String   REPOS                = "repos";
	public final static String   OLAP                 = "olap";
	public final static String   SESSION              = "session";

	// driver types
	public final static String   CONNECTION_DRIVER       = "c";
	public final static String   AUTHENTICATION_DRIVER   = "a";
	public final static String   USERCOMMUNITY_DRIVER    = "u";
	public final static String   CONFIG_ENTRIES       = "entries";
	public final static String CONFIGFILENAME =  "cfg_file_name";
	/**
	 * MDMAuthenticationDriver reads the DAD file path from the context under this key; a missing
	 * or empty value raises error 17302.
	 */
	public final static String DADFILENAME =     "dad_file_name";

}
