package oracle.olap.express.XpInsMgr;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;

/**
 * Static helpers that turn session manager values into localised display strings.
 */
public class SessionInfo
{

	SessionInfo()
	{
	}

	/**
	 * Negative handles print as unsigned 32-bit hex, e.g. -1 gives "FFFFFFFF".
	 */
	static String sessionHandleToString(int i)
	{
		String s = Integer.toHexString(i).toUpperCase();
		return s;
	}

	/**
	 * Matching is exact and case-sensitive. Any unlisted value falls back to message 11614, and a
	 * null s throws NullPointerException.
	 */
	static String clientTypeToString(String s)
	{
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo - " + "Client Type = " + s);
		String s1 = null;
		if(s.equals("CLIENT_TYPE_SNAPI"))
			s1 = Global.getMessage("11615");
		else
		if(s.equals("CLIENT_TYPE_OLAPI"))
			s1 = Global.getMessage("11616");
		else
		if(s.equals("CLIENT_TYPE_WEB"))
			s1 = Global.getMessage("11617");
		else
		if(s.equals("CLIENT_TYPE_XCA"))
			s1 = Global.getMessage("11618");
		else
		if(s.equals("CLIENT_TYPE_SYSTEM"))
			s1 = Global.getMessage("11619");
		else
		if(s.equals("CLIENT_TYPE_AGENT"))
			s1 = Global.getMessage("11620");
		else
		if(s.equals("CLIENT_TYPE_TENGINE"))
			s1 = Global.getMessage("11621");
		else
		if(s.equals("CLIENT_TYPE_SESSMGR"))
			s1 = Global.getMessage("11622");
		else
		if(s.equals("CLIENT_TYPE_ANY"))
			s1 = Global.getMessage("11623");
		else
		if(s.equals("CLIENT_TYPE_CHILD"))
			s1 = Global.getMessage("11650");
		else
			s1 = Global.getMessage("11614");
		return s1;
	}

	/**
	 * Same rules as clientTypeToString: exact match, fallback 11614, null throws.
	 */
	static String sessionStateToString(String s)
	{
		String s1 = null;
		if(s.equals("Not_Transacting"))
			s1 = Global.getMessage("11624");
		else
		if(s.equals("Transacting"))
			s1 = Global.getMessage("11625");
		else
		if(s.equals("Unwinding"))
			s1 = Global.getMessage("11626");
		else
		if(s.equals("Exception_Handling"))
			s1 = Global.getMessage("11627");
		else
		if(s.equals("Constructing"))
			s1 = Global.getMessage("11628");
		else
		if(s.equals("Constructed"))
			s1 = Global.getMessage("11629");
		else
		if(s.equals("Destructing"))
			s1 = Global.getMessage("11630");
		else
		if(s.equals("Destructed"))
			s1 = Global.getMessage("11631");
		else
			s1 = Global.getMessage("11614");
		return s1;
	}

	/**
	 * The s argument is not read. tm_year counts from 1900 and tm_mon is zero-based like
	 * Calendar's, e.g. year 101, mon 0, mday 15 is 15 January 2001.
	 */
	static String sessionTimeToString(String s, sess_tm sess_tm1)
	{
		String s1 = null;
		Global.getMessage("11604");
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_sec = " + sess_tm1.tm_sec);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_min = " + sess_tm1.tm_min);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_hour = " + sess_tm1.tm_hour);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_mday = " + sess_tm1.tm_mday);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_mon = " + sess_tm1.tm_mon);
		Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Sess_tm.tm_year = " + sess_tm1.tm_year);
		// All-zero fields mean no time was recorded, shown as message 11649 rather than a date.
		if(sess_tm1.tm_year == 0 && sess_tm1.tm_mon == 0 && sess_tm1.tm_mday == 0 && sess_tm1.tm_hour == 0 && sess_tm1.tm_hour == 0 && sess_tm1.tm_min == 0 && sess_tm1.tm_sec == 0)
		    s1 = Global.getMessage("11649");
		else
		{
		    // The fields are read in the default time zone.
		    Calendar calendar = Calendar.getInstance();
		    calendar.set(sess_tm1.tm_year + 1900, sess_tm1.tm_mon, sess_tm1.tm_mday, sess_tm1.tm_hour, sess_tm1.tm_min, sess_tm1.tm_sec);
                    java.util.Date date = calendar.getTime();
		    // The date and time are formatted in the default locale, LONG style for both.
		    DateFormat  dateInstance = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		    Debug.println("oracle.olap.express.XpInsMgr.SessionInfo -- " + "Date = " + dateInstance.format(date));
		    s1 = Global.getMessage("11605", dateInstance.format(date));
		}
		return s1;
	}
}
