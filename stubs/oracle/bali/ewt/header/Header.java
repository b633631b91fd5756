// Stand-in for oracle.bali.ewt.header.Header of the Swing toolkit: a row (orientation 0) or column
// (orientation 1) of items from a OneDModel, painted with painters, selectable and resizable.
package oracle.bali.ewt.header;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.geometry.GeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.share.collection.StringKey;

public class Header extends LWComponent
{
  public static final Object KEY_APPEARANCE = new StringKey("KEY_APPEARANCE");

  public Header()
  {
    this(null, 0);
  }

  public Header(OneDModel model, int orientation)
  {
    _orientation = orientation;
    _own.setDefaultItemSize((orientation == 0) ? 64 : 18);
    setOpaque(true);
    setBackground(new Color(0xd4, 0xd0, 0xc8));
    setForeground(Color.black);
    setDefaultPainter(new TextPainter());
    setHeaderSelectionManager(new GeneralHeaderSelectionManager(2));
    enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
    setModel(model);
  }

  public int getOrientation() { return _orientation; }

  public OneDModel getModel() { return _model; }

  public void setModel(OneDModel model)
  {
    if (_model != null) _model.removeModelListener(_listener);
    _model = model;
    if (_model != null) _model.addModelListener(_listener);
    _selection = new OneDSelection();
    revalidate();
    repaint();
  }

  public int getItemCount() { return (_model == null) ? 0 : _model.getItemCount(); }

  // ---- geometry ----

  public GeometryManager getGeometryManager() { _sync(); return _geometry; }

  /** Shares item sizes with a grid's rows or columns. */
  public void setGeometryManager(GeometryManager geometry) { _geometry = geometry; revalidate(); repaint(); }

  public int getItemSize(int item) { return _geometry.getItemSize(item); }

  public void setItemSize(int item, int size) { _geometry.setItemSize(item, size); revalidate(); repaint(); }

  public int getItemPosition(int item) { _sync(); return _geometry.getItemPosition(item) - _origin(); }

  /** The item under the point (component coordinates), or -1. */
  public int getItemAt(int x, int y)
  {
    _sync();
    return _geometry.getItemAt((_orientation == 0 ? x : y) + _origin());
  }

  public Rectangle getItemBounds(int item)
  {
    int pos = getItemPosition(item), size = getItemSize(item);
    return (_orientation == 0) ? new Rectangle(pos, 0, size, getHeight()) : new Rectangle(0, pos, getWidth(), size);
  }

  public int getNextVisibleItem(int item)
  {
    for (int i = item + 1; i < getItemCount(); i++) if (_geometry.isItemVisible(i)) return i;
    return -1;
  }

  public int getPreviousVisibleItem(int item)
  {
    for (int i = item - 1; i >= 0; i--) if (_geometry.isItemVisible(i)) return i;
    return -1;
  }

  public Point getCanvasOrigin() { return new Point(_orientation == 0 ? _offset : 0, _orientation == 0 ? 0 : _offset); }

  /** Scroll offset along the header. */
  public void setCanvasOffset(int offset) { _offset = Math.max(0, offset); repaint(); }

  public Dimension getInnerSize() { return getSize(); }

  protected void scrollItemIntoView(int item)
  {
    int pos = _geometry.getItemPosition(item), size = getItemSize(item);
    int extent = (_orientation == 0) ? getWidth() : getHeight();
    if (pos < _offset) setCanvasOffset(pos);
    else if (pos + size > _offset + extent) setCanvasOffset(pos + size - extent);
  }

  /** Whether items may be moved by dragging (kept; this stand-in does not drag items). */
  public boolean getCanMoveItems() { return _canMove; }
  public void setCanMoveItems(boolean can) { _canMove = can; }
  private boolean _canMove = true;

  /** The whole header unscrolled: all items along it, its own width across. */
  public Dimension getCanvasSize()
  {
    _sync();
    int total = _geometry.getTotalSize();
    return _orientation == 0 ? new Dimension(total, getHeight()) : new Dimension(getWidth(), total);
  }
  public int getCanvasWidth() { return getCanvasSize().width; }
  public int getCanvasOriginX() { return getCanvasOrigin().x; }
  public Point convertOuterToCanvas(int x, int y) { Point o = getCanvasOrigin(); return new Point(x + o.x, y + o.y); }

  public boolean getCanResizeItems() { return _canResize; }
  public void setCanResizeItems(boolean can) { _canResize = can; }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) return super.getPreferredSize();
    _sync();
    java.awt.FontMetrics fm = getFontMetrics(_font());
    int thick = fm.getHeight() + 4;
    if (_orientation != 0 && _model != null)
    {
      thick = 40;
      for (int i = 0; i < getItemCount(); i++)
      {
        Object o = _model.getData(i);
        if (o != null) thick = Math.max(thick, fm.stringWidth(o.toString()) + 8);
      }
    }
    int total = _geometry.getTotalSize();
    return (_orientation == 0) ? new Dimension(total, thick) : new Dimension(thick, total);
  }

  // ---- painting ----

  public Painter getDefaultPainter() { return _painter; }
  public void setDefaultPainter(Painter painter) { _painter = painter; repaint(); }
  public BorderPainter getHeaderItemBorderPainter() { return _itemBorder; }
  public void setHeaderItemBorderPainter(BorderPainter p) { _itemBorder = p; repaint(); }
  public BorderPainter getFirstItemBorderPainter() { return _firstBorder; }
  public void setFirstItemBorderPainter(BorderPainter p) { _firstBorder = p; repaint(); }
  public BorderPainter getLastItemBorderPainter() { return _lastBorder; }
  public void setLastItemBorderPainter(BorderPainter p) { _lastBorder = p; repaint(); }
  public void setDrawSelected(boolean draw) { _drawSelected = draw; repaint(); }
  public boolean getDrawSelected() { return _drawSelected; }
  public int getArmedItem() { return _armed; }
  public void setArmedItem(int item) { _armed = item; repaint(); }

  public AppearanceManager getAppearanceManager() { return _appearanceManager; }
  public void setAppearanceManager(AppearanceManager manager) { _appearanceManager = manager; repaint(); }

  public Appearance getItemAppearance(int item) { return (Appearance)_appearances.get(Integer.valueOf(item)); }
  public void setItemAppearance(int item, Appearance appearance) { _appearances.put(Integer.valueOf(item), appearance); repaint(); }

  /** The appearance used for an item: its own, else the appearance manager's, else none. */
  public Appearance getItemPaintingAppearance(int item)
  {
    Appearance a = getItemAppearance(item);
    if (a == null && _appearanceManager != null) a = _appearanceManager.getCellPaintingAppearance(item, 0);
    return a;
  }

  public PaintContext getItemPaintContext(int item)
  {
    return new ItemPaintContext(item);
  }

  protected void paintComponent(Graphics g)
  {
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    _sync();
    for (int i = 0; i < getItemCount(); i++)
    {
      if (_geometry.getItemSize(i) <= 0) continue;
      Rectangle r = getItemBounds(i);
      if (!r.intersects(g.getClipBounds() == null ? r : g.getClipBounds())) continue;
      PaintContext pc = getItemPaintContext(i);
      Graphics cg = g.create(r.x, r.y, r.width, r.height);
      try
      {
        cg.setColor(pc.getPaintBackground());
        cg.fillRect(0, 0, r.width, r.height);
        BorderPainter border = (i == 0 && _firstBorder != null) ? _firstBorder :
          (i == getItemCount() - 1 && _lastBorder != null) ? _lastBorder : _itemBorder;
        int l = 2, t = 1, rr = 2, b = 1;
        if (border != null)
        {
          border.paint(pc, cg, 0, 0, r.width, r.height);
          oracle.bali.ewt.util.ImmInsets in = border.getInsets(pc);
          l = in.left; t = in.top; rr = in.right; b = in.bottom;
        }
        else
        {
          cg.setColor(Color.gray);
          cg.drawLine(r.width - 1, 0, r.width - 1, r.height - 1);
          cg.drawLine(0, r.height - 1, r.width - 1, r.height - 1);
        }
        if (_painter != null) _painter.paint(pc, cg, l, t, r.width - l - rr, r.height - t - b);
      }
      finally
      {
        cg.dispose();
      }
    }
  }

  // ---- selection ----

  public HeaderSelectionManager getHeaderSelectionManager() { return _selectionManager; }

  public void setHeaderSelectionManager(HeaderSelectionManager manager)
  {
    if (_selectionManager != null) _selectionManager.setHeader(null);
    _selectionManager = manager;
    if (manager != null) manager.setHeader(this);
  }

  public OneDSelection getSelection() { return _selection; }

  public void setSelection(OneDSelection selection)
  {
    OneDSelection old = _selection;
    _selection = (selection == null) ? new OneDSelection() : selection;
    firePropertyChange("selection", old, _selection);
    repaint();
  }

  /** Vetoable, as in the toolkit: vetoable listeners of "selection" may refuse it. */
  public void deselectAll() throws java.beans.PropertyVetoException
  {
    fireVetoableChange("selection", _selection, new OneDSelection());
    setSelection(new OneDSelection());
  }

  public void selectAll() { setSelection(new OneDSelection(0, getItemCount() - 1)); }

  // ---- input ----

  public HeaderItemInputHandler getItemInputHandler() { return _handler; }
  public void setItemInputHandler(HeaderItemInputHandler handler) { _handler = handler; }

  public void setToolTipManager(Object tips) { _tips = tips; }

  protected void processEventImpl(java.awt.AWTEvent e)
  {
    if (e instanceof MouseEvent)
    {
      MouseEvent me = (MouseEvent)e;
      int along = (_orientation == 0) ? me.getX() : me.getY();
      int item = (_resizing >= 0) ? _resizing : getItemAt(me.getX(), me.getY());
      int id = me.getID();
      if (_canResize && id == MouseEvent.MOUSE_PRESSED && item >= 0 &&
          getItemPosition(item) + getItemSize(item) - along <= 3)
      {
        _resizing = item;
      }
      else if (_resizing >= 0 && id == MouseEvent.MOUSE_DRAGGED)
      {
        setItemSize(_resizing, Math.max(4, along - getItemPosition(_resizing)));
        if (getParent() != null) getParent().repaint();
      }
      else if (_resizing >= 0 && id == MouseEvent.MOUSE_RELEASED)
        _resizing = -1;
      else if (item >= 0)
      {
        HeaderItemInputHandler h = _handler;
        switch (id)
        {
          case MouseEvent.MOUSE_PRESSED:
            if (h != null) h.mousePressed(me, this, item);
            if (!me.isConsumed() && _selectionManager != null)
              _selectionManager.selectItem(item, me.isShiftDown(), me.isControlDown());
            break;
          case MouseEvent.MOUSE_RELEASED: if (h != null) h.mouseReleased(me, this, item); break;
          case MouseEvent.MOUSE_CLICKED: if (h != null) h.mouseClicked(me, this, item); break;
          case MouseEvent.MOUSE_ENTERED: if (h != null) h.mouseEntered(me, this, item); break;
          case MouseEvent.MOUSE_EXITED: if (h != null) h.mouseExited(me, this, item); break;
          case MouseEvent.MOUSE_MOVED:
            setCursor(Cursor.getPredefinedCursor(_canResize && getItemPosition(item) + getItemSize(item) - along <= 3 ?
              (_orientation == 0 ? Cursor.E_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR) : Cursor.DEFAULT_CURSOR));
            if (h != null) h.mouseMoved(me, this, item);
            break;
          case MouseEvent.MOUSE_DRAGGED: if (h != null) h.mouseDragged(me, this, item); break;
          default: break;
        }
      }
    }
    super.processEventImpl(e);
  }

  // ---- accessibility ----

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null) accessibleContext = createAccessibleHeader();
    return accessibleContext;
  }

  protected AccessibleHeader createAccessibleHeader()
  {
    return new AccessibleHeader(this);
  }

  /** Accessible names of the header's items. */
  public static class AccessibleHeader extends AccessibleContext
  {
    public AccessibleHeader(Header header) { _header = header; }

    public String getAccessibleName(int item)
    {
      return getAccessibleName(item, _header.getModel().getData(item));
    }

    /** The name a table header gives an item; the header's position is not added here. */
    protected String getAccessibleNameForTable(int item, Object value, String name) { return name; }

    protected String getAccessibleName(int item, Object value)
    {
      return (value == null) ? "" : value.toString();
    }

    public AccessibleRole getAccessibleRole() { return AccessibleRole.LIST; }
    public AccessibleStateSet getAccessibleStateSet() { return new AccessibleStateSet(); }
    public int getAccessibleIndexInParent() { return -1; }
    public int getAccessibleChildrenCount() { return 0; }
    public Accessible getAccessibleChild(int i) { return null; }
    public Locale getLocale() { return _header.getLocale(); }

    private final Header _header;
  }

  /** Paint context of one item. */
  protected class ItemPaintContext extends PaintContextProxy
  {
    public ItemPaintContext(int item)
    {
      _item = item;
      _appearance = getItemPaintingAppearance(item);
      _selected = _drawSelected && _selection.contains(item);
    }

    protected PaintContext getPaintContext() { return Header.this.getPaintContext(); }

    public Object getPaintData(Object key)
    {
      if (key == KEY_APPEARANCE) return _appearance;
      if (key == PaintContext.LABEL_KEY || key == PaintContext.IMAGE_KEY || key == null || "Cell".equals(key))
        return (_model == null) ? null : _model.getData(_item);
      // The toolkit's item painters also read the painting appearance by name.
      if ("Appearance".equals(key))
        return _appearance;
      return super.getPaintData(key);
    }

    public Color getPaintBackground()
    {
      Color c = (_appearance == null) ? null : _selected ? _appearance.getSelectBackground() : _appearance.getBackground();
      if (c == null) c = _selected ? Header.this.getBackground().darker() : Header.this.getBackground();
      return c;
    }

    public Color getPaintForeground()
    {
      Color c = (_appearance == null) ? null : _selected ? _appearance.getSelectForeground() : _appearance.getForeground();
      return (c == null) ? Header.this.getForeground() : c;
    }

    public Font getPaintFont()
    {
      Font f = (_appearance == null) ? null : _appearance.getFont();
      return (f == null) ? Header.this.getFont() : f;
    }

    public int getPaintState()
    {
      int s = super.getPaintState();
      if (_selected) s |= PaintContext.STATE_SELECTED;
      if (_item == _armed) s |= PaintContext.STATE_ARMED;
      return s;
    }

    public float getInteriorAlignmentX() { return (_appearance == null) ? 0.5f : _appearance.getAlignmentX(); }
    public float getInteriorAlignmentY() { return (_appearance == null) ? 0.5f : _appearance.getAlignmentY(); }

    public int getItem() { return _item; }

    private final int _item;
    private final Appearance _appearance;
    private final boolean _selected;
  }

  private int _origin() { return _offset; }

  /** The font, or the dialog font before the header has one. */
  private Font _font()
  {
    Font f = getFont();
    return (f == null) ? new Font(Font.DIALOG, Font.PLAIN, 12) : f;
  }

  private void _sync()
  {
    if (_geometry == _own)
      _own.setItemCount(getItemCount());
  }

  private final OneDModelListener _listener = new OneDModelListener()
  {
    public void modelChanged(int id, int start, int count)
    {
      revalidate();
      repaint();
    }
  };

  private OneDModel _model;
  private final int _orientation;
  private final GeneralGeometryManager _own = new GeneralGeometryManager(64);
  private GeometryManager _geometry = _own;
  private int _offset;
  private boolean _canResize = true;
  private int _resizing = -1;
  private Painter _painter;
  private BorderPainter _itemBorder;
  private BorderPainter _firstBorder;
  private BorderPainter _lastBorder;
  private boolean _drawSelected = true;
  private int _armed = -1;
  private AppearanceManager _appearanceManager;
  private final HashMap _appearances = new HashMap();
  private HeaderSelectionManager _selectionManager;
  private OneDSelection _selection = new OneDSelection();
  private HeaderItemInputHandler _handler;
  private Object _tips;
}
