// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): UI delegate of the tree: how items are painted.
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;

public class TreeUI extends ComponentUI
{
  /** Icon then label of the item. */
  public Painter getItemPainter(LWComponent tree, Object item)
  {
    return _PAINTER;
  }

  private static final Painter _PAINTER =
    new PainterJoiner(new ImagePainter(PaintContext.IMAGE_KEY, 1), new TextPainter(PaintContext.LABEL_KEY), 2);
}
