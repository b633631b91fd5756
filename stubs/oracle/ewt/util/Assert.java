// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): assertion helper.
package oracle.ewt.util;

public class Assert
{
  public static void assert_(boolean condition, String message)
  {
    if (!condition)
      throw new IllegalStateException(message);
  }
}
