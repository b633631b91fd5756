/*
 * Builds the parameter names used when a data set travels as flat name/value pairs, joining the
 * parts with a colon.
 */
package oracle.cabo.share.data;

/**
 * Names of the request parameters that carry a data set flattened into
 * name/value pairs: "set:row:key" for each value, "set:length" for the
 * row count.
 */
public class FlattenedDataSet
{
  private FlattenedDataSet()
  {
  }

  public static String getFlattenedName(String setName, String key)
  {
    return setName + _SEPARATOR + key;
  }

  public static String getFlattenedName(String setName, int row, String key)
  {
    // For set "emp", row 2 and key "name" this gives "emp:2:name"; getLengthKey("emp") gives
    // "emp:length".
    return setName + _SEPARATOR + row + _SEPARATOR + key;
  }

  public static String getLengthKey(String setName)
  {
    return setName + _SEPARATOR + "length";
  }

  private static final char _SEPARATOR = ':';
}
