/*
 * Centers a 13-pixel indicator in the cell, copying one frame of the image strip under the key or,
 * without an image, drawing a box in the foreground color.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.UIManager;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints a check box or radio button image for a Boolean cell value. The images come from the
 * strip under the given defaults key: 0 unchecked, 1 checked.
 */
public class GridImageSetPainter extends AbstractPainter
{
  public GridImageSetPainter(String key)
  {
    _key = key;
  }

  public Dimension getMinimumSize(PaintContext context) { return new Dimension(13, 13); }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    // Only Boolean.TRUE checks; any other value, null included, paints unchecked.
    boolean checked = Boolean.TRUE.equals(context.getPaintData(PaintContext.LABEL_KEY));
    Object o = UIManager.get(_key);
    // Example: a 20 by 17 cell at 0,0 puts the indicator at 3,2; cells under 13 pixels get
    // negative offsets.
    int cx = x + (w - 13) / 2, cy = y + (h - 13) / 2;
    if (o instanceof Image)
    {
      g.drawImage((Image)o, cx, cy, cx + 13, cy + 13, checked ? 13 : 0, 0, checked ? 26 : 13, 13,
                  context.getImageObserver());
      return;
    }
    g.setColor(context.getPaintForeground());
    // drawRect with size 12 covers 13 pixels, matching an image frame.
    g.drawRect(cx, cy, 12, 12);
    if (checked)
    {
      g.drawLine(cx + 3, cy + 6, cx + 5, cy + 9);
      g.drawLine(cx + 5, cy + 9, cx + 9, cy + 3);
    }
  }

  private final String _key;
}
