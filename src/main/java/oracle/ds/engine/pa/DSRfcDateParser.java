/*
 * Tries each pattern in turn with a strict GMT parser and returns the first result that consumes
 * the whole string; if none does, it throws ParseException.
 */
package oracle.ds.engine.pa;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the dates of HTTP headers and cookies: RFC 1123
 * (Sun, 06 Nov 1994 08:49:37 GMT), RFC 850 (Sunday, 06-Nov-94 08:49:37 GMT),
 * the cookie form (Sun, 06-Nov-1994 08:49:37 GMT) and asctime
 * (Sun Nov  6 08:49:37 1994, taken as GMT).
 */
public class DSRfcDateParser
{
	private static final String[] FORMATS = {
		"EEE, dd MMM yyyy HH:mm:ss zzz",
		"EEEE, dd-MMM-yy HH:mm:ss zzz",
		"EEE, dd-MMM-yyyy HH:mm:ss zzz",
		"EEE MMM d HH:mm:ss yyyy"
	};

	public static Date parse(String szDate) throws ParseException {
		// Runs of whitespace collapse to a single space, so the asctime padding in "Nov  6"
		// matches the single-space pattern.
		String s = szDate.trim().replaceAll("\\s+", " ");
		for (int i = 0; i < FORMATS.length; i++) {
			// A new parser is made for each attempt because SimpleDateFormat holds mutable state,
			// so the static method stays usable from several threads.
			SimpleDateFormat f = new SimpleDateFormat(FORMATS[i], Locale.US);
			f.setTimeZone(TimeZone.getTimeZone("GMT"));
			f.setLenient(false);
			java.text.ParsePosition pos = new java.text.ParsePosition(0);
			Date d = f.parse(s, pos);
			// Requiring the position to be at the end rejects a date that is followed by extra
			// text.
			if (d != null && pos.getIndex() == s.length())
				return d;
		}
		throw new ParseException("Unparseable date: " + szDate, 0);
	}
}
