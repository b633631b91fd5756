/*
 * Builds and throws AQException for the package's own error numbers; every throwAQEx variant
 * always throws.
 */
package oracle.AQ;

/** AQUtil raises the AQ API's own errors by number. */
class AQUtil
{
  private AQUtil() {}

  static String getMessage(int err_code)
  {
    // The message is only the number with a prefix, for example 124 gives "AQ-124".
    return "AQ-" + err_code;
  }

  /**
   * Always throws, which is why callers follow it with an unreachable return.
   */
  static void throwAQEx(int err_code) throws AQException
  {
    throw new AQException(err_code, getMessage(err_code));
  }

  static void throwAQEx(int err_code, String detail) throws AQException
  {
    throw new AQException(err_code, getMessage(err_code) + ": " + detail);
  }

  static void throwAQEx(int err_code, Exception ex) throws AQException
  {
    throw new AQException(err_code, getMessage(err_code) + ": " + ex, ex);
  }
}
