/*
 * Static helpers that copy characters to a PrintWriter and replace those with special meaning in
 * HTML text or attribute values by entities.
 */
package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Escapes text and attribute values for HTML output.
 */
public class HTMLEscapes
{
  private HTMLEscapes()
  {
  }

  public static void writeAttribute(PrintWriter out, String text)
  {
    writeAttribute(out, text.toCharArray());
  }

  /**
   * In attribute values '"' and '&' are escaped; '&' stays as is when it
   * opens a JavaScript entity "&{".
   */
  public static void writeAttribute(PrintWriter out, char[] text)
  {
    for (int i = 0; i < text.length; i++)
    {
      char c = text[i];
      if (c == '"')
        out.write("&quot;");
      else if ((c == '&') && ((i + 1 >= text.length) || (text[i + 1] != '{')))
        out.write("&amp;");
      else if (c == 0xA0)
        out.write("&nbsp;");
      else
        out.write(c);
    }
  }

  public static void writeText(PrintWriter out, String text)
  {
    char[] chars = text.toCharArray();
    writeText(out, chars, 0, chars.length);
  }

  /**
   * In text '<', '>' and '&' are escaped, and the non-breaking space is
   * written as &nbsp;.
   */
  public static void writeText(PrintWriter out, char[] text, int start, int length)
  {
    // Only the range from start to start + length is written; start 2 and length 3 of "a<b>cd"
    // write "b&gt;c".
    for (int i = start, end = start + length; i < end; i++)
    {
      char c = text[i];
      switch (c)
      {
        case '<': out.write("&lt;"); break;
        case '>': out.write("&gt;"); break;
        case '&': out.write("&amp;"); break;
        case 0xA0: out.write("&nbsp;"); break;
        default: out.write(c);
      }
    }
  }
}
