package oracle.ds.comm.message;

/**
 * Defines constants for error messages
 */
public interface DSErrorMessageConstants {


	/**
	 * The XML tag for the root of the error message
	 */
	public final static String ERR_TAG_ROOT = "MSG_ERR_ROOT";

	/**
	 * The XML tag containing the error code
	 */	
	public final static String ERR_TAG_CODE = "MSG_ERR_CODE";
	
	/**
	 * The XML tag containing the class name of the exception represented
	 */	
	public final static String ERR_TAG_EXC_CLASS_NAME = "MSG_ERR_EXC_CLASS_NAME";
	
	/**
	 * The XML tag for the error message
	 */	
	public final static String ERR_TAG_MESSAGE = "MSG_ERR_MESSAGE";

	/**
	 * The XML tag for the error stack trace
	 */	
	public final static String ERR_TAG_STACKTRACE = "MSG_ERR_STACKTRACE";
	
	/**
	 * The XML tag for the internal exception
	 */
	public final static String ERR_TAG_INTERNAL = "MSG_ERR_INTERNAL";

}
