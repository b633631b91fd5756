// Stand-in for oracle.bali.share.Assert of the Swing toolkit: plain assertion helper.
package oracle.bali.share;

public final class Assert
{
  public static void assert_(boolean condition)
  {
    if (!condition)
      throw new IllegalStateException("Assertion failed");
  }

  public static void assert_(boolean condition, String message)
  {
    if (!condition)
      throw new IllegalStateException(message);
  }

  private Assert() {}
}
