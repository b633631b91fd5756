package oracle.mtg.informix7.parser;

/**
 * Single outlet for parser error text; each message goes to standard error on its own line.
 */
public class LogWrapper
{
  /**
   * Writes an error message to standard error.
   */
  public static void errOut(String msg)
  {
    System.err.println(msg);
  }
}
