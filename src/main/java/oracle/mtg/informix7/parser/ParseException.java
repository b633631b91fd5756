package oracle.mtg.informix7.parser;

public class ParseException extends Exception {

  /**
   * This constructor is used by the method "generateParseException"
   * in the generated parser.  Calling this constructor generates
   * a new object of this type with the fields "currentToken",
   * "expectedTokenSequences", and "tokenImage" set.  The boolean
   * flag "specialConstructor" is also set to true to indicate that
   * this constructor was used to create this object.
   * This constructor calls its super class with the empty string
   * to force the "toString" method of parent class "Throwable" to
   * print the error message in the form:
   *     ParseException: <result of getMessage>
   */
  public ParseException(Token currentTokenVal,
                        int[][] expectedTokenSequencesVal,
                        String[] tokenImageVal
                       )
  {
    super("");
    specialConstructor = true;
    currentToken = currentTokenVal;
    expectedTokenSequences = expectedTokenSequencesVal;
    tokenImage = tokenImageVal;
  }

  /**
   * The following constructors are for use by you for whatever
   * purpose you can think of.  Constructing the exception in this
   * manner makes the exception behave in the normal way - i.e., as
   * documented in the class "Throwable".  The fields "currentToken",
   * "expectedTokenSequences", and "tokenImage" do not contain
   * relevant information.
   */

  public ParseException() {
    super();
    specialConstructor = false;
  }

  public ParseException(String message) {
    super(message);
    specialConstructor = false;
  }

  /**
   * This variable determines which constructor was used to create
   * this object and thereby affects the semantics of the
   * "getMessage" method (see below).
   */
  protected boolean specialConstructor;

  /**
   * This is the last token that has been consumed successfully.  If
   * this object has been created due to a parse error, the token
   * followng this token will (therefore) be the first error token.
   */
  public Token currentToken;

  /**
   * Each entry in this array is an array of integers.  Each array
   * of integers represents a sequence of tokens (by their ordinal
   * values) that is expected at this point of the parse.
   */
  public int[][] expectedTokenSequences;

  /**
   * This is a reference to the "tokenImage" array of the generated
   * parser within which the parse error occurred.
   */
  public String[] tokenImage;

  /**
   * This method has the standard behavior when this object has been
   * created using the standard constructors.  Otherwise, it uses
   * "currentToken" and "expectedTokenSequences" to generate a parse
   * error message and returns it.
   */
  public String getMessage()
  {

    // Exceptions built with a plain message return it unchanged. Only the token-table constructor
    // composes the text below.
    if (!specialConstructor) {
      return super.getMessage();
    }

    String expected = "";
    int maxSize = 0;
    // Emits one line per expected sequence and records the longest sequence length, which caps how
    // many actual tokens are echoed.
    for (int i = 0; i < expectedTokenSequences.length; i++)
    {
      if (maxSize < expectedTokenSequences[i].length )
      {
        maxSize = expectedTokenSequences[i].length;
      }
      for (int j = 0; j < expectedTokenSequences[i].length; j++)
      {
        expected = new StringBuffer().append(expected).append(tokenImage[expectedTokenSequences[i][j]]).append(" ").toString();
      }
      // A sequence whose last entry is not kind 0 is shown as continuing, so "..." is appended.
      if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0)
      {
        expected = new StringBuffer().append(expected).append("...").toString();
      }
      expected = new StringBuffer().append(expected).append(eol).append("    ").toString();
    }
    String retval = "Encountered \"";
    // Echoing starts at the first token after the last consumed one. Precondition:
    // currentToken.next is not null, and the chain holds up to maxSize tokens or reaches kind 0
    // first.
    Token tok = currentToken.next;
    for (int i = 0; i < maxSize; i++)
    {
      if (i != 0) retval = new StringBuffer().append(retval).append(" ").toString();
      // Kind 0 ends the input. Its display text comes from tokenImage[0], and no further tokens
      // are echoed.
      if (tok.kind == 0)
      {
        retval = new StringBuffer().append(retval).append(tokenImage[0]).toString();
        break;
      }
      retval = new StringBuffer().append(retval).append(add_escapes(tok.image)).toString();
      tok = tok.next;
    }
    // Line and column are those of the first unexpected token, not of the last good one.
    retval = new StringBuffer().append(retval).append("\" at line ").append(currentToken.next.beginLine).append(", column ").append(currentToken.next.beginColumn).append(".").append(eol).toString();
    // The wording switches to "one of" whenever more than one sequence was expected.
    if (expectedTokenSequences.length == 1)
    {
      retval = new StringBuffer().append(retval).append("Was expecting:").append(eol).append("    ").toString();
    }
    else
    {
      retval = new StringBuffer().append(retval).append("Was expecting one of:").append(eol).append("    ").toString();
    }
    retval = new StringBuffer().append(retval).append(expected).toString();
    return retval;
  }

  /**
   * The end of line string for this machine.
   */
  protected String eol = System.getProperty("line.separator", "\n");

  /**
   * Used to convert raw characters to their escaped version
   * when these raw version cannot be used as part of an ASCII
   * string literal.
   */
  protected String add_escapes(String str)
  {
    StringBuffer retval = new StringBuffer();
    char ch;
    for (int i = 0; i < str.length(); i++)
    {
      switch (str.charAt(i))
      {
        // NUL characters are dropped from the output rather than escaped.
        case 0 :
          continue;
        case '\b' :
          retval.append("\\b");
          continue;
        case '\t' :
          retval.append("\\t");
          continue;
        case '\n' :
          retval.append("\\n");
          continue;
        case '\f' :
          retval.append("\\f");
          continue;
        case '\r' :
          retval.append("\\r");
          continue;
        case '\"' :
          retval.append("\\\"");
          continue;
        case '\'' :
          retval.append("\\\'");
          continue;
        case '\\' :
          retval.append("\\\\");
          continue;
        default :
          if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e)
          {
            String s = "0000" + Integer.toString(ch, 16);
            retval.append(new StringBuffer().append("\\u").append(s.substring(s.length() - 4, s.length())).toString());
          }
          else
          {
            retval.append(ch);
          }
          continue;
        }
      }
      return retval.toString();
    }

  }
