/*
 * Token kind numbers that the token manager and its users share; the comment kinds are numbered
 * above every other kind, so a kind of SINGLE_LINE_COMMENT or more marks a special token.
 */
package oracle.mtg.informix7.parser;

/**
 * Token kinds of the Informix 7 SPL token manager. Keywords are IDENTIFIER tokens told apart by
 * their image; comments are special tokens.
 */
public interface informix7Constants
{
  int EOF = 0;
  int IDENTIFIER = 1;
  int INTEGER_LITERAL = 2;
  int STRING_LITERAL = 3;
  int OPERATOR = 4;
  // -- comment to the end of the line
  int SINGLE_LINE_COMMENT = 534;
  // { comment }
  int BRACE_COMMENT = 535;
  // /* comment */
  int MULTI_LINE_COMMENT = 536;

  /**
   * Indexes between OPERATOR and SINGLE_LINE_COMMENT hold null, so only the listed kinds have an
   * image.
   */
  String[] tokenImage = informix7TokenManager.images();
}
