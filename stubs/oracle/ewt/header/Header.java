// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): row of labelled items (column or row heads) over a
// OneDDataSource; items take sizes, may be selected and pass the mouse to an input handler.
package oracle.ewt.header;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

public class Header extends LWComponent
{
  public Header(OneDDataSource data, boolean horizontal)
  {
    _horizontal = horizontal;
    setDataSource(data);
    setAlignment(TextPainter.ALIGN_CENTER);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        int i = getItemAt(e);
        if (i >= 0)
        {
          setFocusItem(i);
          _handler.mousePressed(e, Header.this, i);
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        int i = getItemAt(e);
        if (i >= 0)
          _handler.mouseReleased(_local(e, i), Header.this, i);
      }

      public void mouseClicked(MouseEvent e)
      {
        int i = getItemAt(e);
        if (i >= 0)
        {
          _handler.mouseClicked(e, Header.this, i);
          selectItem(i);
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _keyHandler.handleKeyEvent(Header.this, e);
      }

      public void keyReleased(KeyEvent e)
      {
        _keyHandler.handleKeyEvent(Header.this, e);
      }
    });
  }

  private MouseEvent _local(MouseEvent e, int item)
  {
    int p = getItemPosition(item);
    return new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), _horizontal ? e.getX() - p : e.getX(),
                          _horizontal ? e.getY() : e.getY() - p, e.getClickCount(), e.isPopupTrigger());
  }

  public OneDDataSource getDataSource()
  {
    return _data;
  }

  public void setDataSource(OneDDataSource data)
  {
    if (_data != null)
      _data.removeDataSourceListener(_listener);
    _data = data;
    if (data != null)
      data.addDataSourceListener(_listener);
    revalidate();
  }

  public int getItemCount()
  {
    return (_data == null) ? 0 : _data.getItemCount();
  }

  public int getItemSize(int item)
  {
    Integer s = (Integer)_sizes.get(Integer.valueOf(item));
    return (s != null) ? s.intValue() : _defaultSize;
  }

  public void setItemSize(int item, int size)
  {
    HeaderEvent e = new HeaderEvent(this, HeaderEvent.ITEM_RESIZING, item);
    _fireResize(e);
    if (e.isCancelled())
      return;
    _sizes.put(Integer.valueOf(item), Integer.valueOf(size));
    _fireResize(new HeaderEvent(this, HeaderEvent.ITEM_RESIZED, item));
    revalidate();
  }

  public void setDefaultItemSize(int size)
  {
    _defaultSize = size;
    revalidate();
  }

  public int getItemPosition(int item)
  {
    int p = 0;
    for (int i = 0; i < item; i++)
      p += getItemSize(i);
    return p;
  }

  private int getItemAt(MouseEvent e)
  {
    int v = _horizontal ? e.getX() : e.getY();
    for (int i = 0, p = 0; i < getItemCount(); i++)
    {
      p += getItemSize(i);
      if (v < p)
        return i;
    }
    return -1;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int across = getFontMetrics(getPaintContext().getPaintFont()).getHeight() + 6;
    int along = getItemPosition(getItemCount());
    return _horizontal ? new Dimension(along, across) : new Dimension(across, along);
  }

  public Painter getDefaultPainter()
  {
    return _painter;
  }

  public void setDefaultPainter(Painter p)
  {
    _painter = p;
    repaint();
  }

  public void setPainter(int item, Painter p)
  {
    _painters.put(Integer.valueOf(item), p);
    repaint();
  }

  public Painter getPainter(int item)
  {
    Painter p = (Painter)_painters.get(Integer.valueOf(item));
    return (p != null) ? p : _painter;
  }

  public PaintContext getItemPaintContext(final int item)
  {
    return new LWComponent.ComponentPaintContext(this, null)
    {
      public Object getPaintData(Object key)
      {
        return _data.getData(item);
      }

      public int getPaintAlignment()
      {
        return getAlignment();
      }
    };
  }

  public Appearance getAppearance()
  {
    return _appearance;
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    for (int i = 0, p = 0; i < getItemCount(); i++)
    {
      int s = getItemSize(i);
      int ix = _horizontal ? p : 0, iy = _horizontal ? 0 : p;
      int iw = _horizontal ? s : getWidth(), ih = _horizontal ? getHeight() : s;
      g.setColor(_selection.isItemSelected(i) ? Color.gray : new Color(0xdd, 0xdd, 0xdd));
      g.fillRect(ix, iy, iw, ih);
      g.setColor(Color.gray);
      g.drawRect(ix, iy, iw - 1, ih - 1);
      Graphics ig = g.create(ix, iy, iw, ih);
      getPainter(i).paint(getItemPaintContext(i), ig, 0, 0, iw, ih);
      ig.dispose();
      p += s;
    }
  }

  public HeaderSelection getHeaderSelection()
  {
    return _selection;
  }

  public void setHeaderSelection(HeaderSelection s)
  {
    _selection = (s != null) ? s : NullItemSelection.getHeaderSelection();
    repaint();
  }

  /** Selects item (as a click does), unless a listener cancels. */
  public void selectItem(int item)
  {
    if (_selection.isItemSelected(item))
      return;
    HeaderEvent e = new HeaderEvent(this, HeaderEvent.ITEM_SELECTING, item);
    _fireSelect(e);
    if (e.isCancelled())
      return;
    _selection.setItemSelected(item, true);
    if (_selection.isItemSelected(item))
      _fireSelect(new HeaderEvent(this, HeaderEvent.ITEM_SELECTED, item));
    repaint();
  }

  public int getFocusItem()
  {
    return _focus;
  }

  public void setFocusItem(int item)
  {
    _focus = item;
    repaint();
  }

  public void setItemInputHandler(HeaderItemInputHandler h)
  {
    _handler = (h != null) ? h : NullInputHandler.getHeaderItemInputHandler();
  }

  public HeaderItemInputHandler getItemInputHandler()
  {
    return _handler;
  }

  public void setHeaderKeyHandler(StandardHeaderKeyHandler h)
  {
    _keyHandler = (h != null) ? h : new StandardHeaderKeyHandler();
  }

  public void setCanMoveItems(boolean b)
  {
    _canMove = b;
  }

  public boolean getCanMoveItems()
  {
    return _canMove;
  }

  public void setCanResizeItems(boolean b)
  {
    _canResize = b;
  }

  public boolean getCanResizeItems()
  {
    return _canResize;
  }

  public void addSelectListener(HeaderSelectListener l)
  {
    _selectListeners.addListener(l);
  }

  public void removeSelectListener(HeaderSelectListener l)
  {
    _selectListeners.removeListener(l);
  }

  public void addResizeListener(HeaderResizeListener l)
  {
    _resizeListeners.addListener(l);
  }

  public void removeResizeListener(HeaderResizeListener l)
  {
    _resizeListeners.removeListener(l);
  }

  private void _fireSelect(HeaderEvent e)
  {
    for (Enumeration en = _selectListeners.getListeners(); en.hasMoreElements();)
    {
      HeaderSelectListener l = (HeaderSelectListener)en.nextElement();
      switch (e.getID())
      {
        case HeaderEvent.ITEM_SELECTING: l.itemSelecting(e); break;
        case HeaderEvent.ITEM_SELECTED: l.itemSelected(e); break;
        case HeaderEvent.ITEM_DESELECTING: l.itemDeselecting(e); break;
        default: l.itemDeselected(e);
      }
    }
  }

  private void _fireResize(HeaderEvent e)
  {
    for (Enumeration en = _resizeListeners.getListeners(); en.hasMoreElements();)
    {
      HeaderResizeListener l = (HeaderResizeListener)en.nextElement();
      if (e.getID() == HeaderEvent.ITEM_RESIZING)
        l.itemResizing(e);
      else
        l.itemResized(e);
    }
  }

  private OneDDataSourceListener _listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      revalidate();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      revalidate();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      repaint();
    }
  };

  private boolean _horizontal, _canMove = true, _canResize = true;
  private OneDDataSource _data;
  private HashMap _sizes = new HashMap(), _painters = new HashMap();
  private int _defaultSize = 80, _focus = -1;
  private Painter _painter = new TextPainter();
  private Appearance _appearance = new Appearance();
  private HeaderSelection _selection = new SingleItemSelection();
  private HeaderItemInputHandler _handler = NullInputHandler.getHeaderItemInputHandler();
  private StandardHeaderKeyHandler _keyHandler = new StandardHeaderKeyHandler();
  private ListenerManager _selectListeners = new ListenerManager(), _resizeListeners = new ListenerManager();
}
