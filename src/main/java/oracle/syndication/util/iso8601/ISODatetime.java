/*
 * Combines an ISODate with an ISOTime. The no-argument constructor reads the clock through a
 * GregorianCalendar, the two-argument constructor takes the date's year, month and day and keeps
 * the given time, and parseDatetime splits text at the first 'T' and hands each half to the date
 * and time parsers.
 */
package oracle.syndication.util.iso8601;

import java.util.GregorianCalendar;

/**
 * An ISO 8601 date and time, "YYYY-MM-DDTHH:MM:SS[,fraction]".
 * Created without arguments it holds the current local date and time.
 */
public class ISODatetime extends ISODate {
	protected ISOTime m_time;

	public ISODatetime() {
		GregorianCalendar cal = new GregorianCalendar();
		m_iYr = cal.get(GregorianCalendar.YEAR);
		// GregorianCalendar counts months from 0, so 1 is added: March comes back as 2 and is
		// stored as 3.
		m_iMo = cal.get(GregorianCalendar.MONTH) + 1;
		m_iDay = cal.get(GregorianCalendar.DAY_OF_MONTH);
		m_time = new ISOTime(cal.get(GregorianCalendar.HOUR_OF_DAY),
				cal.get(GregorianCalendar.MINUTE), cal.get(GregorianCalendar.SECOND), null);
	}

	/**
	 * Only the date's three fields are read; the time object itself is kept, not copied.
	 */
	public ISODatetime(ISODate date, ISOTime time) {
		super(date.getYears(), date.getMonth(), date.getDays());
		m_time = time;
	}

	public ISOTime getTime() {
		return m_time;
	}

	/** A date with or without "T" and a time; null gives null. */
	public static ISODatetime parseDatetime(String source) {
		if (source == null)
			return null;
		int t = source.indexOf('T');
		ISODate date = ISODate.parseDate(t < 0 ? source : source.substring(0, t));
		// Without a 'T', e.g. "2004-05-06", the time is set to 0:00:00.
		ISOTime time = t < 0 ? new ISOTime(0, 0, 0, null) : ISOTime.parseTime(source.substring(t + 1));
		return new ISODatetime(date, time);
	}

	public String toString() {
		return super.toString() + "T" + m_time;
	}
}
