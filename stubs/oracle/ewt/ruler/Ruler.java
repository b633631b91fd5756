// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): ruler with tick marks along a scrolled canvas and a marker line.
package oracle.ewt.ruler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.EwtComponent;

public class Ruler extends EwtComponent
{
  public Ruler(boolean horizontal)
  {
    _horizontal = horizontal;
    setBackground(new Color(0xee, 0xee, 0xee));
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  /** Marker at canvas position pos; -1 hides it. */
  public void setMarkerPosition(int pos)
  {
    _marker = pos;
    repaint();
  }

  public int getMarkerPosition()
  {
    return _marker;
  }

  public void setScrollPosition(int pos)
  {
    try
    {
      if (_horizontal)
        handleHScroll(0, pos);
      else
        handleVScroll(0, pos);
    }
    catch (oracle.ewt.scrolling.ScrollableException e)
    {
      // a ruler always scrolls
    }
  }

  public Dimension getPreferredSize()
  {
    return _horizontal ? new Dimension(100, 16) : new Dimension(16, 100);
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    int origin = _horizontal ? getCanvasOrigin().x : getCanvasOrigin().y;
    int length = _horizontal ? w : h;
    g.setColor(Color.darkGray);
    for (int p = ((origin + 9) / 10) * 10; p - origin < length; p += 10)
    {
      int at = p - origin, tick = (p % 100 == 0) ? 10 : (p % 50 == 0) ? 6 : 3;
      if (_horizontal)
        g.drawLine(x + at, y + h - tick, x + at, y + h);
      else
        g.drawLine(x + w - tick, y + at, x + w, y + at);
    }
    if (_marker >= 0)
    {
      g.setColor(Color.red);
      int at = _marker - origin;
      if (_horizontal)
        g.drawLine(x + at, y, x + at, y + h);
      else
        g.drawLine(x, y + at, x + w, y + at);
    }
  }

  private boolean _horizontal;
  private int _marker = -1;
}
