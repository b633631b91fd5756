// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): wraps text at spaces (and at line breaks).
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.Vector;

public class WordWrapper implements TextWrapper
{
  private static final WordWrapper _sWrapper = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return _sWrapper;
  }

  public String[] wrapText(String text, FontMetrics fm, int width)
  {
    Vector lines = new Vector();
    String[] paras = (text == null) ? new String[0] : text.split("\n", -1);
    for (int p = 0; p < paras.length; p++)
    {
      String line = "";
      String[] words = paras[p].split(" ");
      for (int w = 0; w < words.length; w++)
      {
        String t = (line.length() == 0) ? words[w] : line + " " + words[w];
        if (line.length() > 0 && width > 0 && fm.stringWidth(t) > width)
        {
          lines.addElement(line);
          line = words[w];
        }
        else
          line = t;
      }
      lines.addElement(line);
    }
    String[] s = new String[lines.size()];
    lines.copyInto(s);
    return s;
  }
}
