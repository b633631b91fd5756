package oracle.syndication.util.iso8601;

import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * An ISODate represents dates on the following format: YYYY-MM-DD. 
 */
public class ISODate implements Serializable {
	/**
	 * Fields default to 0, so the empty constructor prints as "0-00-00".
	 */
	protected int m_iYr;
	protected int m_iMo;
	protected int m_iDay;
	
	/**
	 * Creates empty date. 
	 *
	 */
	public ISODate() {}
	
	/**
	 * Creates ISODate. 
	 *
	 * @param year int year 
	 * @param month int month 
	 * @param day int day 
	 */
	public ISODate(int year, int month, int day) {
		m_iYr = year;
		m_iMo = month;
		m_iDay = day;
	}
	
	/**
	 * Day getter. 
	 * 
	 * @return int - day
	 */
	public int getDays() {
		return m_iDay;
	}

	/**
	 * Returns a date as a instance of java.util.Date. 
	 *
	 * @return Date Date instance with the date part set. 
	 */
	public Date getJavaDate() {
		// GregorianCalendar months are zero-based
		GregorianCalendar cal = new GregorianCalendar(m_iYr, m_iMo - 1, m_iDay);
		return cal.getTime();
	}
	
	/**
	 * Month getter. 
	 * 
	 * @return int - Month
	 */
	public int getMonth() {
		return m_iMo;
	}

	/**
	 * Year getter.
	 * 
	 * @return int - Year
	 */
	public int getYears() {
		return m_iYr;
	}
	
	/**
	 * Parse date and create ISODate object. 
	 * 
	 * @param source String -  
	 * @return ISODate
	 */
	public static ISODate parseDate(String source) {
		// A null source gives null. Fewer than three parts throws NoSuchElementException, and a
		// non-numeric part throws NumberFormatException. Parts after the day are ignored.
		if( source != null ) {
			StringTokenizer st = new StringTokenizer(source, "-");
			int year = Integer.parseInt(st.nextToken());
			int month = Integer.parseInt(st.nextToken());
			int day = Integer.parseInt(st.nextToken());
			
			return new ISODate(year,month,day);
		}
		return null;
	}

	/**
	 * Day setter. 
	 *
	 * @param day
	 */
	public void setDays(int day) {
		m_iDay = day;
	}
	
	/**
	 * Month setter. 
	 *
	 * @param i
	 */
	public void setMonth(int i) {
		m_iMo = i;
	}

	/**
	 * Year setter. 
	 *
	 * @param year int year
	 */
	public void setYear(int year) {
		m_iYr = year;
	}

	/** 
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuffer stuff = new StringBuffer();
		// Only month and day are padded to two digits: (2024, 3, 7) prints as "2024-03-07".
		stuff.append(m_iYr).append("-");
		if( m_iMo < 10 ) { stuff.append("0"); }
		stuff.append(m_iMo).append("-");
		if( m_iDay < 10 ) { stuff.append("0"); }
		stuff.append(m_iDay);
		return stuff.toString();
	}

}
