// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): splits text into lines that fit a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
  String[] wrapText(String text, FontMetrics fm, int width);
}
