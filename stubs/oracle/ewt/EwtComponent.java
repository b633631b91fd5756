// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a component with a scrollable canvas:
// the canvas origin is the scroll offset, moved by attached Adjustables.
package oracle.ewt;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.ScrollableException;

public class EwtComponent extends LWComponent
{
  public Point getCanvasOrigin()
  {
    return new Point(_origin);
  }

  /** Size of the whole canvas; by default the preferred size. */
  public Dimension getCanvasSize()
  {
    return getPreferredSize();
  }

  public Rectangle getCanvasBounds()
  {
    Dimension d = getCanvasSize();
    return new Rectangle(-_origin.x, -_origin.y, d.width, d.height);
  }

  public void invalidateCanvas()
  {
    revalidate();
    repaint();
  }

  public Point convertOuterToCanvas(int x, int y)
  {
    return new Point(x + _origin.x, y + _origin.y);
  }

  public Point convertCanvasToOuter(int x, int y)
  {
    return new Point(x - _origin.x, y - _origin.y);
  }

  /** Graphics translated to canvas coordinates, or null when not showing. */
  public java.awt.Graphics getCanvasGraphics()
  {
    java.awt.Graphics g = getGraphics();
    if (g != null)
      g.translate(-_origin.x, -_origin.y);
    return g;
  }

  public void paintImmediateCanvas(int x, int y, int w, int h)
  {
    java.awt.Graphics g = getGraphics();
    if (g == null)
      return;
    g.clipRect(x - _origin.x, y - _origin.y, w, h);
    paint(g);
    g.dispose();
  }

  public float getInteriorAlignmentX()
  {
    return 0.5f;
  }

  public void attachHAdjustable(Adjustable a) throws ScrollableException
  {
    _h = _attach(a, true);
  }

  public void attachVAdjustable(Adjustable a) throws ScrollableException
  {
    _v = _attach(a, false);
  }

  private Adjustable _attach(Adjustable a, final boolean horizontal)
  {
    if (a != null)
      a.addAdjustmentListener(new AdjustmentListener()
      {
        public void adjustmentValueChanged(AdjustmentEvent e)
        {
          try
          {
            if (horizontal)
              handleHScroll(e.getAdjustmentType(), e.getValue());
            else
              handleVScroll(e.getAdjustmentType(), e.getValue());
          }
          catch (ScrollableException ex)
          {
            // the canvas refused the position; it stays where it was
          }
        }
      });
    return a;
  }

  public void detachAdjustable(Adjustable a) throws ScrollableException
  {
    if (a == _h)
      _h = null;
    if (a == _v)
      _v = null;
  }

  public Adjustable getHAdjustable()
  {
    return _h;
  }

  public Adjustable getVAdjustable()
  {
    return _v;
  }

  public void handleHScroll(int type, int value) throws ScrollableException
  {
    _origin.x = value;
    repaint();
  }

  public void handleVScroll(int type, int value) throws ScrollableException
  {
    _origin.y = value;
    repaint();
  }

  private Point _origin = new Point();
  private Adjustable _h, _v;
}
