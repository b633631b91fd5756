/*
 * Static helpers that turn session-manager values into display strings. They produce hex session
 * handles, localized labels for client types and session states, and a localized date-time from
 * the server's broken-down time struct. Each label method compares its input against fixed
 * constant strings in turn and returns the first matching message, with 11614 as the shared
 * fallback. The methods keep no state, so callers can use them in any order.
 */
package oracle.olap.express.XpInsMgr;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;

public class SessionInfo
{

	/**
	 * The constructor is package-private and does nothing, because every member is static.
	 */
	SessionInfo()
	{
	}

	/**
	 * Integer.toHexString treats the int as unsigned, so 48879 gives "BEEF" and -1 gives
	 * "FFFFFFFF".
	 */
	static String sessionHandleToString(int sessionHandle)
	{
		return Integer.toHexString(sessionHandle).toUpperCase();
	}

	/**
	 * Matching is exact and case-sensitive. Any unlisted value falls back to message 11614, and a
	 * null clientType throws NullPointerException.
	 */
	static String clientTypeToString(String clientType)
	{
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo - " + "Client Type = " + clientType);
		String label = null;
		if(clientType.equals("CLIENT_TYPE_SNAPI"))
			label = Global.getMessage("11615");
		else
		if(clientType.equals("CLIENT_TYPE_OLAPI"))
			label = Global.getMessage("11616");
		else
		if(clientType.equals("CLIENT_TYPE_WEB"))
			label = Global.getMessage("11617");
		else
		if(clientType.equals("CLIENT_TYPE_XCA"))
			label = Global.getMessage("11618");
		else
		if(clientType.equals("CLIENT_TYPE_SYSTEM"))
			label = Global.getMessage("11619");
		else
		if(clientType.equals("CLIENT_TYPE_AGENT"))
			label = Global.getMessage("11620");
		else
		if(clientType.equals("CLIENT_TYPE_TENGINE"))
			label = Global.getMessage("11621");
		else
		if(clientType.equals("CLIENT_TYPE_SESSMGR"))
			label = Global.getMessage("11622");
		else
		if(clientType.equals("CLIENT_TYPE_ANY"))
			label = Global.getMessage("11623");
		else
		if(clientType.equals("CLIENT_TYPE_CHILD"))
			label = Global.getMessage("11650");
		else
			label = Global.getMessage("11614");
		return label;
	}

	/**
	 * Uses the same scheme as clientTypeToString: exact, case-sensitive equals against each state
	 * name, and 11614 for anything unlisted. A null sessionState throws NullPointerException on
	 * the first equals.
	 */
	static String sessionStateToString(String sessionState)
	{
		String label = null;
		if(sessionState.equals("Not_Transacting"))
			label = Global.getMessage("11624");
		else
		if(sessionState.equals("Transacting"))
			label = Global.getMessage("11625");
		else
		if(sessionState.equals("Unwinding"))
			label = Global.getMessage("11626");
		else
		if(sessionState.equals("Exception_Handling"))
			label = Global.getMessage("11627");
		else
		if(sessionState.equals("Constructing"))
			label = Global.getMessage("11628");
		else
		if(sessionState.equals("Constructed"))
			label = Global.getMessage("11629");
		else
		if(sessionState.equals("Destructing"))
			label = Global.getMessage("11630");
		else
		if(sessionState.equals("Destructed"))
			label = Global.getMessage("11631");
		else
			label = Global.getMessage("11614");
		return label;
	}

	/**
	 * The client argument is not read. tm_year counts from 1900 and tm_mon is zero-based like
	 * Calendar's, e.g. year 101, mon 0, mday 15 is 15 January 2001.
	 */
	static String sessionTimeToString(String client, sess_tm sessionTime)
	{
		String label = null;
		Global.getMessage("11604");
		// Each raw field is logged before conversion, so a bad struct can be traced in debug
		// output.
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_sec = " + sessionTime.tm_sec);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_min = " + sessionTime.tm_min);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_hour = " + sessionTime.tm_hour);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_mday = " + sessionTime.tm_mday);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_mon = " + sessionTime.tm_mon);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_year = " + sessionTime.tm_year);
		// A struct whose fields are all zero gets its own message instead of a formatted date.
		if(sessionTime.tm_year == 0 && sessionTime.tm_mon == 0 && sessionTime.tm_mday == 0 && sessionTime.tm_hour == 0 && sessionTime.tm_hour == 0 && sessionTime.tm_min == 0 && sessionTime.tm_sec == 0)
		    label = Global.getMessage("11649");
		else
		{
		    // Calendar.getInstance uses the default time zone and locale, and is lenient, so
		    // out-of-range fields roll over. For example, mday 0 becomes the last day of the
		    // previous month. set() leaves the millisecond field at the current time, which the
		    // LONG format does not show.
		    Calendar calendar = Calendar.getInstance();
		    calendar.set(sessionTime.tm_year + 1900, sessionTime.tm_mon, sessionTime.tm_mday, sessionTime.tm_hour, sessionTime.tm_min, sessionTime.tm_sec);
                    java.util.Date date = calendar.getTime();
		    // Formats the date and time in the default locale's LONG style, and the result is
		    // passed as the argument of message 11605.
		    DateFormat  dateInstance = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		    Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Date = " + dateInstance.format(date));
		    label = Global.getMessage("11605", dateInstance.format(date));
		}
		return label;
	}
}
