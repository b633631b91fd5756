// Stand-in for oracle.bali.jle.item.BaseItem of the layout editor: a LayoutItem with bounds in its
// parent's coordinates and keyed properties; it has no children.
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Graphics2D;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.PropertyManager;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;

public class BaseItem implements LayoutItem
{
  public BaseItem() {}

  public void addItem(LayoutItem child) { throw new UnsupportedOperationException(); }
  public void addItem(LayoutItem item, int pos) { throw new UnsupportedOperationException(); }
  public boolean allowsChildren() { return false; }
  public Object clone() throws CloneNotSupportedException { return super.clone(); }

  public boolean contains(double x, double y)
  {
    return x >= _x && y >= _y && x < _x + _w && y < _y + _h;
  }

  public boolean eventEnabled(JLEEvent e) { return true; }

  public JLECanvas getCanvas()
  {
    LayoutItem p = _parent;
    return (p == null) ? _canvas : p.getCanvas();
  }

  /** Set on the root item by its canvas. */
  public void setCanvas(JLECanvas canvas) { _canvas = canvas; }

  /** Item coordinates to device (pixel) coordinates. */
  public AffineTransform getDeviceTransform()
  {
    AffineTransform t = new AffineTransform((java.awt.geom.AffineTransform)_deviceTransform);
    t.translate(_x, _y);
    return t;
  }

  /** The item's bounds in device pixels under the given item-to-device transform. */
  public java.awt.Rectangle getDeviceRect(java.awt.geom.AffineTransform xf)
  {
    return xf.createTransformedShape(new java.awt.geom.Rectangle2D.Double(0, 0, _w, _h)).getBounds();
  }

  public LayoutItem getHitItem(double x, double y) { return hitTest(x, y) ? this : null; }
  public LayoutItem getItem(int indx) { throw new IndexOutOfBoundsException(); }
  public LayoutItem getItemAt(double x2D, double y2D) { return null; }
  public Rectangle2D getItemBounds() { return new Rectangle2D(_x, _y, _w, _h); }
  public int getItemCount() { return 0; }
  public Point2D getItemLocation() { return new Point2D(_x, _y); }
  public LayoutItem getItemParent() { return _parent; }
  public Dimension2D getItemSize() { return new Dimension2D(_w, _h); }
  public AffineTransform getItemTransform() { return new AffineTransform((java.awt.geom.AffineTransform)_itemTransform); }
  public LayoutItem[] getItems() { return new LayoutItem[0]; }
  public String getName() { return (String)getProperty(DISPLAY_NAME_KEY); }
  public Object getProperty(Object key) { return _props.getProperty(key); }
  public PropertyManager getPropertyManager() { return _props; }
  public boolean hitTest(double x, double y) { return contains(x, y); }
  public boolean isFocusTraversable() { return false; }

  /** Paints the item; xf0 maps the parent's coordinates to the device. */
  public void paintItem(Graphics g, AffineTransform xf0)
  {
    AffineTransform xf = new AffineTransform((java.awt.geom.AffineTransform)xf0);
    xf.translate(_x, _y);
    if (_background != null)
    {
      java.awt.Rectangle r = getDeviceRect(xf);
      g.setColor(_background);
      g.fillRect(r.x, r.y, r.width, r.height);
    }
    paintItemImpl(g, xf);
  }

  /** The color filling the item's bounds under its content, or null for none. */
  public java.awt.Color getBackground() { return _background; }

  public void setBackground(java.awt.Color c) { _background = c; repaintItem(); }

  /** Paints the item's own content; xf maps item coordinates to the device. Nothing by default. */
  public void paintItemImpl(Graphics g, AffineTransform xf) {}

  public void printItem(Graphics g, AffineTransform xf0) { paintItem(g, xf0); }
  public void processEvent(JLEEvent e) {}
  public Object putProperty(Object key, Object value) { return _props.putProperty(key, value); }
  public void removeAllItems() {}
  public void removeItem(int indx) { throw new IndexOutOfBoundsException(); }
  public void removeItem(LayoutItem item) {}
  public Object removeProperty(Object key) { return _props.removeProperty(key); }

  public void repaintItem()
  {
    JLECanvas c = getCanvas();
    if (c != null) c.repaint();
  }

  public void repaintItem(double x0, double y0, double x1, double y1) { repaintItem(); }

  public void setItemLocation(double x, double y) { _x = x; _y = y; repaintItem(); }
  public void setItemParent(LayoutItem parent) { _parent = parent; }
  public void setItemSize(double width, double height) { _w = width; _h = height; repaintItem(); }

  public void setItemBounds(double x, double y, double width, double height)
  {
    _x = x; _y = y; _w = width; _h = height;
    repaintItem();
  }

  public void setItemTransform(AffineTransform xf) throws TransformException
  {
    if (xf == null) throw new TransformException();
    _itemTransform = xf;
  }

  public void updateDeviceTransform(ImmTransform deviceTransform) throws TransformException
  {
    if (deviceTransform == null) throw new TransformException();
    _deviceTransform = new AffineTransform(deviceTransform);
  }

  private java.awt.Color _background;
  private double _x;
  private double _y;
  private double _w;
  private double _h;
  private LayoutItem _parent;
  private transient JLECanvas _canvas;
  private ImmTransform _itemTransform = new AffineTransform();
  private ImmTransform _deviceTransform = new AffineTransform();
  private final PropertyManager _props = new PropertyManager();
}
