// Stand-in for oracle.bali.ewt.text.WordWrapper of the Swing toolkit: wraps at word breaks of the
// locale and at newlines.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

public class WordWrapper implements TextWrapper
{
  public static WordWrapper getTextWrapper()
  {
    return _sInstance;
  }

  public String[] wrapText(String text, int width, FontMetrics metrics, Locale locale)
  {
    ArrayList lines = new ArrayList();
    String[] paragraphs = text.split("\n", -1);
    for (int p = 0; p < paragraphs.length; p++)
    {
      String para = paragraphs[p];
      BreakIterator it = BreakIterator.getLineInstance(locale == null ? Locale.getDefault() : locale);
      it.setText(para);
      int lineStart = 0, lastBreak = 0;
      for (int end = it.next(); end != BreakIterator.DONE; end = it.next())
      {
        String candidate = para.substring(lineStart, end);
        if (metrics.stringWidth(candidate.trim()) > width && lastBreak > lineStart)
        {
          lines.add(para.substring(lineStart, lastBreak).trim());
          lineStart = lastBreak;
        }
        lastBreak = end;
      }
      lines.add(para.substring(lineStart).trim());
    }
    return (String[])lines.toArray(new String[lines.size()]);
  }

  private static final WordWrapper _sInstance = new WordWrapper();
}
