/*
 * Reads the first i characters of a CLOB into a new array, and tells whether a length i exceeds a
 * string's length.
 */
package oracle.ds.utils;

import java.sql.SQLException;

import oracle.sql.CLOB;

public class DBUtils
{
    public static char[] getClobAsCharArray(CLOB clob, String cs, int i)
        throws SQLException
    {
        char ac[] = new char[i];
        clob.getChars(1L, i, ac);
        return ac;
    }

    public static boolean needMoreFromClob(String s, int i)
    {
        return i > s.length();
    }
}
