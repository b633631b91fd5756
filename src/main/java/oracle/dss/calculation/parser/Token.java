/*
 * Plain holder whose public fields the parser sets directly; next links tokens in input order,
 * which ParseException follows to find the bad token, and toString returns the image.
 */
package oracle.dss.calculation.parser;

/**
 * A token of the parser: its kind, its text and where it starts and ends in the input.
 */
public class Token implements java.io.Serializable
{
  public int kind;
  public int beginLine, beginColumn, endLine, endColumn;
  public String image;
  public Token next;
  public Token specialToken;

  public Token()
  {
  }

  public Token(int kind, String image)
  {
    this.kind = kind;
    this.image = image;
  }

  public String toString()
  {
    return image;
  }
}
