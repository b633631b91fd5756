package oracle.repapi.joint;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * All exceptions thrown by the Replication Server and Client Agent are wrapped in this Exception.
 **/
public class RepAPIException extends Exception
{
    /**
     * Standard Constructor. Wraps an error number in a RepAPIException. It uses a
     * resource bundle to translate the RepAPIException error number into a message.
     *
     * @param  errNo Error Number
     * @param  args Variables to be inserted into the message.
     * @param  info Additional information appended to the message.
     **/
    public RepAPIException (int errNo, String args[], String[] info)
    {
	// The error number is kept only as text in the message, in the form "REP-<n>: ...", and
	// getErrorNum parses it back from there.
	super(msg(errNo, args, info));
    }

    /**
     * Wraps a message without the resource bundle.
     *
     * @param  errMsg The Exception.
     */
    public RepAPIException (String errMsg)
    {
	// No "REP-" prefix is added here, so getErrorNum returns -1 unless errMsg itself begins with
	// "REP-<n>:".
	super (errMsg);
    }

    /**
     * Extracts the error number from the message.
     *
     * @return int, returns the error number of the Exception.
     **/
    public int getErrorNum ()
    {
	int errNum = -1;
	String msg = getMessage();

	// This expects the layout built by msg, so "REP-606: text" yields 606. Messages without the
	// prefix yield -1, and that includes the "not found" text from msg.
	if (msg.startsWith(errPrefix))
	{
	    errNum = (new Integer(msg.substring(errPrefix.length(),
						msg.indexOf(':')))).intValue();
	}
	return errNum;
    }

    /**
     * Used to string RepAPIException together.
     *
     * @param  ex Next Exception in the chain
     **/
    public void setNextException(RepAPIException ex)
    {
	// This chain is separate from Throwable's cause, so getMessage and printStackTrace leave out
	// the exceptions linked here.
	nextException = ex;
    }

    /**
     * Returns the next RepAPIException in the chain.
     *
     * @return RepAPIException Returns the next Exception in the chain. Returns null if no more exceptions exist.
     **/
    public RepAPIException getNextException()
    {
	return nextException;
    }

    /**
     * Builds the message text for an error number.
     *
     * @param  key
     * @param  args
     * @param  info
     * @return java.lang.String
     */
    public static String msg (int key,  String[] args, String[] info)
    {
    	// Null entries are replaced in the caller's own array, so the caller sees its args changed
    	// afterwards.
    	if (args != null)
    	{
        	for (int i = 0; i < args.length; i++)
	    	{
	    	    if (args[i] == null)
	    	    {
                        args[i] = "null";
	    	    }
	    	}
	}
        // The bundle is loaded on first use and then kept in a static field for every later
        // message.
        if (bundle == null)
	{
	    bundle = ResourceBundle.getBundle("oracle.repapi.RepApiMessages.RepAPIMessages");
	}
	String sbuf;
	try
	{
	    // The bundle key is the error number in decimal, and args fill the {0}, {1}, ...
	    // placeholders in order.
	    sbuf = MessageFormat.format(bundle.getString(String.valueOf(key)), args);
	}
        catch (Exception e)
	{
            // A missing key or a format failure returns plain text with no "REP-" prefix and no
            // info entries, so getErrorNum gives -1 for it.
            return new StringBuffer("Message [").append(key).append("] not found in 'RepAPIMessages'.").toString();
	}
	// For key 606 this gives "REP-606: " followed by the formatted text.
	sbuf = new StringBuffer(String.valueOf(errPrefix)).append(String.valueOf(key)).append(": ").append(sbuf).toString();

	if (info != null)
	{
        	for (int i = 0; i < info.length; i++)
	    	{
	        // The line separator is added once, before the first entry, so an empty info array
	        // adds nothing. For info {" a ", "b"} the result gets a newline, then " [a] [b]".
	        if (i ==0)
	      	{
		    sbuf = new StringBuffer(String.valueOf(sbuf)).append(System.getProperty("line.separator")).toString();
    	        }
                // The replacement prevents trim() being called on null, and it is written back
                // into the caller's info array.
                if (info[i] == null)
	        {
		    info[i] = "null";
	        }
	    	sbuf = new StringBuffer(String.valueOf(sbuf)).append(" [").append(info[i].trim()).append("]").toString();
    	    }
	    return sbuf;
	}
	else
	{
	    return sbuf;
	}
    }

    /* ---------- Internal Implementation Items ---------- */
    private static ResourceBundle bundle = null;
    private RepAPIException nextException;
    /**
     * Every message built from the bundle starts with this prefix, the code and ": ", and
     * getErrorNum depends on that layout. The codes below are grouped by hundreds, and each value
     * is the bundle key that msg uses.
     */
    private static final String errPrefix = new String("REP-");

    // List of the different types of Exceptions we can throw
    public static final int ACCESS_NOT_AVAILABLE = 101;
    public static final int REPAPI_END_PROCESS = 102;
    public static final int REPAPI_START = 103;
    public static final int NULL_MASTER = 104;
    public static final int NULL_MASTER_USER = 105;
    public static final int MASTER_URL_NOT_FOUND = 106;
    public static final int URL_BOUND_TO_MASTER = 107;
    public static final int INVALID_USER_PASSWORD = 108;
    public static final int ABORT = 109;
    public static final int NO_CONNECTION = 110;
    public static final int MULTIPLE_REPAPI_INSTANCES = 111;
    public static final int NULL_FDS = 112;

    // create / drop Exceptions
    public static final int CREATE_NULL_REFGRP = 201;
    public static final int CREATE_REFGRP_TAB = 202;
    public static final int CREATE_TAB_EXISTS = 203;
    public static final int CREATE_REFGRP_SNAP = 204;
    public static final int DROP_SNAP = 205;
    public static final int DROP_ALL_REFGRP = 206;
    public static final int DROP_REFGRP = 207;
    public static final int CREATE_REFGRP = 208;
    public static final int DROP = 209;
    public static final int CREATE_SERVR = 210;
    public static final int DROP_SERVR = 211;
    public static final int DROP_NO_REFGRP = 212;
    public static final int DROP_METADATA = 213;

    //Refresh / push Exceptions
    public static final int REFRESH_COMMIT = 301;
    public static final int REFRESH_UPDATE = 302;
    public static final int REFRESH_INSERT = 303;
    public static final int REFRESH_ROLLBACK = 304;
    public static final int SEND_LOB = 305;
    public static final int LAST_REFRSH = 306;
    public static final int LAST_PUSH = 307;
    public static final int REPUSH_FAIL = 308;
    public static final int REF_SEQ = 309;
    public static final int PUSH_TO_MASTER_ROLLBACK = 310;
    public static final int DEFER_PUSH = 311;
    public static final int PUSH_INFO = 312;
    public static final int COMMIT_PUSH = 313;
    public static final int ERROR_PUSH = 314;
    public static final int REFRESH = 315;
    public static final int PUSH = 316;
    public static final int REFRESH_SERVR = 317;
    public static final int PUSH_SERVR = 318;
    public static final int REFGRP_LOCK = 319;
    public static final int DELETE_INSERT = 320;
    public static final int BAD_LOBINFO = 321;

    //Offline Exceptions
    public static final int DIFFERENT_OFFLINE_MASTER = 401;
    public static final int DIFFERENT_OFFLINE_USER = 402;
    public static final int OFFLINE_WHILE_ONLINE = 403;
    public static final int OFFLINE_FILE_OUTPUT = 404;
    public static final int OFFLINE_OBJECT_WRITE = 405;
    public static final int OFFLINE_CONVERT = 406;

    //Generic Exceptions
    public static final int SNAP_NOT_FOUND = 501;
    public static final int SNAP_TAB = 502;
    public static final int LAST_TRAN = 503;
    public static final int LIST_SRVR_LOCAL = 504;
    public static final int LIST_ALL_LOCAL = 505;
    public static final int LIST_SRVR = 506;
    public static final int GET_REFGRP = 507;
    public static final int NO_REFGRP = 508;

    //Miscellaneous Exceptions
    public static final int CLIENT_DATABASE_CORRUPTED = 601;
    public static final int VERSION_INCOMPATIBLE = 602;
    public static final int VERSION_UPGRADE = 603;
    public static final int FILE_TYPE_ERROR = 604;
    public static final int NULL_INPUT = 605;
    public static final int GENERIC_ERROR = 606;
    public static final int UNSUPPORTED_DATATYPE = 607;
    public static final int ROLLBACK = 608;
    public static final int GENERIC_SERVER = 609;

    //JDBC Checking Exceptions
    public static final int INVALID_TABLE_NAME = 701;
    public static final int INVALID_COLUMN_NAME = 702;
    public static final int SUPPORTS_RO_SNAPS_ONLY = 703;
    public static final int NUMCOLS_EXCEEDED = 704;
    public static final int NO_MATCHING_ROWS2UPDATE = 705;
    public static final int TABLE_NOT_FOUND_MD_NULL  = 706;
    public static final int JDBC_NOT_INSTALLED = 707;
    public static final int INVALID_CONNECT_SYNTAX = 708;
    public static final int BAD_THIN_CONNECT = 709;

    // Missing settings
    public static final int NO_CLIENT_UNAME = 801;
    public static final int NO_CLIENT_PASSWORD = 802;
    public static final int NO_CLIENT_DB_URL = 803;
    public static final int NO_CLIENT_DB_NAME = 804;
    public static final int NO_TEMPLATE_NAME = 805;
    public static final int NO_SERVER_UNAME = 806;
    public static final int NO_SERVER_PASSWORD = 807;
    public static final int NO_SERVER_DB = 808;
    public static final int NO_TEMPLATES = 809;

    // HTTP Issues
    public static final int ALLAH_NOT_AVAILABLE = 901;
    public static final int HTTP_CONNECTION_FAILURE = 902;
    public static final int INVALID_HTTP_URL = 903;
    public static final int HTTP_INTERNAL_ERROR = 904;
    public static final int MULTIPLE_FDSACCESS_OBJS = 905;

    // Server-Side Issues
    public static final int INCOMPATIBLE_SERVET_VER = 951;
    public static final int INVALID_SERVER_OBJ = 952;
    public static final int NON_REPAPI_CLIENT = 953;
}
