// Stand-in for oracle.bali.ewt.text.WrappedText of the Swing toolkit: text wrapped once for a
// width and font.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.Locale;

public class WrappedText
{
  public WrappedText(String text, TextWrapper wrapper, int width, FontMetrics metrics,
                     Locale locale, boolean wrap)
  {
    _text = text;
    _width = width;
    _metrics = metrics;
    // Without wrapping, only the newlines break lines.
    _lines = wrapper.wrapText(text, wrap ? width : Integer.MAX_VALUE, metrics, locale);
  }

  public int getLineCount() { return _lines.length; }

  public String getLine(int index) { return _lines[index]; }

  public String getText() { return _text; }

  public int getWrapWidth() { return _width; }

  public FontMetrics getFontMetrics() { return _metrics; }

  private final String _text;
  private final int _width;
  private final FontMetrics _metrics;
  private final String[] _lines;
}
