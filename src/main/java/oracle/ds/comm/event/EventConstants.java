package oracle.ds.comm.event;

/**
 *	Container for various event related constants
 *	
 */
public interface EventConstants
{
	/**
	 * The DS_EV_* values are what publishers return from getPublisherName.
	 */
	String EV_PROFILE 			= "DS_EV_PROFILE";
  	String EV_DEBUG 			= "DS_EV_DEBUG";
  	String EV_WARNING			= "DS_EV_WARNING";
  	String EV_LOGGING			= "DS_EV_LOGGING";
  	String EV_LOGGING_CONNECT	= "CONNECT";
  	String EV_LOGGING_LOOKUP	= "LOOKUP";
  	String EV_LOGGING_EXECUTE	= "EXECUTE";
  	String EV_LOGGING_SESSION	= "SESSION";
  	String EV_LOGGING_STATUS_OPEN  	= "OPEN";
  	String EV_LOGGING_STATUS_FAIL  	= "FAILED";
  	String EV_LOGGING_STATUS_CLOSE 	= "CLOSE";
  	String EV_SYS_GEN 					= "DS_EV_SYSGEN";

	/**
	 * SimpleDateFormat pattern: day name, month name, day, 24-hour hour (HH), minutes, seconds,
	 * four-digit year.
	 */
	String DATE_PATTERN = "EEE MMM dd HH:mm:ss yyyy";
}
