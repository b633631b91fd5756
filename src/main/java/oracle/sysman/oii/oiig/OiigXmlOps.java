/*
 * Converts number lists to and from the blank-separated text used in XML element bodies, for both
 * long arrays and Vectors.
 */
package oracle.sysman.oii.oiig;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Lists of numbers as the text of OSPUB XML elements: numbers separated by
 * blanks.
 */
public class OiigXmlOps
{
    /**
     * Null or empty input gives an empty string; {3, 17, 42} gives "3 17 42" with no trailing
     * blank.
     */
    public static String stringWithNumArr(long[] nums)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; nums != null && i < nums.length; i++)
            sb.append(i > 0 ? " " : "").append(nums[i]);
        return sb.toString();
    }

    public static String stringWithNumVect(Vector nums)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; nums != null && i < nums.size(); i++)
            sb.append(i > 0 ? " " : "").append(nums.elementAt(i));
        return sb.toString();
    }

    // Vector of Long
    public static Vector parseLongVectFromString(String s)
    {
        Vector v = new Vector();
        if (s == null)
            return v;
        // Parsing is more lenient than writing: tabs, line breaks and commas also separate
        // numbers, so "1, 2\n3" gives 1, 2, 3, and a token that is not a long throws
        // NumberFormatException.
        StringTokenizer st = new StringTokenizer(s, " \t\r\n,");
        while (st.hasMoreTokens())
            v.addElement(new Long(Long.parseLong(st.nextToken())));
        return v;
    }

    public static long[] parseLongArrFromString(String s)
    {
        Vector v = parseLongVectFromString(s);
        long[] arr = new long[v.size()];
        for (int i = 0; i < arr.length; i++)
            arr[i] = ((Long) v.elementAt(i)).longValue();
        return arr;
    }
}
