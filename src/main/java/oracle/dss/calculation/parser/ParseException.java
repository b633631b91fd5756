/*
 * Builds the error text once, in the constructor, from the chain of tokens and the expected kinds.
 */
package oracle.dss.calculation.parser;

/**
 * A formula the calculation engine cannot read: the last good token (whose
 * next is the bad one), the kinds that could have come and the token images.
 */
public class ParseException extends Exception
{
  public Token currentToken;
  public int[][] expectedTokenSequences;
  public String[] tokenImage;

  public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal, String[] tokenImageVal)
  {
    // The message is built by a static helper because the call to super must come first, before
    // the fields below are set.
    super(message(currentTokenVal, expectedTokenSequencesVal, tokenImageVal));
    currentToken = currentTokenVal;
    expectedTokenSequences = expectedTokenSequencesVal;
    tokenImage = tokenImageVal;
  }

  /**
   * This form leaves currentToken, expectedTokenSequences and tokenImage null.
   */
  public ParseException(String message)
  {
    super(message);
  }

  private static String message(Token current, int[][] expected, String[] images)
  {
    Token bad = current == null ? null : current.next;
    // Kind 0 shows images[0] instead of the token's text, and a missing token gives empty quotes;
    // a bad token "+" at column 5 starts the text as Encountered "+" at column 5.
    StringBuffer sb = new StringBuffer("Encountered \"" + (bad == null ? "" : bad.kind == 0 ? images[0] : bad.image) + "\"");
    if (bad != null)
      sb.append(" at column ").append(bad.beginColumn);
    sb.append(". Was expecting:");
    // Each expected entry is a token kind used as an index into images; all sequences are
    // flattened into one space-separated list, and nothing follows "Was expecting:" when expected
    // is null.
    for (int i = 0; expected != null && i < expected.length; i++)
      for (int j = 0; j < expected[i].length; j++)
        sb.append(' ').append(images[expected[i][j]]);
    return sb.toString();
  }
}
