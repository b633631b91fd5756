/*
 * Plain public-field record of a token's kind, text, start and end positions, and a link to the
 * next token.
 */
package oracle.dss.persistence.persistencemanager.server;

/**
 * A token of the search filter: its kind, text and position.
 */
public class Token
{
  public int kind;
  public int beginLine, beginColumn, endLine, endColumn;
  public String image;
  public Token next;

  public String toString()
  {
    return image;
  }
}
