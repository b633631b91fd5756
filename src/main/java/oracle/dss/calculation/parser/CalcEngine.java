/*
 * The constructor splits the text into tokens. Each static reader resets the current engine's read
 * position and walks its token list by recursive descent. Every token taken, with the white space
 * before it, goes to each registered CalcTokenListener, so listeners see the input rebuilt piece
 * by piece. The listeners and the token attribute table are shared by all engines.
 */
package oracle.dss.calculation.parser;

import java.util.Vector;

import oracle.dss.datautil.CalcTokenConstants;
import oracle.dss.datautil.KeyAttributeSetHashtableImpl;

/**
 * Reads calculation formulas, e.g. <code>(Sales[] - Costs[Geography.East]) / 2</code>
 * or <code>DIFFERENCE(Sales[], Costs[])</code>, and tells its listeners of each
 * token in input order. The syntax of each token is the "syntax" attribute of
 * oracle.dss.datautil.CalcTokenAttributes. As a static parser it reads the
 * expression of the engine made last.
 * <pre>
 * statement  := expression [end] EOF
 * expression := term ((add | subtract | and | or) term)*
 * term       := factor ((multiply | divide) factor)*
 * factor     := (subtract | not) factor | primary [exponential factor]
 * primary    := number | float | ( expression ) | function ( argument (, argument)* )
 *             | measureName [ [dimension . member (, dimension . member)*] ]
 * argument   := expression | keyword
 * </pre>
 */
public class CalcEngine extends CalcTokenConstants
{
  private static Vector s_listeners = new Vector();
  private static KeyAttributeSetHashtableImpl s_attributes;
  private static CalcEngine s_current;

  private Vector m_tokens = new Vector();
  private int m_next;
  private Token m_last;

  public CalcEngine(String strExpression)
  {
    // Replaces any earlier engine, so making another engine before reading sends the static
    // readers to the new one.
    s_current = this;
    tokenize(strExpression);
  }

  public static synchronized void addCalcTokenListener(CalcTokenListener listener)
  {
    // Ignores null and listeners already registered, so each listener is notified once per token.
    if (listener != null && !s_listeners.contains(listener))
      s_listeners.addElement(listener);
  }

  public static synchronized void removeCalcTokenListener(CalcTokenListener listener)
  {
    s_listeners.removeElement(listener);
  }

  /** Reads the whole expression. */
  public static void statement() throws ParseException
  {
    CalcEngine e = current();
    e.expression();
    // The end token is optional, but EOF must follow, so text after a complete expression fails.
    if (e.peek() == END)
      e.take(END);
    e.take(EOF);
  }

  /** Reads the expression as the formula of a calculation step. */
  public static void toCalcStep() throws ParseException
  {
    // Parses exactly like statement and sends the same token events.
    statement();
  }

  /** Reads the expression as one value of a calculation. */
  public static void toCalcValue() throws ParseException
  {
    statement();
  }

  /** Reads the expression as one number, possibly negative. */
  public static void toCalcValueNumeric() throws ParseException
  {
    CalcEngine e = current();
    if (e.peek() == SUBTRACT)
      e.take(SUBTRACT);
    // Takes a FLOAT when one is next; anything else must be a NUMBER, so a name here reports
    // NUMBER as the expected kind.
    e.take(e.peek() == FLOAT ? FLOAT : NUMBER);
    if (e.peek() == END)
      e.take(END);
    e.take(EOF);
  }

  private static CalcEngine current() throws ParseException
  {
    if (s_current == null)
      throw new ParseException("No expression");
    // The reset lets several readers parse the same expression, each firing its tokens again.
    s_current.m_next = 0;
    s_current.m_last = null;
    return s_current;
  }

  // --- grammar

  private void expression() throws ParseException
  {
    term();
    // AND and OR have the same lowest precedence as + and -, so mixed operators group from left to
    // right.
    while (peek() == ADD || peek() == SUBTRACT || peek() == AND || peek() == OR)
    {
      take(peek());
      term();
    }
  }

  private void term() throws ParseException
  {
    factor();
    while (peek() == MULTIPLY || peek() == DIVIDE)
    {
      take(peek());
      factor();
    }
  }

  private void factor() throws ParseException
  {
    if (peek() == SUBTRACT || peek() == NOT)
    {
      take(peek());
      factor();
      return;
    }
    primary();
    // The operand of an exponent is itself a factor, so repeated exponents nest to the right, and
    // a leading minus covers the whole power.
    if (peek() == EXPONENTIAL)
    {
      take(EXPONENTIAL);
      factor();
    }
  }

  private void primary() throws ParseException
  {
    int kind = peek();
    if (kind == NUMBER || kind == FLOAT)
      take(kind);
    else if (kind == LEFT_PARENTHESES)
    {
      take(LEFT_PARENTHESES);
      expression();
      take(RIGHT_PARENTHESES);
    }
    else if (kind == FUNCTION_NAME)
    {
      take(FUNCTION_NAME);
      take(LEFT_PARENTHESES);
      argument();
      while (peek() == SEPARATOR)
      {
        take(SEPARATOR);
        argument();
      }
      take(RIGHT_PARENTHESES);
    }
    else if (kind == MEASURE_NAME)
    {
      take(MEASURE_NAME);
      // A measure always needs its qualifier brackets, even empty ones, as in Sales[].
      take(LEFT_QUALIFIER);
      if (peek() == DIMENSION)
      {
        member();
        while (peek() == QDR_SEPARATOR)
        {
          take(QDR_SEPARATOR);
          member();
        }
      }
      take(RIGHT_QUALIFIER);
    }
    else
      fail(new int[] {NUMBER, FLOAT, LEFT_PARENTHESES, FUNCTION_NAME, MEASURE_NAME});
  }

  private void member() throws ParseException
  {
    take(DIMENSION);
    take(NAME_QUALIFIER);
    take(MEMBER);
  }

  private void argument() throws ParseException
  {
    // Keywords, the kinds from HIERARCHY_KEYWORD to DEFAULT_SELECTION, are accepted only as a
    // whole function argument.
    if (isKeyword(peek()))
      take(peek());
    else
      expression();
  }

  private static boolean isKeyword(int kind)
  {
    return kind >= HIERARCHY_KEYWORD && kind <= DEFAULT_SELECTION;
  }

  // --- tokens

  private Token token(int i)
  {
    // Any index past the end returns the last token, which is always EOF, so peek and take keep
    // seeing EOF there.
    return (Token)m_tokens.elementAt(Math.min(i, m_tokens.size() - 1));
  }

  /** The kind of the next token that is not white space. */
  private int peek()
  {
    int i = m_next;
    while (token(i).kind == WHITE_SPACE)
      i++;
    return token(i).kind;
  }

  /** Reads the next token, which must be of the kind; white space before it is passed on too. */
  private void take(int kind) throws ParseException
  {
    // White space is fired as it is passed over, so listeners keep the original spacing; EOF is
    // consumed but never fired.
    while (token(m_next).kind == WHITE_SPACE)
      fire(token(m_next++));
    Token t = token(m_next);
    if (t.kind != kind)
      fail(new int[] {kind});
    if (t.kind != EOF)
      fire(t);
    m_last = t;
    m_next++;
  }

  private void fail(int[] expected) throws ParseException
  {
    // ParseException gets the last token taken, moved past white space. Before anything is taken,
    // a new empty Token is linked to the first token that is not white space.
    Token current = m_last;
    if (current == null)
    {
      current = new Token();
      current.next = token(0);
      while (current.next.kind == WHITE_SPACE)
        current.next = current.next.next;
    }
    else
      while (current.next.kind == WHITE_SPACE)
        current = current.next;
    throw new ParseException(current, new int[][] {expected}, tokenImage);
  }

  private void fire(Token t)
  {
    CalcTokenEvent e = new CalcTokenEvent(this, t, 0);
    // Copies the listener list first, so a listener that adds or removes listeners during the call
    // does not disturb this loop.
    Object[] l = s_listeners.toArray();
    for (int i = 0; i < l.length; i++)
      ((CalcTokenListener)l[i]).calcTokenAvailable(e);
  }

  private static synchronized KeyAttributeSetHashtableImpl attributes()
  {
    // Loaded on first use from the CalcTokenAttributes class and shared by all engines after that.
    if (s_attributes == null)
    {
      s_attributes = new KeyAttributeSetHashtableImpl();
      s_attributes.initializeContents("oracle.dss.datautil.CalcTokenAttributes");
    }
    return s_attributes;
  }

  private static String syntax(String name)
  {
    Object s = attributes().getKeyAttributeValue(name, "syntax");
    return s instanceof String ? (String)s : null;
  }

  /** The kind of the token whose syntax is the text, or -1. */
  private static int kindOf(String text, boolean word)
  {
    // word must agree with whether the text starts with a letter, or -1 is returned. Otherwise the
    // first name whose syntax is the text and whose kind is an Integer wins.
    Vector names = attributes().getAttributeNameList("syntax", text);
    for (int i = 0; i < names.size(); i++)
    {
      Object k = attributes().getKeyAttributeValue(names.elementAt(i), "kind");
      if (k instanceof Integer && (word == Character.isLetter(text.charAt(0))))
        return ((Integer)k).intValue();
    }
    return -1;
  }

  private void add(int kind, String image, int begin, int end)
  {
    Token t = new Token(kind, image);
    t.beginLine = t.endLine = 1;
    t.beginColumn = begin + 1;
    t.endColumn = end;
    // A token's next is set when the following token is added, which chains the list in input
    // order.
    if (!m_tokens.isEmpty())
      ((Token)m_tokens.lastElement()).next = t;
    m_tokens.addElement(t);
  }

  /** Splits the expression into tokens; the kinds of names follow from what comes after them. */
  private void tokenize(String s)
  {
    // The delimiters come from the syntax attributes, and each is compared as a one-character
    // string.
    String escape = syntax("escapeChar"), quote = syntax("doubleQuotes");
    String left = syntax("leftQualifier"), right = syntax("rightQualifier"), dot = syntax("nameQualifier");
    boolean inQualifier = false;
    int i = 0;
    while (i < s.length())
    {
      char c = s.charAt(i);
      int start = i;
      if (Character.isWhitespace(c))
      {
        while (i < s.length() && Character.isWhitespace(s.charAt(i)))
          i++;
        add(WHITE_SPACE, s.substring(start, i), start, i);
      }
      else if (Character.isDigit(c) && !inQualifier)
      {
        // Reached only outside a qualifier. Inside one, digits go to the name branch, so in
        // Sales[Time.2005] the 2005 becomes a MEMBER.
        while (i < s.length() && Character.isDigit(s.charAt(i)))
          i++;
        // A dot makes a FLOAT only when a digit follows it, so "3.5" is one FLOAT, while in "3."
        // the dot becomes a token of its own.
        boolean real = i + 1 < s.length() && s.charAt(i) == '.' && Character.isDigit(s.charAt(i + 1));
        if (real)
          for (i++; i < s.length() && Character.isDigit(s.charAt(i)); i++)
            ;
        add(real ? FLOAT : NUMBER, s.substring(start, i), start, i);
      }
      else if (isNameChar(c, escape, quote))
      {
        i = endOfName(s, i, escape, quote);
        String name = s.substring(start, i);
        int kind = kindOf(name.toUpperCase(), true);
        // The rest of the input with leading blanks trimmed, so a name followed by blanks and then
        // the qualifier still counts as followed by it.
        String after = s.substring(i).trim();
        // Inside brackets a name is a DIMENSION when the qualifier follows it and a MEMBER
        // otherwise. Outside, function kinds become FUNCTION_NAME, keywords, AND, OR and NOT keep
        // their kind, and any other name becomes MEASURE_NAME.
        if (inQualifier)
          kind = after.startsWith(dot) ? DIMENSION : MEMBER;
        else if (kind >= AGGREGATE && kind <= MOVING_TOTAL)
          kind = FUNCTION_NAME;
        else if (kind < 0 || (!isKeyword(kind) && kind != AND && kind != OR && kind != NOT))
          kind = MEASURE_NAME;
        add(kind, name, start, i);
      }
      else
      {
        int kind = -1;
        String text = String.valueOf(c);
        // Brackets switch qualifier mode, which decides how names, digits, dots and separators are
        // read until the closing bracket.
        if (text.equals(left))
        {
          kind = LEFT_QUALIFIER;
          inQualifier = true;
        }
        else if (text.equals(right))
        {
          kind = RIGHT_QUALIFIER;
          inQualifier = false;
        }
        else if (inQualifier && text.equals(dot))
          kind = NAME_QUALIFIER;
        else if (inQualifier && text.equals(syntax("qdrSeparator")))
          kind = QDR_SEPARATOR;
        else if (text.equals(syntax("separator")))
          kind = SEPARATOR;
        else
          kind = kindOf(text, false);
        i++;
        // A character with no known kind gets kind END + 1 and stays in the list, so the parser
        // reports it where it is reached.
        add(kind < 0 ? END + 1 : kind, text, start, i);
      }
    }
    // Every token list ends with EOF, which token() relies on for reads past the end.
    add(EOF, "", s.length(), s.length());
  }

  private static boolean isNameChar(char c, String escape, String quote)
  {
    String t = String.valueOf(c);
    return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || t.equals(escape) || t.equals(quote);
  }

  /** The end of a name: a quoted text, or letters, digits and escaped characters. */
  private static int endOfName(String s, int i, String escape, String quote)
  {
    // A quoted name runs to the closing quote, skipping each escaped character; without a closing
    // quote it takes the rest of the input.
    if (String.valueOf(s.charAt(i)).equals(quote))
    {
      for (i++; i < s.length() && !String.valueOf(s.charAt(i)).equals(quote); i++)
        if (String.valueOf(s.charAt(i)).equals(escape))
          i++;
      return Math.min(i + 1, s.length());
    }
    while (i < s.length())
    {
      char c = s.charAt(i);
      // An escape followed by any character puts both into the name.
      if (String.valueOf(c).equals(escape) && i + 1 < s.length())
        i += 2;
      else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#')
        i++;
      else
        break;
    }
    return i;
  }
}
