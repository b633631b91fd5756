/*
 * Makes each log row a Hashtable of display strings, keyed by its position.
 */
package oracle.mtg.migration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** Turns log rows into what the log window shows. */
public class LogDisplayUtility
{
  /** Names of the message types 0 to 5 (5 is the detailed information the reports read). */
  public static final String[] MESSAGE_TYPES = {"Information", "Error", "Warning", "Summary", "Debug",
                                                "Information"};

  /**
   * @param rows Hashtables of MTG_LOG_TABLE columns
   * @return the rows by position (Integer 0, 1 ...), each a Hashtable of column name to display
   *         string; MESSAGE_TYPE becomes its name, the binary CONTEXT_DATA is left out
   */
  public static Hashtable convertToDisplayStrings(Vector rows)
  {
    // Keys are Integer positions, and Hashtable order is unspecified, so display order must come
    // from the keys 0 to n-1.
    Hashtable display = new Hashtable();
    for (int i = 0; i < rows.size(); i++)
    {
      // Each row must be a Hashtable with String keys, or a ClassCastException is thrown.
      Hashtable row = (Hashtable)rows.elementAt(i);
      Hashtable shown = new Hashtable();
      for (Enumeration e = row.keys(); e.hasMoreElements(); )
      {
        String column = (String)e.nextElement();
        Object value = row.get(column);
        if (column.equals("CONTEXT_DATA"))
          continue;
        // Only in-range Integer values are named: 2 becomes "Warning", and 5 becomes
        // "Information", like 0. A value of 7 or a non-Integer value is kept as its String.valueOf
        // text.
        if (column.equals("MESSAGE_TYPE") && value instanceof Integer
            && ((Integer)value).intValue() >= 0 && ((Integer)value).intValue() < MESSAGE_TYPES.length)
          value = MESSAGE_TYPES[((Integer)value).intValue()];
        shown.put(column, String.valueOf(value));
      }
      display.put(Integer.valueOf(i), shown);
    }
    return display;
  }
}
