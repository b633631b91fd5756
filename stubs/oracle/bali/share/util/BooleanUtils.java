// Stand-in for oracle.bali.share.util.BooleanUtils of the Swing toolkit: boxed boolean helpers.
package oracle.bali.share.util;

public final class BooleanUtils
{
  public static Boolean getBoolean(boolean value)
  {
    return value ? Boolean.TRUE : Boolean.FALSE;
  }

  public static Boolean getBoolean(String value)
  {
    return (value == null) ? null : getBoolean("true".equalsIgnoreCase(value));
  }

  private BooleanUtils() {}
}
