/*
 * Turns values into text for data dumps; one static date format, shared by every caller in the
 * JVM, overrides toString for dates once set.
 */
package oracle.jbo.server.util;

import java.text.DateFormat;

/**
 * Text form of values for data dumps: quotes doubled (CSV), dates in the chosen DateFormat
 * style (0 FULL .. 3 SHORT; default the JDBC escape form).
 */
public class Canonizer {
    private static DateFormat sDateFormat;

    public static void setDateFormat(Integer style) {
        // null clears the format so dates fall back to toString; one style is used for both the
        // date and the time part.
        sDateFormat = style == null ? null : DateFormat.getDateTimeInstance(style.intValue(), style.intValue());
    }

    public static String canonizeString(String s) {
        // A null string becomes empty, not "null".
        if (s == null) return ""; //$NON-NLS-1$
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each quote is written twice, so a"b becomes a""b; no enclosing quotes are added.
            if (c == '"') sb.append('"');
            sb.append(c);
        }
        return sb.toString();
    }

    public static String canonizeString(Object o) {
        // java.sql.Date and Timestamp extend java.util.Date, so they also use the format once it
        // is set.
        if (o instanceof java.util.Date && sDateFormat != null) return sDateFormat.format((java.util.Date) o);
        return canonizeString(o == null ? null : o.toString());
    }
}
