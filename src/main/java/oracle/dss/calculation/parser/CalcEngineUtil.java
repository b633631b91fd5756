/*
 * Hands out a calculation engine for an expression string, or null when the string is null, and
 * keeps one process-wide debug flag that callers read and can switch.
 */
package oracle.dss.calculation.parser;

/**
 * Gives the calculation engine an expression to read.
 */
public class CalcEngineUtil
{
  /**
   * Boolean.getBoolean is true only when the system property is set to "true", ignoring case;
   * setDebugMode later overrides it for every caller.
   */
  private static boolean s_debug = Boolean.getBoolean("oracle.dss.calculation.debug");

  /** The engine set to read the expression, or null for none. */
  public static CalcEngine getCalcEngine(String strExpression)
  {
    if (strExpression == null)
      return null;
    return new CalcEngine(strExpression);
  }

  public static boolean isDebugMode()
  {
    return s_debug;
  }

  public static void setDebugMode(boolean debug)
  {
    s_debug = debug;
  }
}
