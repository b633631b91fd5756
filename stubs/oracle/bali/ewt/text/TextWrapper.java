// Stand-in for oracle.bali.ewt.text.TextWrapper of the Swing toolkit: splits text into lines.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.Locale;

public interface TextWrapper
{
  /** Breaks text into lines no wider than width (a single word wider than width stays whole). */
  public String[] wrapText(String text, int width, FontMetrics metrics, Locale locale);
}
