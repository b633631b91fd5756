package oracle.sysman.oii.oiig;

/**
 * OSPUB Result Model
 *
 */

public abstract class OiigResult {

	/** The basic success result */
	public static final int RLT_SUCCESS = 0;

	/** An unknown request failed the process */
	public static final int RLT_FAILED = 50;

	/** An unknown request wasn't recognize a the server side */
	public static final int RLT_UNKNOW_RQS = 100;

	/** Parameter count is differrent with the expected one for the concerned
	 *	request.
	 */
	public static final int RLT_WRONG_PARAM_NUMBER = 102;

	/** Parameter type is differrent of the expected one */
	public static final int RLT_WRONG_PARAM_TYPE = 103;

	/** Error in retrieving the requested information */
	public static final int RLT_RETRIEVE_INFO_FAILED = 104;

	/** User not logged on */
	public static final int RLT_NOT_LOGON = 105;

	/**
	  *	This is returned by the web server if it doesn't recognize the
	  *	session id.
	  */
	public static final int RLT_RELOGON_REQUIRED = 106;

	/**
	  *	A sequence of rounds of OS requests is termed as a session. In case
	  *	a request within a session doesn't have the session-id, this flag is
	  *	returned.
	  */
	public static final int RLT_SESSION_ID_NOT_SET = 107;

	/** Error in reading the replies */
	public static final int RLT_ERROR_READ_RESULT = 108;

	/**
	 * returns if the result was 'a registered error' or not
	 * @param p_rt the result code to be checked
	 */
    public static boolean isFailed(int p_rt) {
        // Any code of 50 or more counts as failed, so every listed code except RLT_SUCCESS does.
        // Codes below 50, including negative ones, do not: isFailed(49) is false and isFailed(106)
        // is true.
        if (p_rt < RLT_FAILED)
            return false;
        else
		    return true;
	}
}
