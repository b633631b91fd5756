package oracle.syndication.util.iso8601;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * An {@link ISOTime} represents time of day on the following format: HH:mm:ss[,ff...] 
 */
public class ISOTime implements Serializable {
	protected int m_iHr;
	protected int m_iMinute;
	protected int m_iSec;
	/**
	 * Null means no fractional part; toString then stops at the seconds.
	 */
	protected Integer subSeconds;
	/**
	 * Number of digits the parsed fraction had, so leading zeros print back; 0 means no padding.
	 */
	private transient int fractionDigits;

	/**
	 * Creates ISOTime object. 
	 *
	 */
	public ISOTime() {
	}
	
	/**
	 * Creates ISOTime. 
	 *
	 * @param hour int - Hour 
	 * @param minute int - Minute
	 * @param sec int - Second
	 * @param subsec Integer - Subsecond 
	 */
	public ISOTime(int hour, int minute, int sec, Integer subsec) {
		this.m_iHr = hour;
		this.m_iMinute = minute;
		this.m_iSec = sec;
		this.subSeconds = subsec;
	}
	
	/**
	 * Hour getter. 
	 * 
	 * @return int - Hour
	 */
	public int getHours() {
		return m_iHr;
	}

	/**
	 * Minute getter. 
	 * 
	 * @return int - Minute
	 */
	public int getMinutes() {
		return m_iMinute;
	}

	/**
	 * Second getter. 
	 * 
	 * @return int - Second
	 */
	public int getSeconds() {
		return m_iSec;
	}

	/**
	 * Subsecond getter. 
	 * 
	 * @return int - Subsecond
	 */
	public int getSubSeconds() {
		// Only valid when hasSubSeconds() is true; otherwise the null field throws.
		return subSeconds.intValue();
	}
	
	/**
	 * If object has subseconds. 
	 * 
	 * @return boolean - Has Subseconds
	 */
	public boolean hasSubSeconds() {
		return subSeconds != null;
	}

	/**
	 * Parse time and create ISOTime object. 
	 * 
	 * @param source String -  
	 * @return ISOTime
	 */
	public static ISOTime parseTime(String source) {
		if (source != null) {
			// Splits on ':' and ','. Missing or non-numeric hour, minute or second fields throw
			// and are not caught here.
			StringTokenizer st = new StringTokenizer(source, ":,");
			int hour = Integer.parseInt(st.nextToken());
			int minute = Integer.parseInt(st.nextToken());
			int sec = Integer.parseInt(st.nextToken());
			Integer fractions = null;
			int digits = 0;
			try {
				// the fractional part is optional
				if (st.hasMoreTokens()) {
					String fraction = st.nextToken();
					// At most nine digits keep the value within int range, since 999999999 <
					// 2147483647. Extra digits are dropped, not rounded.
					if (fraction.length() > 9) {
						fraction = fraction.substring(0, 9);
					}
					// The digit count is kept so "12:00:00,05" stores 5 and prints back as "12:00:00,05".
					digits = fraction.length();
					fractions = Integer.valueOf(fraction);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
			
			ISOTime time = new ISOTime(hour, minute, sec, fractions);
			time.fractionDigits = digits;
			return time;
		}
		return null;
	}

	/**
	 * Hour setter. 
	 *
	 * @param i
	 */
	public void setHours(int i) {
		m_iHr = i;
	}

	/**
	 * Minute setter. 
	 *
	 * @param i
	 */
	public void setMinutes(int i) {
		m_iMinute = i;
	}

	/**
	 * Second setter. 
	 *
	 * @param i
	 */
	public void setSeconds(int i) {
		m_iSec = i;
	}

	/**
	 * Subsecond setter. 
	 * 
	 * @param subseconds int - Subseconds
	 */
	public void setSubSeconds(int subseconds) {
		this.subSeconds = new Integer(subseconds);
		this.fractionDigits = 0;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuffer stuff = new StringBuffer();

		// Hour, minute and second are each padded to two digits: 9:5:3 prints as "09:05:03".
		if (m_iHr < 10) {
			stuff.append("0");
		}
		stuff.append(m_iHr);
		stuff.append(":");
		if (m_iMinute < 10) {
			stuff.append("0");
		}
		stuff.append(m_iMinute);
		stuff.append(":");
		if (m_iSec < 10) {
			stuff.append("0");
		}
		stuff.append(m_iSec);
		if (subSeconds != null) {
			stuff.append(",");
			String sub = subSeconds.toString();
			for (int i = sub.length(); i < fractionDigits; i++) {
				stuff.append("0");
			}
			stuff.append(sub);
		}
		return stuff.toString();
	}
}
