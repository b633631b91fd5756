/*
 * Holds a rectangle as four signed 16-bit edges in top, left, bottom, right order, built directly,
 * by MADataInputStream.readRectangle, or by parsing text in valueOf. toString writes "Rectangle:
 * (top, left, bottom, right)", which valueOf reads back in the same order.
 */
package oracle.ord.media.annotator.types;

import java.util.StringTokenizer;

public class Rectangle implements AttributeType
{
  short  m_sTop;
  short  m_sLeft;
  short  m_sBottom;
  short  m_sRight;

  public Rectangle(short top, short left, short bottom, short right)
  {
    m_sTop = top;
    m_sLeft = left;
    m_sBottom = bottom;
    m_sRight = right;
  }

  public String toString()
  {
    String strRectangle = "Rectangle: (";

    strRectangle = strRectangle + m_sTop + ", ";
    strRectangle = strRectangle + m_sLeft + ", ";
    strRectangle = strRectangle + m_sBottom + ", ";
    strRectangle = strRectangle + m_sRight + ")";

    return strRectangle;
  }

  public static Object valueOf(String strRect) throws AttributeTypeException
  {
    // Everything outside the first "(" and the following ")" is dropped, so the labelled toString
    // output parses too.
    int iOpeningBracket = strRect.indexOf("(");
    if (iOpeningBracket != -1)
      strRect = strRect.substring(iOpeningBracket + 1, strRect.indexOf(")"));

    StringTokenizer st = null;
    // Values may be separated by commas or, when there is no comma, by whitespace, so "1,2,3,4"
    // and "1 2 3 4" both give four tokens.
    if (strRect.indexOf(",") == -1)
      st = new StringTokenizer(strRect);
    else st = new StringTokenizer(strRect, ",");

    if (st.countTokens() != 4)
      throw new AttributeTypeException("Invalid Rectangle syntax");

    // Short.valueOf throws NumberFormatException for a token that is not numeric or lies outside
    // -32768 to 32767.
    return new Rectangle(Short.valueOf(st.nextToken().trim()),
                         Short.valueOf(st.nextToken().trim()),
                         Short.valueOf(st.nextToken().trim()),
                         Short.valueOf(st.nextToken().trim()));
  }

  public short GetTop()
  {
    return m_sTop;
  }

  public short GetLeft()
  {
    return m_sLeft;
  }

  public short GetBottom()
  {
    return m_sBottom;
  }

  public short GetRight()
  {
    return m_sRight;
  }

}
