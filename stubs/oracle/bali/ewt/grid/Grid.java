// Stand-in for oracle.bali.ewt.grid.Grid of the Swing toolkit: paints the cells of a TwoDModel with
// painters and appearances, keeps a selection and a focus cell, and passes cell events to input
// handlers.
package oracle.bali.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.geometry.GeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;

public class Grid extends LWComponent implements oracle.bali.ewt.scrolling.ScrollableComponent
{
  public Grid()
  {
    this(null);
  }

  public Grid(TwoDModel model)
  {
    setOpaque(true);
    setBackground(Color.white);
    setForeground(Color.black);
    setFocusable(true);
    setDefaultPainter(new TextPainter());
    setDefaultInputHandler(new CellInputHandler());
    setGridSelectionManager(new GeneralGridSelectionManager(2, 2, 2));
    enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 java.awt.AWTEvent.KEY_EVENT_MASK);
    setModel(model);
  }

  // ---- model and geometry ----

  public TwoDModel getModel() { return _model; }

  public void setModel(TwoDModel model)
  {
    if (_model != null) _model.removeModelListener(_listener);
    // No model shows an empty one, as the toolkit's grid does.
    _model = (model != null) ? model : new oracle.bali.ewt.model.ArrayTwoDModel(0, 0);
    if (_model != null) _model.addModelListener(_listener);
    _selection = TwoDSelection.getEmptySelection();
    _focus = null;
    _syncCounts();
    revalidate();
    repaint();
  }

  public int getColumnCount() { return (_model == null) ? 0 : _model.getColumnCount(); }

  public int getRowCount() { return (_model == null) ? 0 : _model.getRowCount(); }

  public GeometryManager getColumnGeometryManager() { _syncCounts(); return _columns; }

  public GeometryManager getRowGeometryManager() { _syncCounts(); return _rows; }

  /** Shares column sizes with another grid. */
  public void setColumnGeometryManager(GeneralGeometryManager gm) { _columns = gm; revalidate(); repaint(); }

  /** Shares row sizes with another grid. */
  public void setRowGeometryManager(GeneralGeometryManager gm) { _rows = gm; revalidate(); repaint(); }

  public int getDefaultColumnWidth() { return _columns.getDefaultItemSize(); }
  public void setDefaultColumnWidth(int width) { _columns.setDefaultItemSize(width); revalidate(); repaint(); }
  public int getDefaultRowHeight() { return _rows.getDefaultItemSize(); }
  public void setDefaultRowHeight(int height) { _rows.setDefaultItemSize(height); revalidate(); repaint(); }

  public int getColumnWidth(int column) { return _columns.getItemSize(column); }
  public void setColumnWidth(int column, int width) { _columns.setItemSize(column, width); revalidate(); repaint(); }
  public int getRowHeight(int row) { return _rows.getItemSize(row); }
  public void setRowHeight(int row, int height) { _rows.setItemSize(row, height); revalidate(); repaint(); }

  public boolean isColumnVisible(int column) { return _columns.isItemVisible(column); }
  public void setColumnVisible(int column, boolean v) { _columns.setItemVisible(column, v); revalidate(); repaint(); }
  public boolean isRowVisible(int row) { return _rows.isItemVisible(row); }
  public void setRowVisible(int row, boolean v) { _rows.setItemVisible(row, v); revalidate(); repaint(); }

  /** Position in canvas coordinates (before scrolling). */
  public int getColumnPosition(int column) { _syncCounts(); return _columns.getItemPosition(column); }
  public int getRowPosition(int row) { _syncCounts(); return _rows.getItemPosition(row); }

  /** The column under an x in component coordinates, or -1. */
  public int getColumnAt(int x) { _syncCounts(); return _columns.getItemAt(x + _origin.x); }
  public int getRowAt(int y) { _syncCounts(); return _rows.getItemAt(y + _origin.y); }

  /** The cell rectangle in component coordinates. */
  public Rectangle getCellBounds(int column, int row)
  {
    return new Rectangle(getColumnPosition(column) - _origin.x, getRowPosition(row) - _origin.y,
                         getColumnWidth(column), getRowHeight(row));
  }

  public int getNextVisibleColumn(int column) { return _next(_columns, column, getColumnCount(), 1); }
  public int getPreviousVisibleColumn(int column) { return _next(_columns, column, getColumnCount(), -1); }
  public int getNextVisibleRow(int row) { return _next(_rows, row, getRowCount(), 1); }
  public int getPreviousVisibleRow(int row) { return _next(_rows, row, getRowCount(), -1); }

  // ---- scrolling ----

  public Point getCanvasOrigin() { return new Point(_origin); }

  public void setCanvasOrigin(int x, int y)
  {
    Point old = new Point(_origin);
    _origin.setLocation(Math.max(0, x), Math.max(0, y));
    firePropertyChange("canvasOrigin", old, new Point(_origin));
    repaint();
  }

  public Point convertOuterToCanvas(int x, int y) { return new Point(x + _origin.x, y + _origin.y); }

  public Dimension getCanvasSize()
  {
    _syncCounts();
    return new Dimension(_columns.getTotalSize(), _rows.getTotalSize());
  }

  public int getCanvasWidth() { return getCanvasSize().width; }

  public int getCanvasHeight() { return getCanvasSize().height; }

  public int getFirstColumnOnScreen() { return Math.max(0, getColumnAt(0)); }
  public int getFirstRowOnScreen() { return Math.max(0, getRowAt(0)); }
  public void setFirstColumnOnScreen(int column) { setCanvasOrigin(getColumnPosition(column), _origin.y); }
  public void setFirstRowOnScreen(int row) { setCanvasOrigin(_origin.x, getRowPosition(row)); }

  public int getOnScreenRowCount()
  {
    int first = getFirstRowOnScreen(), last = getRowAt(getHeight() - 1);
    return ((last < 0) ? getRowCount() : last + 1) - first;
  }

  public void scrollRowIntoView(int row)
  {
    int top = getRowPosition(row), bottom = top + getRowHeight(row);
    if (top < _origin.y) setCanvasOrigin(_origin.x, top);
    else if (bottom > _origin.y + getHeight()) setCanvasOrigin(_origin.x, bottom - getHeight());
  }

  public void scrollColumnIntoView(int column)
  {
    int left = getColumnPosition(column), right = left + getColumnWidth(column);
    if (left < _origin.x) setCanvasOrigin(left, _origin.y);
    else if (right > _origin.x + getWidth()) setCanvasOrigin(right - getWidth(), _origin.y);
  }

  public void scrollCellIntoView(int column, int row)
  {
    scrollColumnIntoView(column);
    scrollRowIntoView(row);
  }

  public void setPreferredRowsOnScreen(int rows) { _prefRows = rows; revalidate(); }
  public void setPreferredColumnsOnScreen(int columns) { _prefColumns = columns; revalidate(); }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) return super.getPreferredSize();
    Dimension d = getCanvasSize();
    if (_prefColumns > 0) d.width = Math.min(d.width, getColumnPosition(Math.min(_prefColumns, getColumnCount())));
    if (_prefRows > 0) d.height = Math.min(d.height, getRowPosition(Math.min(_prefRows, getRowCount())));
    return d;
  }

  // ---- painting ----

  public Painter getDefaultPainter() { return _defaultPainter; }
  public void setDefaultPainter(Painter painter) { _defaultPainter = painter; repaint(); }
  public Painter getColumnPainter(int column) { return (Painter)_columnPainters.get(Integer.valueOf(column)); }
  public void setColumnPainter(int column, Painter painter) { _columnPainters.put(Integer.valueOf(column), painter); repaint(); }

  public AppearanceManager getAppearanceManager() { return _appearanceManager; }

  public void setAppearanceManager(AppearanceManager manager)
  {
    if (_appearanceManager != null)
    {
      _appearanceManager.setGrid(null);
      TwoDModelListener l = _appearanceManager.getTwoDModelListener();
      if (l != null && _model != null) _model.removeModelListener(l);
    }
    _appearanceManager = manager;
    if (manager != null)
    {
      manager.setGrid(this);
      TwoDModelListener l = manager.getTwoDModelListener();
      if (l != null && _model != null) _model.addModelListener(l);
    }
    repaint();
  }

  public boolean getHorizontalSeparatorsVisible() { return _hSep; }
  public void setHorizontalSeparatorsVisible(boolean v) { _hSep = v; repaint(); }
  public boolean getVerticalSeparatorsVisible() { return _vSep; }
  public void setVerticalSeparatorsVisible(boolean v) { _vSep = v; repaint(); }
  public Painter getHorizontalSeparatorPainter() { return _hSepPainter; }
  public void setHorizontalSeparatorPainter(Painter p) { _hSepPainter = p; repaint(); }
  public Painter getVerticalSeparatorPainter() { return _vSepPainter; }
  public void setVerticalSeparatorPainter(Painter p) { _vSepPainter = p; repaint(); }
  public void setDrawFocusCellHighlite(boolean draw) { _drawFocus = draw; repaint(); }
  public boolean getDrawFocusCellHighlite() { return _drawFocus; }
  public void setOverlayBorderVisible(boolean v) { _overlayBorder = v; repaint(); }
  public boolean isOverlayBorderVisible() { return _overlayBorder; }

  /** The context a cell is painted with: its data under LABEL_KEY/IMAGE_KEY and its appearance. */
  public PaintContext getCellPaintContext(int column, int row)
  {
    return new CellPaintContext(column, row);
  }

  /** The appearance of the cell: from the appearance manager, else the grid's colors. */
  public Appearance getCellAppearance(int column, int row)
  {
    Appearance a = (_appearanceManager == null) ? null : _appearanceManager.getCellPaintingAppearance(column, row);
    return (a == null) ? _defaultAppearance() : a;
  }

  protected void paintComponent(Graphics g)
  {
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    paintCanvasInterior(g);
  }

  /** Paints the cells that meet the clip, then separators and the focus cell. */
  public void paintCanvasInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    if (clip == null) clip = new Rectangle(0, 0, getWidth(), getHeight());
    int c0 = Math.max(0, getColumnAt(clip.x)), r0 = Math.max(0, getRowAt(clip.y));
    int c1 = getColumnAt(clip.x + clip.width - 1), r1 = getRowAt(clip.y + clip.height - 1);
    if (c1 < 0) c1 = getColumnCount() - 1;
    if (r1 < 0) r1 = getRowCount() - 1;
    for (int r = r0; r <= r1; r++)
      for (int c = c0; c <= c1; c++)
        if (_columns.getItemSize(c) > 0 && _rows.getItemSize(r) > 0)
          paintCell(g, c, r);
    if (_drawFocus && _focus != null && hasFocus() && _focus.column < getColumnCount() && _focus.row < getRowCount())
    {
      Rectangle f = getCellBounds(_focus.column, _focus.row);
      g.setColor(getForeground());
      g.drawRect(f.x, f.y, f.width - 1, f.height - 1);
    }
  }

  /** Repaints one cell now. */
  public void paintCell(int column, int row)
  {
    Rectangle r = getCellBounds(column, row);
    paintImmediateCanvas(r.x, r.y, r.width, r.height);
  }

  public void paintImmediateCanvas(int x, int y, int width, int height)
  {
    paintImmediately(x, y, width, height);
  }

  protected void paintCell(Graphics g, int column, int row)
  {
    // A big cell is painted over its whole block.
    Rectangle r = oracle.bali.ewt.grid.bigCell.AbstractBigCell.getCellBounds(this, column, row);
    PaintContext pc = getCellPaintContext(column, row);
    Color bg = pc.getPaintBackground();
    if (bg != null)
    {
      g.setColor(bg);
      g.fillRect(r.x, r.y, r.width, r.height);
    }
    Appearance a = getCellAppearance(column, row);
    Painter p = getColumnPainter(column);
    if (p == null) p = _defaultPainter;
    oracle.bali.ewt.util.ImmInsets in = a.getInsets();
    Graphics cg = g.create(r.x, r.y, r.width, r.height);
    try
    {
      if (a.getBorderPainter() != null)
        a.getBorderPainter().paint(pc, cg, 0, 0, r.width, r.height);
      if (p != null)
      {
        // The painter starts with the cell's font and text color, as the toolkit's grid sets them.
        if (pc.getPaintFont() != null) cg.setFont(pc.getPaintFont());
        if (pc.getPaintForeground() != null) cg.setColor(pc.getPaintForeground());
        int l = (in == null) ? 0 : in.left, t = (in == null) ? 0 : in.top;
        int w = r.width - l - ((in == null) ? 0 : in.right), h = r.height - t - ((in == null) ? 0 : in.bottom);
        p.paint(pc, cg, l, t, w, h);
      }
      cg.setColor(Color.lightGray);
      if (_hSep)
      {
        if (_hSepPainter != null) _hSepPainter.paint(pc, cg, 0, r.height - 1, r.width, 1);
        else cg.drawLine(0, r.height - 1, r.width - 1, r.height - 1);
      }
      if (_vSep)
      {
        if (_vSepPainter != null) _vSepPainter.paint(pc, cg, r.width - 1, 0, 1, r.height);
        else cg.drawLine(r.width - 1, 0, r.width - 1, r.height - 1);
      }
    }
    finally
    {
      cg.dispose();
    }
  }

  // ---- selection and focus ----

  public GridSelectionManager getGridSelectionManager() { return _selectionManager; }

  public void setGridSelectionManager(GridSelectionManager manager)
  {
    if (_selectionManager != null) _selectionManager.setGrid(null);
    _selectionManager = manager;
    if (manager != null) manager.setGrid(this);
  }

  public TwoDSelection getSelection() { return _selection; }

  public void setSelection(TwoDSelection selection)
  {
    TwoDSelection old = _selection;
    _selection = (selection == null) ? TwoDSelection.getEmptySelection() : selection;
    firePropertyChange("selection", old, _selection);
    repaint();
  }

  public boolean isCellSelected(int column, int row) { return _selection.contains(column, row); }

  /** Vetoable, as in the toolkit: vetoable listeners of "selection" may refuse it. */
  public void selectAll() throws java.beans.PropertyVetoException
  {
    TwoDSelection all = new TwoDSelection(null, new oracle.bali.ewt.selection.OneDSelection(0, getRowCount() - 1), null);
    fireVetoableChange("selection", _selection, all);
    setSelection(all);
  }

  public void deselectAll() throws java.beans.PropertyVetoException
  {
    fireVetoableChange("selection", _selection, TwoDSelection.getEmptySelection());
    setSelection(TwoDSelection.getEmptySelection());
  }

  public Cell getFocusCell() { return _focus; }

  /** Vetoable, as in the toolkit: vetoable listeners of "focusCell" may refuse the move. */
  public void setFocusCell(Cell cell) throws java.beans.PropertyVetoException
  {
    fireVetoableChange("focusCell", _focus, cell);
    if (cell == null) setFocusCell(-1, -1); else setFocusCell(cell.column, cell.row);
  }

  public void setFocusCell(int column, int row)
  {
    Cell old = _focus;
    _focus = (column < 0 || row < 0) ? null : new Cell(column, row);
    firePropertyChange("focusCell", old, _focus);
    if (_focus != null) scrollCellIntoView(column, row);
    repaint();
  }

  // ---- input ----

  public CellInputHandler getDefaultInputHandler() { return _defaultHandler; }
  public void setDefaultInputHandler(CellInputHandler handler) { _defaultHandler = handler; }
  public CellInputHandler getColumnCellInputHandler(int column) { return (CellInputHandler)_columnHandlers.get(Integer.valueOf(column)); }
  public void setColumnCellInputHandler(int column, CellInputHandler handler) { _columnHandlers.put(Integer.valueOf(column), handler); }

  public CellInputHandler getCellInputHandler(int column)
  {
    CellInputHandler h = getColumnCellInputHandler(column);
    return (h == null) ? _defaultHandler : h;
  }

  public GridToolTipManager getToolTipManager() { return _tips; }

  public void setToolTipManager(GridToolTipManager tips)
  {
    _tips = tips;
    setToolTipText((tips == null) ? null : "");
  }

  public String getToolTipText(MouseEvent e)
  {
    int c = getColumnAt(e.getX()), r = getRowAt(e.getY());
    return (_tips == null || c < 0 || r < 0) ? null : _tips.getCellToolTipValue(this, c, r);
  }

  /** Starts editing the cell if no edit listener refuses. */
  public void startCellEdit(int column, int row)
  {
    if (column < 0 || row < 0 || _model == null) return;
    TableEvent e = new TableEvent(this, TableEvent.CELL_EDITING, column, row);
    Object[] ls = _editListeners.toArray();
    for (int i = 0; i < ls.length; i++) ((TableEditListener)ls[i]).cellEditing(e);
    if (!e.isConsumed())
      getCellInputHandler(column).startEdit(this, column, row, _model.getData(column, row));
  }

  public void addEditListener(TableEditListener l) { _editListeners.addElement(l); }
  public void removeEditListener(TableEditListener l) { _editListeners.removeElement(l); }

  /** Tells the edit listeners about an edit (used by the input handlers). */
  public void fireEditEvent(int id, int column, int row)
  {
    if (id == TableEvent.CELL_EDITING) return;
    TableEvent e = new TableEvent(this, id, column, row);
    Object[] ls = _editListeners.toArray();
    for (int i = 0; i < ls.length; i++) ((TableEditListener)ls[i]).cellEdited(e);
  }

  protected void processEventImpl(java.awt.AWTEvent e)
  {
    if (e instanceof MouseEvent)
    {
      MouseEvent me = (MouseEvent)e;
      int id = me.getID();
      int c = getColumnAt(me.getX()), r = getRowAt(me.getY());
      if (id == MouseEvent.MOUSE_DRAGGED && _pressed != null)
      { c = _pressed.column; r = _pressed.row; }
      if (c >= 0 && r >= 0)
      {
        CellInputHandler h = getCellInputHandler(c);
        if (h != null)
        {
          switch (id)
          {
            case MouseEvent.MOUSE_PRESSED: _pressed = new Cell(c, r); h.mousePressed(me, this, c, r); break;
            case MouseEvent.MOUSE_RELEASED: h.mouseReleased(me, this, c, r); _pressed = null; break;
            case MouseEvent.MOUSE_CLICKED: h.mouseClicked(me, this, c, r); break;
            case MouseEvent.MOUSE_MOVED: _hover(me, c, r); h.mouseMoved(me, this, c, r); break;
            case MouseEvent.MOUSE_DRAGGED: h.mouseDragged(me, this, c, r); break;
            default: break;
          }
        }
      }
      else if (id == MouseEvent.MOUSE_EXITED || id == MouseEvent.MOUSE_MOVED)
        _hover(me, -1, -1);
    }
    else if (e instanceof KeyEvent && _focus != null)
    {
      KeyEvent ke = (KeyEvent)e;
      CellInputHandler h = getCellInputHandler(_focus.column);
      if (h != null)
      {
        if (ke.getID() == KeyEvent.KEY_PRESSED) h.keyPressed(ke, this, _focus.column, _focus.row);
        else if (ke.getID() == KeyEvent.KEY_TYPED) h.keyTyped(ke, this, _focus.column, _focus.row);
        else h.keyReleased(ke, this, _focus.column, _focus.row);
      }
      if (!ke.isConsumed() && ke.getID() == KeyEvent.KEY_PRESSED) _navigate(ke);
    }
    super.processEventImpl(e);
  }

  // ---- accessibility ----

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null) accessibleContext = createAccessibleGrid();
    return accessibleContext;
  }

  protected AccessibleGrid createAccessibleGrid()
  {
    return new AccessibleGrid(this);
  }

  /** Accessible names for the grid's cells. */
  public static class AccessibleGrid extends AccessibleContext
  {
    public AccessibleGrid(Grid grid) { _grid = grid; }

    public Grid getGrid() { return _grid; }

    /** The name of a cell: the text of its value. */
    protected String getAccessibleName(int column, int row, Object value)
    {
      return getAccessibleNameForTable(column, row, value, (value == null) ? "" : value.toString());
    }

    protected String getAccessibleNameForTable(int column, int row, Object value, String text)
    {
      return text;
    }

    public String getAccessibleName(int column, int row)
    {
      return getAccessibleName(column, row, _grid.getModel().getData(column, row));
    }

    public AccessibleRole getAccessibleRole() { return AccessibleRole.TABLE; }
    public AccessibleStateSet getAccessibleStateSet() { return new AccessibleStateSet(); }
    public int getAccessibleIndexInParent() { return -1; }
    public int getAccessibleChildrenCount() { return 0; }
    public Accessible getAccessibleChild(int i) { return null; }
    public Locale getLocale() { return _grid.getLocale(); }

    private final Grid _grid;
  }

  /** Paint context of one cell, over the grid's own context. */
  protected class CellPaintContext extends PaintContextProxy
  {
    public CellPaintContext(int column, int row)
    {
      _column = column;
      _row = row;
      _appearance = getCellAppearance(column, row);
      _selected = isCellSelected(column, row);
    }

    protected PaintContext getPaintContext() { return Grid.this.getPaintContext(); }

    public Object getPaintData(Object key)
    {
      if (key == PaintContext.LABEL_KEY || key == PaintContext.IMAGE_KEY || key == null)
        return (_model == null) ? null : _model.getData(_column, _row);
      // The toolkit's cell painters also read the cell and its painting appearance by name.
      if ("Cell".equals(key))
        return new Cell(_column, _row);
      if ("Appearance".equals(key))
        return _appearance;
      return super.getPaintData(key);
    }

    public Color getPaintBackground()
    {
      Color c = _selected ? _appearance.getSelectBackground() : _appearance.getBackground();
      if (c == null && _selected) c = new Color(0x31, 0x6a, 0xc5);
      return (c == null) ? Grid.this.getBackground() : c;
    }

    public Color getPaintForeground()
    {
      Color c = _selected ? _appearance.getSelectForeground() : _appearance.getForeground();
      if (c == null && _selected) c = Color.white;
      return (c == null) ? Grid.this.getForeground() : c;
    }

    public Font getPaintFont()
    {
      Font f = _selected && _appearance.getSelectFont() != null ? _appearance.getSelectFont() : _appearance.getFont();
      return (f == null) ? Grid.this.getFont() : f;
    }

    public int getPaintState()
    {
      int s = super.getPaintState() & ~PaintContext.STATE_FOCUSED;
      if (_selected) s |= PaintContext.STATE_SELECTED;
      if (_focus != null && _focus.column == _column && _focus.row == _row && hasFocus()) s |= PaintContext.STATE_FOCUSED;
      return s;
    }

    public float getInteriorAlignmentX() { return _appearance.getAlignmentX(); }
    public float getInteriorAlignmentY() { return _appearance.getAlignmentY(); }

    public int getColumn() { return _column; }
    public int getRow() { return _row; }

    private final int _column;
    private final int _row;
    private final Appearance _appearance;
    private final boolean _selected;
  }

  private Appearance _defaultAppearance()
  {
    if (_appearance == null) _appearance = new Appearance(null, null, null);
    return _appearance;
  }

  private void _hover(MouseEvent me, int c, int r)
  {
    if (_hoverCell != null && (c != _hoverCell.column || r != _hoverCell.row))
    {
      CellInputHandler h = getCellInputHandler(_hoverCell.column);
      if (h != null) h.mouseExited(me, this, _hoverCell.column, _hoverCell.row);
      _hoverCell = null;
    }
    if (c >= 0 && r >= 0 && _hoverCell == null)
    {
      _hoverCell = new Cell(c, r);
      CellInputHandler h = getCellInputHandler(c);
      if (h != null) h.mouseEntered(me, this, c, r);
    }
  }

  private void _navigate(KeyEvent ke)
  {
    int c = _focus.column, r = _focus.row;
    switch (ke.getKeyCode())
    {
      case KeyEvent.VK_UP: r = getPreviousVisibleRow(r); break;
      case KeyEvent.VK_DOWN: r = getNextVisibleRow(r); break;
      case KeyEvent.VK_LEFT: c = getPreviousVisibleColumn(c); break;
      case KeyEvent.VK_RIGHT: c = getNextVisibleColumn(c); break;
      default: return;
    }
    if (c >= 0 && r >= 0)
    {
      if (_selectionManager != null) _selectionManager.selectCell(c, r, ke.isShiftDown(), false);
      else setFocusCell(c, r);
      ke.consume();
    }
  }

  private static int _next(GeneralGeometryManager gm, int from, int count, int step)
  {
    for (int i = from + step; i >= 0 && i < count; i += step)
      if (gm.isItemVisible(i)) return i;
    return -1;
  }

  private void _syncCounts()
  {
    _columns.setItemCount(getColumnCount());
    _rows.setItemCount(getRowCount());
  }

  private final TwoDModelListener _listener = new TwoDModelListener()
  {
    public void modelChanged(int id, int start, int count, int start2, int count2)
    {
      _syncCounts();
      revalidate();
      repaint();
    }
  };

  private TwoDModel _model;
  private GeneralGeometryManager _columns = new GeneralGeometryManager(64);
  private GeneralGeometryManager _rows = new GeneralGeometryManager(18);
  private final Point _origin = new Point();
  private int _prefRows;
  private int _prefColumns;
  private Painter _defaultPainter;
  private final HashMap _columnPainters = new HashMap();
  private final HashMap _columnHandlers = new HashMap();
  private AppearanceManager _appearanceManager;
  private Appearance _appearance;
  private boolean _hSep = true;
  private boolean _vSep = true;
  private Painter _hSepPainter;
  private Painter _vSepPainter;
  private boolean _drawFocus = true;
  private boolean _overlayBorder = true;
  private GridSelectionManager _selectionManager;
  private TwoDSelection _selection = TwoDSelection.getEmptySelection();
  private Cell _focus;
  private Cell _pressed;
  private Cell _hoverCell;
  private CellInputHandler _defaultHandler;
  private GridToolTipManager _tips;
  private final Vector _editListeners = new Vector();
}
