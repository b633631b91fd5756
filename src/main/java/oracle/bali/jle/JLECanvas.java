/*
 * Keeps the zoom, origin, canvas size and current tool as shared state: paint draws the
 * background, then the content items through getDeviceTransform, then the tool on top, while
 * processJLEEvent hands each event to the tool and, unless consumed, to the item under the point.
 * A new tool is picked up only after the old one is dropped.
 */
package oracle.bali.jle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.ewt.EwtComponent;

/**
 * The layout editor's canvas: paints a tree of LayoutItems under one content item, scaled by the
 * zoom and moved by the canvas origin. A glass pane over it turns AWT events into JLEEvents in
 * content coordinates, which go to the current tool and then to the item hit.
 */
public class JLECanvas extends EwtComponent
{
  public JLECanvas()
  {
    // No layout manager: doLayout stretches the glass pane over the whole canvas by hand.
    setLayout(null);
    setBackground(Color.white);
    _content = new BaseContainer(false);
    _content.setCanvas(this);
    _glass = new GlassPane(this);
    add(_glass);
    // Added before the adapter, so the glass pane's own key handling runs first and postProcessKey
    // second.
    _glass.addKeyListener(_glass);
    _glass.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(java.awt.event.KeyEvent e) { postProcessKey(e); }
    });
  }

  /** Paints the background under the items. */
  public void paintBackground(Graphics g)
  {
    g.setColor(getBackground());
    // Fills the whole component, not just the canvas size.
    g.fillRect(0, 0, getWidth(), getHeight());
  }

  /** Called with each key press after the tool has seen it; nothing by default. */
  public void postProcessKey(java.awt.event.KeyEvent e)
  {
  }

  /** Prints the canvas as it paints. */
  public void printPage(oracle.ewt.painter.PaintContext context, java.util.Dictionary settings, Graphics g)
  {
    paint(g);
  }

  public BaseContainer getContentItem() { return _content; }

  public GlassPane getGlassComponent() { return _glass; }

  /** Content units per device pixel. */
  public double getEngineUnitsPerPixelX() { return 1.0 / _zoomX; }

  public double getEngineUnitsPerPixelY() { return 1.0 / _zoomY; }

  public float getZoomX() { return _zoomX; }

  public float getZoomY() { return _zoomY; }

  public void setZoom(float x, float y)
  {
    // Zero or negative zoom is refused, which keeps the divisions in deviceToContent and the units
    // per pixel finite.
    if (x <= 0 || y <= 0) throw new IllegalArgumentException();
    _zoomX = x;
    _zoomY = y;
    repaint();
  }

  /**
   * Falls back to the component size until setCanvasSize is called, and returns a copy.
   */
  public Dimension getCanvasSize() { return (_canvasSize == null) ? getSize() : new Dimension(_canvasSize); }

  public void setCanvasSize(int width, int height)
  {
    _canvasSize = new Dimension(width, height);
    setPreferredSize(_canvasSize);
    invalidate();
  }

  public Point getCanvasOrigin() { return new Point(_origin); }

  public void setCanvasOrigin(int x, int y)
  {
    _origin.setLocation(x, y);
    repaint();
  }

  public Point convertOuterToCanvas(int x, int y) { return new Point(x + _origin.x, y + _origin.y); }

  /** Content to device: scaled by the zoom, shifted by the origin. */
  public AffineTransform getDeviceTransform()
  {
    AffineTransform t = new AffineTransform();
    t.translate(-_origin.x, -_origin.y);
    t.scale(_zoomX, _zoomY);
    return t;
  }

  public Point2D deviceToContent(int x, int y)
  {
    // Divides by the zoom only: at zoom 2, device (30,40) becomes content (15.0,20.0).
    return new Point2D(x / (double)_zoomX, y / (double)_zoomY);
  }

  public Point contentToDevice(double x, double y)
  {
    // Rounds to the nearest pixel: content (15.2,20.0) at zoom 2 gives (30,40).
    return new Point((int)Math.round(x * _zoomX), (int)Math.round(y * _zoomY));
  }

  public LayoutItem getHitItem(double x, double y) { return _content.getHitItem(x, y); }

  /** The top child of the content at the point, or null. */
  public LayoutItem getItemAt(double x, double y) { return _content.getItemAt(x, y); }

  public LayoutTool getTool() { return _tool; }

  public void setTool(LayoutTool tool)
  {
    // The old tool is dropped before the new one is picked up, and the content item is handed to
    // the new tool as its event source.
    if (_tool != null) _tool.drop();
    _tool = tool;
    if (tool != null) tool.pickup(this, _content);
    repaint();
  }

  /** Events are passed on only while a tool is set. */
  public boolean JLEEventEnabled(int id) { return _tool != null; }

  /** The tool sees the event first; if it leaves it, the item hit gets it. */
  public void processJLEEvent(JLEEvent e)
  {
    if (e == null) return;
    // The tool may consume the event; only an unconsumed event reaches the item hit, and only if
    // that item has enabled it.
    if (_tool != null) _tool.processEvent(e);
    if (!e.isConsumed())
    {
      LayoutItem hit = getHitItem(e.getX(), e.getY());
      if (hit != null && hit.eventEnabled(e)) hit.processEvent(e);
    }
  }

  public void doLayout()
  {
    _glass.setBounds(0, 0, getWidth(), getHeight());
  }

  public void paint(Graphics g)
  {
    paintBackground(g);
    _content.paintItem(g, getDeviceTransform());
    if (_tool != null) _tool.paintTool(g);
  }

  private final BaseContainer _content;
  private final GlassPane _glass;
  private LayoutTool _tool;
  private float _zoomX = 1f;
  private float _zoomY = 1f;
  private Dimension _canvasSize;
  private final Point _origin = new Point();
}
