/*
 * A small recursive-descent evaluator built on static state. start strips the required <END> tag
 * and resets the position, and expression, term, unary and number consume text through peek, which
 * skips white space. finish then rejects any text left over. Because the text, the position and
 * the last result are shared statics, the public entry points are synchronized. A whole-number
 * result becomes a Long and any other a Double.
 */
package oracle.dss.calculation.client.calcBuilder.parser;

/**
 * The calculator of the calculation builder: evaluates arithmetic on numbers
 * ("+", "-", "*", "/", parentheses, a unary minus and a trailing "%" that
 * divides by 100), given with the "&lt;END&gt;" tag at the end.
 */
public class Calculator
{
  private static final String END = "<END>";

  private static String s_text;
  private static int s_pos;
  private static Number s_result;

  /** 1 when the expression was evaluated (see getResult), 0 when it is not valid. */
  public static synchronized int parse(String expression) throws ParseException
  {
    // Cleared first, so after a failed parse getResult returns null rather than an older value.
    s_result = null;
    start(expression);
    double d = expression();
    finish();
    s_result = toResult(d);
    return 1;
  }

  public static synchronized Number getResult()
  {
    return s_result;
  }

  /** The value of a tagged number, e.g. "-12.5&lt;END&gt;". */
  public static synchronized Number toNumber(String number) throws ParseException
  {
    start(number);
    // Only one leading minus is read here, whereas parse accepts minus signs repeated and nested.
    boolean negative = peek() == '-';
    if (negative)
      s_pos++;
    double d = number();
    finish();
    return toResult(negative ? -d : d);
  }

  /** False for a value that cannot be shown (not a number or infinite). */
  public static boolean isValidNumber(Number n)
  {
    return n != null && !Double.isNaN(n.doubleValue()) && !Double.isInfinite(n.doubleValue());
  }

  public static Object cloneResult(Number n)
  {
    return n instanceof Long ? (Object)new Long(n.longValue()) : new Double(n.doubleValue());
  }

  private static Number toResult(double d)
  {
    // A whole value within long range becomes a Long: "6/3" gives 2, while "7/2" gives the Double
    // 3.5.
    return d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE ? (Number)new Long((long)d) : new Double(d);
  }

  private static void start(String text) throws ParseException
  {
    if (text == null || !text.endsWith(END))
      throw new ParseException("Missing " + END);
    s_text = text.substring(0, text.length() - END.length());
    s_pos = 0;
  }

  private static void finish() throws ParseException
  {
    // peek returns 0 at the end of the text, so anything left over, such as the ")" in "1)", is an
    // error.
    if (peek() != 0)
      throw new ParseException("Unexpected \"" + s_text.substring(s_pos) + "\" at column " + (s_pos + 1));
  }

  private static char peek()
  {
    while (s_pos < s_text.length() && Character.isWhitespace(s_text.charAt(s_pos)))
      s_pos++;
    return s_pos < s_text.length() ? s_text.charAt(s_pos) : 0;
  }

  private static double expression() throws ParseException
  {
    double d = term();
    for (char c = peek(); c == '+' || c == '-'; c = peek())
    {
      s_pos++;
      d = c == '+' ? d + term() : d - term();
    }
    return d;
  }

  private static double term() throws ParseException
  {
    double d = unary();
    for (char c = peek(); c == '*' || c == '/'; c = peek())
    {
      s_pos++;
      // The loop works left to right, so "8/4/2" is (8/4)/2 = 1.
      d = c == '*' ? d * unary() : d / unary();
    }
    return d;
  }

  private static double unary() throws ParseException
  {
    if (peek() == '-')
    {
      s_pos++;
      // Recursion lets minus signs repeat: "--3" is 3, and "-50%" is -0.5.
      return -unary();
    }
    double d;
    if (peek() == '(')
    {
      s_pos++;
      d = expression();
      if (peek() != ')')
        throw new ParseException("Missing \")\" at column " + (s_pos + 1));
      s_pos++;
    }
    else
      d = number();
    // The percent sign applies to a number or to a group in parentheses: "50%" is 0.5 and
    // "(10+10)%" is 0.2.
    if (peek() == '%')
    {
      s_pos++;
      d = d / 100;
    }
    return d;
  }

  private static double number() throws ParseException
  {
    peek();
    int start = s_pos;
    // Digits and dots are taken without counting the dots; Double.parseDouble then rejects a run
    // such as "1.2.3", which becomes a ParseException.
    while (s_pos < s_text.length() && (Character.isDigit(s_text.charAt(s_pos)) || s_text.charAt(s_pos) == '.'))
      s_pos++;
    try
    {
      return Double.parseDouble(s_text.substring(start, s_pos));
    }
    catch (NumberFormatException e)
    {
      throw new ParseException("Not a number at column " + (start + 1));
    }
  }
}
