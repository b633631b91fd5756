/*
 * One lexical unit in the chain that informix7TokenManager.tokenize builds. The parser walks
 * forward through next, and sql and text turn runs of tokens back into text from image and kind.
 */
package oracle.mtg.informix7.parser;

/**
 * Describes the input token stream.
 */
public class Token
{
  /** The kind of this token (see informix7Constants). */
  public int kind;

  /** Line and column of the first and last characters of this token. */
  public int beginLine, beginColumn, endLine, endColumn;

  /** The string image of the token. */
  public String image;

  /** The next regular token; null until the token manager has read it. */
  public Token next;

  /**
   * The special token (a comment) just before this token, if any. Special tokens are chained
   * through specialToken backwards and through next forwards.
   */
  public Token specialToken;

  /**
   * Returns the image alone, so printing a token shows its source text without kind or position.
   */
  public String toString()
  {
    return image;
  }
}
