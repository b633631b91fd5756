// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints the context's image data.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePainter extends AbstractPainter
{
  private Object _key;
  private int _alignment;

  public ImagePainter()
  {
    this(null, 0);
  }

  public ImagePainter(int alignment)
  {
    this(null, alignment);
  }

  public ImagePainter(Object key, int alignment)
  {
    _key = key;
    _alignment = alignment;
  }

  protected Image getImageData(PaintContext pc)
  {
    Object o = (pc == null) ? null : pc.getPaintData(_key);
    return (o instanceof Image) ? (Image)o : null;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    Image i = getImageData(pc);
    if (i == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, i.getWidth(null)), Math.max(0, i.getHeight(null)));
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    Image i = getImageData(pc);
    if (i == null)
      return;
    int iw = i.getWidth(null), ih = i.getHeight(null);
    int ix = (_alignment == 0 || _alignment == 1 || _alignment == 2) ? x + (w - iw) / 2 : x;
    g.drawImage(i, ix, y + (h - ih) / 2, null);
  }
}
