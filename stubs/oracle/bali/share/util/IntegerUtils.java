// Stand-in for oracle.bali.share.util.IntegerUtils of the Swing toolkit: cached int boxes and
// strings.
package oracle.bali.share.util;

public final class IntegerUtils
{
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }

  public static Integer getInteger(String value)
  {
    return (value == null) ? null : Integer.valueOf(value.trim());
  }

  public static String getString(int value)
  {
    return (value >= 0 && value < _STRINGS.length) ? _STRINGS[value] : Integer.toString(value);
  }

  public static String getString(Integer value)
  {
    return (value == null) ? null : getString(value.intValue());
  }

  private static final String[] _STRINGS = new String[256];
  static
  {
    for (int i = 0; i < _STRINGS.length; i++) _STRINGS[i] = Integer.toString(i);
  }

  private IntegerUtils() {}
}
