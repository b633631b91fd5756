/*
 * Cuts SPL text into a linked chain of Token objects. tokenize calls getNextToken until EOF.
 * getNextToken skips whitespace, picks the token kind from the first one or two characters and
 * moves through the text only by advance, which keeps pos, line and column in step. Comments are
 * chained to each other and hung on the next real token, so they never appear in the next chain.
 * The scan position is state of the instance, so a second tokenize call starts at the end and
 * yields only an EOF token.
 */
package oracle.mtg.informix7.parser;

/**
 * Token manager of the Informix 7 SPL parser: cuts a text into a chain of tokens ending with an
 * EOF token. Comments become special tokens of the token that follows them.
 */
public class informix7TokenManager implements informix7Constants
{
  /**
   * These are the two-character operators; any other character that starts no other token becomes
   * a one-character operator.
   */
  private static final String[] OPERATORS = {"||", "<=", ">=", "<>", "!=", "==", "::", ".."};

  static String[] images()
  {
    String[] images = new String[MULTI_LINE_COMMENT + 1];
    images[EOF] = "<EOF>";
    images[IDENTIFIER] = "<IDENTIFIER>";
    images[INTEGER_LITERAL] = "<INTEGER_LITERAL>";
    images[STRING_LITERAL] = "<STRING_LITERAL>";
    images[OPERATOR] = "<OPERATOR>";
    images[SINGLE_LINE_COMMENT] = "<SINGLE_LINE_COMMENT>";
    images[BRACE_COMMENT] = "<BRACE_COMMENT>";
    images[MULTI_LINE_COMMENT] = "<MULTI_LINE_COMMENT>";
    return images;
  }

  private String input;
  private int pos = 0, line = 1, column = 1;

  public informix7TokenManager(String text)
  {
    input = text;
  }

  /** @return the first token of the chain */
  public Token tokenize() throws ParseException
  {
    Token first = null, last = null, special = null;
    while (true)
    {
      Token t = getNextToken();
      // Comments are chained backwards and forwards. For "-- a\n{b} x", x.specialToken is {b},
      // {b}.specialToken is "-- a", and ("-- a").next is {b}.
      if (t.kind >= SINGLE_LINE_COMMENT)
      {
        t.specialToken = special;
        if (special != null)
          special.next = t;
        special = t;
        continue;
      }
      // The real token takes the latest comment, and special is reset so that comments do not
      // carry over to the token after it.
      t.specialToken = special;
      special = null;
      if (first == null)
        first = t;
      else
        last.next = t;
      last = t;
      // Trailing comments end up as the specialToken of EOF.
      if (t.kind == EOF)
        return first;
    }
  }

  private Token getNextToken() throws ParseException
  {
    // Whitespace is skipped before the start is recorded, so beginLine and beginColumn point at
    // the token's first character.
    while (pos < input.length() && Character.isWhitespace(input.charAt(pos)))
      advance(1);
    Token t = new Token();
    t.beginLine = line;
    t.beginColumn = column;
    int start = pos;
    // At the end of the text, EOF has an empty image, and its begin position is just past the last
    // character.
    if (pos >= input.length())
    {
      t.kind = EOF;
      t.image = "";
      return t;
    }
    char c = input.charAt(pos);
    if (input.startsWith("--", pos))
    {
      t.kind = SINGLE_LINE_COMMENT;
      int end = input.indexOf('\n', pos);
      // The comment includes its newline. Without one, it runs to the end of the text.
      advance((end < 0 ? input.length() : end + 1) - pos);
    }
    else if (c == '{' || input.startsWith("/*", pos))
    {
      t.kind = c == '{' ? BRACE_COMMENT : MULTI_LINE_COMMENT;
      String close = c == '{' ? "}" : "*/";
      // Comments do not nest, and the first closer found ends the comment. A missing closer fails
      // the whole tokenize call.
      int end = input.indexOf(close, pos + 1);
      if (end < 0)
        throw new ParseException("Unterminated comment at line " + t.beginLine + ", column " + t.beginColumn + ".");
      advance(end + close.length() - pos);
    }
    else if (Character.isLetter(c) || c == '_')
    {
      t.kind = IDENTIFIER;
      // After the first letter or '_', digits and '$' are also taken. Keywords are not set apart
      // here.
      while (pos < input.length() && (Character.isLetterOrDigit(input.charAt(pos)) || input.charAt(pos) == '_' || input.charAt(pos) == '$'))
        advance(1);
    }
    else if (Character.isDigit(c) || (c == '.' && pos + 1 < input.length() && Character.isDigit(input.charAt(pos + 1))))
    {
      t.kind = INTEGER_LITERAL;
      // A dot is taken unless it starts "..". So "1..10" gives "1", the ".." operator and "10".
      while (pos < input.length() && (Character.isDigit(input.charAt(pos))
             || (input.charAt(pos) == '.' && !input.startsWith("..", pos))))
        advance(1);
      // After e or E, digits and signs are taken, so "1.5e-3" is one token. Decimals and exponents
      // still get INTEGER_LITERAL.
      if (pos < input.length() && (input.charAt(pos) == 'e' || input.charAt(pos) == 'E'))
      {
        advance(1);
        while (pos < input.length() && (Character.isDigit(input.charAt(pos)) || input.charAt(pos) == '-' || input.charAt(pos) == '+'))
          advance(1);
      }
    }
    else if (c == '\'' || c == '"')
    {
      t.kind = STRING_LITERAL;
      advance(1);
      while (true)
      {
        if (pos >= input.length())
          throw new ParseException("Unterminated string at line " + t.beginLine + ", column " + t.beginColumn + ".");
        // A doubled quote stays inside the string, so 'it''s' is one token. The other kind of
        // quote is an ordinary character inside it.
        if (input.charAt(pos) == c)
        {
          advance(1);
          if (pos < input.length() && input.charAt(pos) == c)
            advance(1);
          else
            break;
        }
        else
          advance(1);
      }
    }
    else
    {
      // Any OPERATORS entry at pos makes the token two characters long: "<=" is one token, while
      // "<" alone is one character.
      t.kind = OPERATOR;
      int n = 1;
      for (int i = 0; i < OPERATORS.length; i++)
        if (input.startsWith(OPERATORS[i], pos))
          n = 2;
      advance(n);
    }
    // The image is the raw text, including the quotes and comment markers.
    t.image = input.substring(start, pos);
    t.endLine = line;
    // The column has already moved past the last character. After a comment that ends in a
    // newline, endLine is the next line and endColumn is 0.
    t.endColumn = column - 1;
    return t;
  }

  /**
   * Moves pos forward n characters, counting newlines for line and column. Every caller keeps n
   * within the text, or charAt would throw.
   */
  private void advance(int n)
  {
    for (int i = 0; i < n; i++, pos++)
    {
      if (input.charAt(pos) == '\n')
      {
        line++;
        column = 1;
      }
      else
        column++;
    }
  }
}
