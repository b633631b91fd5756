// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): what a painter paints with: colours, font and the data.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

public interface PaintContext
{
  Object LABEL_KEY = "label";
  Object IMAGE_KEY = "image";
  int STATE_DISABLED = 1;
  int STATE_SELECTED = 2;
  int STATE_FOCUSED = 4;

  Color getPaintBackground();
  Color getPaintForeground();
  Font getPaintFont();
  FontMetrics getFontMetrics(Font font);
  Object getPaintData(Object key);
  int getPaintState();
  int getPaintAlignment();
}
