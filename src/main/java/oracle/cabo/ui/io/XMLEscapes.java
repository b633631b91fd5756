/*
 * Static XML escapers. Text and attribute output both go through _writeChar for '<', '>' and '&',
 * and attribute output also escapes both quote characters.
 */
package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Escapes text and attribute values for XML output.
 */
public class XMLEscapes
{
  private XMLEscapes()
  {
  }

  public static void writeAttribute(PrintWriter out, char[] text)
  {
    for (int i = 0; i < text.length; i++)
    {
      char c = text[i];
      switch (c)
      {
        case '"': out.write("&quot;"); break;
        case '\'': out.write("&apos;"); break;
        // Unlike HTMLEscapes, '&' is escaped even before '{', and the non-breaking space is
        // written as a raw character.
        default: _writeChar(out, c);
      }
    }
  }

  public static void writeText(PrintWriter out, char[] text, int start, int length)
  {
    for (int i = start, end = start + length; i < end; i++)
      _writeChar(out, text[i]);
  }

  private static void _writeChar(PrintWriter out, char c)
  {
    switch (c)
    {
      case '<': out.write("&lt;"); break;
      case '>': out.write("&gt;"); break;
      case '&': out.write("&amp;"); break;
      default: out.write(c);
    }
  }
}
