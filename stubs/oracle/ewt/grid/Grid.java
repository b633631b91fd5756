// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a grid of cells over a TwoDDataSource, drawn by painters,
// with row/cell selection, a focus cell, per-column input handlers and appearance.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

public class Grid extends EwtComponent
{
  public Grid()
  {
    this(null);
  }

  public Grid(TwoDDataSource data)
  {
    setFocusable(true);
    setGridSelection(new SingleRowSelection());
    setDataSource(data);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _mouse(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        _mouse(e);
      }

      public void mouseClicked(MouseEvent e)
      {
        _mouse(e);
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _key(e);
      }

      public void keyTyped(KeyEvent e)
      {
        _key(e);
      }
    });
  }

  // data

  public TwoDDataSource getDataSource()
  {
    return _data;
  }

  public void setDataSource(TwoDDataSource data)
  {
    if (_data != null)
      _data.removeDataSourceListener(_dsListener);
    _data = data;
    if (data != null)
      data.addDataSourceListener(_dsListener);
    if (_selection != null)
      _selection.deselectAll();
    revalidate();
  }

  public int getColumnCount()
  {
    return (_data == null) ? 0 : _data.getColumnCount();
  }

  public int getRowCount()
  {
    return (_data == null) ? 0 : _data.getRowCount();
  }

  // geometry

  public int getDefaultColumnWidth()
  {
    return _defaultWidth;
  }

  public void setDefaultColumnWidth(int w)
  {
    _defaultWidth = w;
    revalidate();
  }

  public int getColumnWidth(int column)
  {
    if (_hiddenColumns.contains(Integer.valueOf(column)))
      return 0;
    Integer w = (Integer)_widths.get(Integer.valueOf(column));
    return (w != null) ? w.intValue() : _defaultWidth;
  }

  public void setColumnWidth(int column, int width)
  {
    _widths.put(Integer.valueOf(column), Integer.valueOf(width));
    revalidate();
  }

  public void setColumnVisible(int column, boolean visible)
  {
    if (visible)
      _hiddenColumns.remove(Integer.valueOf(column));
    else
      _hiddenColumns.add(Integer.valueOf(column));
    revalidate();
  }

  public boolean isColumnVisible(int column)
  {
    return !_hiddenColumns.contains(Integer.valueOf(column));
  }

  public void setRowVisible(int row, boolean visible)
  {
    if (visible)
      _hiddenRows.remove(Integer.valueOf(row));
    else
      _hiddenRows.add(Integer.valueOf(row));
    revalidate();
  }

  public boolean isRowVisible(int row)
  {
    return !_hiddenRows.contains(Integer.valueOf(row));
  }

  public int getDefaultRowHeight()
  {
    Font f = getPaintContext().getPaintFont();
    return getFontMetrics(f).getHeight() + 4;
  }

  public int getRowHeight(int row)
  {
    return isRowVisible(row) ? getDefaultRowHeight() : 0;
  }

  public int getRowPosition(int row)
  {
    int y = 0;
    for (int r = 0; r < row; r++)
      y += getRowHeight(r);
    return y;
  }

  public int getColumnPosition(int column)
  {
    int x = 0;
    for (int c = 0; c < column; c++)
      x += getColumnWidth(c);
    return x;
  }

  /** The row at y, or -1. */
  public int getRowAt(int y)
  {
    for (int r = 0, top = 0; r < getRowCount(); r++)
    {
      top += getRowHeight(r);
      if (y < top)
        return r;
    }
    return -1;
  }

  public int getColumnAt(int x)
  {
    for (int c = 0, left = 0; c < getColumnCount(); c++)
    {
      left += getColumnWidth(c);
      if (x < left)
        return c;
    }
    return -1;
  }

  public Rectangle getCellBounds(int column, int row)
  {
    return new Rectangle(getColumnPosition(column), getRowPosition(row), getColumnWidth(column), getRowHeight(row));
  }

  /** Position of column among the visible columns, or -1 when hidden. */
  public int getColumnVisibleIndex(int column)
  {
    if (!isColumnVisible(column))
      return -1;
    int n = 0;
    for (int c = 0; c < column; c++)
      if (isColumnVisible(c))
        n++;
    return n;
  }

  /** The first visible column after column, or -1. */
  public int getNextVisibleColumn(int column)
  {
    for (int c = column + 1; c < getColumnCount(); c++)
      if (isColumnVisible(c))
        return c;
    return -1;
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    _prefRows = rows;
  }

  public void setPreferredColumnsOnScreen(int columns)
  {
    _prefColumns = columns;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int w = getColumnPosition(getColumnCount());
    int h = getRowPosition(getRowCount());
    if (_prefColumns > 0)
      w = _prefColumns * _defaultWidth;
    if (_prefRows > 0)
      h = Math.max(h, _prefRows * getDefaultRowHeight());
    return new Dimension(Math.max(w, 20), Math.max(h, getDefaultRowHeight()));
  }

  public Dimension getCanvasSize()
  {
    return new Dimension(getColumnPosition(getColumnCount()), getRowPosition(getRowCount()));
  }

  public void scrollCellIntoView(int column, int row)
  {
    java.awt.Container p = getParent();
    if (p instanceof javax.swing.JViewport)
    {
      Rectangle r = getCellBounds(column, row);
      javax.swing.JViewport v = (javax.swing.JViewport)p;
      Rectangle view = v.getViewRect();
      if (!view.contains(r))
        v.setViewPosition(new Point(Math.max(0, Math.min(r.x, getWidth() - view.width)),
                                    Math.max(0, Math.min(r.y, getHeight() - view.height))));
    }
  }

  public void setFirstRowOnScreen(int row)
  {
    scrollCellIntoView(0, row);
  }

  public void setFirstColumnOnScreen(int column)
  {
    scrollCellIntoView(column, 0);
  }

  public void setHorizontalSeparatorsVisible(boolean b)
  {
    _hSeparators = b;
    repaint();
  }

  public void setVerticalSeparatorsVisible(boolean b)
  {
    _vSeparators = b;
    repaint();
  }

  public void setDrawFocusCellHighlite(boolean b)
  {
    _drawFocus = b;
    repaint();
  }

  // painting

  public Painter getDefaultPainter()
  {
    return _defaultPainter;
  }

  public void setDefaultPainter(Painter p)
  {
    _defaultPainter = (p != null) ? p : new TextPainter();
    repaint();
  }

  public void setColumnPainter(int column, Painter p)
  {
    _painters.put(Integer.valueOf(column), p);
    repaint();
  }

  public Painter getColumnPainter(int column)
  {
    Painter p = (Painter)_painters.get(Integer.valueOf(column));
    return (p != null) ? p : _defaultPainter;
  }

  public ComplexAppearanceManager getAppearanceManager()
  {
    return _appearance;
  }

  public void setAppearanceManager(ComplexAppearanceManager m)
  {
    _appearance = (m != null) ? m : new ComplexAppearanceManager();
    repaint();
  }

  /** Paint context of a cell: its data, with the cell's appearance over the grid's look. */
  public PaintContext getCellPaintContext(final int column, final int row)
  {
    final Appearance a = _appearance.getCellPaintingAppearance(column, row);
    final boolean selected = _selection != null && _selection.isCellSelected(column, row);
    return new LWComponent.ComponentPaintContext(this, null)
    {
      public Color getPaintBackground()
      {
        if (selected)
          return new Color(0, 0, 128);
        return (a != null && a.getBackground() != null) ? a.getBackground() : Color.white;
      }

      public Color getPaintForeground()
      {
        if (selected)
          return Color.white;
        return (a != null && a.getForeground() != null) ? a.getForeground() : super.getPaintForeground();
      }

      public Font getPaintFont()
      {
        return (a != null && a.getFont() != null) ? a.getFont() : super.getPaintFont();
      }

      public Object getPaintData(Object key)
      {
        return (_data == null || row >= _data.getRowCount() || column >= _data.getColumnCount())
               ? null : _data.getData(column, row);
      }

      public int getPaintState()
      {
        return selected ? STATE_SELECTED : 0;
      }

      public int getPaintAlignment()
      {
        int j = (a == null) ? 0 : a.getHorizontalJustify();
        return (j == 1) ? TextPainter.ALIGN_CENTER : (j == 2) ? TextPainter.ALIGN_END : 0;
      }
    };
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    Rectangle clip = g.getClipBounds();
    for (int r = 0; r < getRowCount(); r++)
    {
      int rh = getRowHeight(r), ry = getRowPosition(r);
      if (rh == 0 || (clip != null && (ry > clip.y + clip.height || ry + rh < clip.y)))
        continue;
      for (int c = 0; c < getColumnCount(); c++)
      {
        int cw = getColumnWidth(c), cx = getColumnPosition(c);
        if (cw == 0)
          continue;
        PaintContext pc = getCellPaintContext(c, r);
        g.setColor(pc.getPaintBackground());
        g.fillRect(cx, ry, cw, rh);
        Graphics cg = g.create(cx, ry, cw, rh);
        getColumnPainter(c).paint(pc, cg, 0, 0, cw, rh);
        cg.dispose();
        g.setColor(Color.lightGray);
        if (_vSeparators)
          g.drawLine(cx + cw - 1, ry, cx + cw - 1, ry + rh - 1);
        if (_hSeparators)
          g.drawLine(cx, ry + rh - 1, cx + cw - 1, ry + rh - 1);
        if (_drawFocus && _focus != null && _focus.column == c && _focus.row == r)
        {
          g.setColor(Color.black);
          g.drawRect(cx, ry, cw - 1, rh - 1);
        }
      }
    }
  }

  // selection and focus

  public GridSelection getGridSelection()
  {
    return _selection;
  }

  public void setGridSelection(GridSelection s)
  {
    _selection = s;
    if (s != null)
      s.setParent(this);
    repaint();
  }

  public Cell getFocusCell()
  {
    return _focus;
  }

  public void setFocusCell(int column, int row)
  {
    _focus = (row < 0) ? null : new Cell(column, row);
    repaint();
  }

  public void requestFocus(int column, int row, AWTEvent cause)
  {
    setFocusCell(column, row);
    scrollCellIntoView(column, row);
    requestFocus();
  }

  // input

  public CellInputHandler getDefaultInputHandler()
  {
    return _defaultHandler;
  }

  public void setDefaultInputHandler(CellInputHandler h)
  {
    _defaultHandler = (h != null) ? h : NullInputHandler.getCellInputHandler();
  }

  public void setColumnCellInputHandler(int column, CellInputHandler h)
  {
    _handlers.put(Integer.valueOf(column), h);
  }

  public CellInputHandler getColumnCellInputHandler(int column)
  {
    CellInputHandler h = (CellInputHandler)_handlers.get(Integer.valueOf(column));
    return (h != null) ? h : _defaultHandler;
  }

  public void setGridKeyNavigator(StandardNavigator n)
  {
    _navigator = n;
  }

  public StandardNavigator getGridKeyNavigator()
  {
    return _navigator;
  }

  private void _mouse(MouseEvent e)
  {
    if (!isEnabled())
      return;
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    int row = getRowAt(p.y), col = getColumnAt(p.x);
    if (row < 0 || col < 0)
      return;
    CellInputHandler h = getColumnCellInputHandler(col);
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus(col, row, e);
      selectCell(col, row, e.isControlDown());
      h.mousePressed(e, this, col, row);
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      h.mouseReleased(e, this, col, row);
    else
    {
      h.mouseClicked(e, this, col, row);
      if (e.getClickCount() == 2 && !e.isConsumed())
        _fireAction(col, row);
    }
  }

  /** Selects a cell (and row) as a click does; with extend the selection grows. */
  public void selectCell(int column, int row, boolean extend)
  {
    if (_selection == null)
      return;
    if (extend && _selection.isCellSelected(column, row))
    {
      _selection.setCellSelected(column, row, false);
      return;
    }
    if (!extend)
      _selection.deselectAll();
    if (fireCellEvent(GridEvent.CELL_SELECTING, column, row))
    {
      _selection.setCellSelected(column, row, true);
      fireCellEvent(GridEvent.CELL_SELECTED, column, row);
    }
  }

  private void _key(KeyEvent e)
  {
    if (_focus == null)
      return;
    if (e.getID() == KeyEvent.KEY_PRESSED)
    {
      int row = _focus.row;
      if (e.getKeyCode() == KeyEvent.VK_DOWN && row + 1 < getRowCount())
        row++;
      else if (e.getKeyCode() == KeyEvent.VK_UP && row > 0)
        row--;
      else
      {
        getColumnCellInputHandler(_focus.column).keyPressed(e, this, _focus.column, _focus.row);
        return;
      }
      requestFocus(_focus.column, row, e);
      selectCell(_focus.column, row, false);
      e.consume();
    }
    else
      getColumnCellInputHandler(_focus.column).keyTyped(e, this, _focus.column, _focus.row);
  }

  void toggleBooleanCell(int column, int row)
  {
    Object o = _data.getData(column, row);
    if (!fireEditEvent(GridEvent.CELL_EDITING, column, row))
      return;
    _data.setData(column, row, Boolean.valueOf(!Boolean.TRUE.equals(o)));
    fireEditEvent(GridEvent.CELL_EDITED, column, row);
  }

  // listeners

  public void addRowSelectListener(GridRowSelectListener l)
  {
    _rowListeners.addListener(l);
  }

  public void removeRowSelectListener(GridRowSelectListener l)
  {
    _rowListeners.removeListener(l);
  }

  public void addCellSelectListener(GridCellSelectListener l)
  {
    _cellListeners.addListener(l);
  }

  public void removeCellSelectListener(GridCellSelectListener l)
  {
    _cellListeners.removeListener(l);
  }

  public void addEditListener(GridEditListener l)
  {
    _editListeners.addListener(l);
  }

  public void removeEditListener(GridEditListener l)
  {
    _editListeners.removeListener(l);
  }

  public void addActionListener(ActionListener l)
  {
    _actionListeners.addListener(l);
  }

  public void removeActionListener(ActionListener l)
  {
    _actionListeners.removeListener(l);
  }

  /** Tells row listeners; false when a listener cancelled. */
  public boolean fireRowEvent(int id, int row)
  {
    GridEvent e = new GridEvent(this, id, -1, row);
    for (Enumeration en = _rowListeners.getListeners(); en.hasMoreElements();)
    {
      GridRowSelectListener l = (GridRowSelectListener)en.nextElement();
      switch (id)
      {
        case GridEvent.ROW_SELECTING: l.rowSelecting(e); break;
        case GridEvent.ROW_SELECTED: l.rowSelected(e); break;
        case GridEvent.ROW_DESELECTING: l.rowDeselecting(e); break;
        default: l.rowDeselected(e);
      }
    }
    return !e.isCancelled();
  }

  public boolean fireCellEvent(int id, int column, int row)
  {
    GridEvent e = new GridEvent(this, id, column, row);
    for (Enumeration en = _cellListeners.getListeners(); en.hasMoreElements();)
    {
      GridCellSelectListener l = (GridCellSelectListener)en.nextElement();
      switch (id)
      {
        case GridEvent.CELL_SELECTING: l.cellSelecting(e); break;
        case GridEvent.CELL_SELECTED: l.cellSelected(e); break;
        case GridEvent.CELL_DESELECTING: l.cellDeselecting(e); break;
        default: l.cellDeselected(e);
      }
    }
    return !e.isCancelled();
  }

  public boolean fireEditEvent(int id, int column, int row)
  {
    GridEvent e = new GridEvent(this, id, column, row);
    for (Enumeration en = _editListeners.getListeners(); en.hasMoreElements();)
    {
      GridEditListener l = (GridEditListener)en.nextElement();
      if (id == GridEvent.CELL_EDITING)
        l.cellEditing(e);
      else
        l.cellEdited(e);
    }
    return !e.isCancelled();
  }

  private void _fireAction(int column, int row)
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, column + "," + row);
    for (Enumeration en = _actionListeners.getListeners(); en.hasMoreElements();)
      ((ActionListener)en.nextElement()).actionPerformed(e);
  }

  private TwoDDataSourceListener _dsListener = new TwoDDataSourceListener()
  {
    public void columnsAdded(TwoDDataSourceEvent e)
    {
      revalidate();
    }

    public void columnsRemoved(TwoDDataSourceEvent e)
    {
      revalidate();
    }

    public void invalidateColumns(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
      if (_selection != null)
        _selection.rowsAdded(e.getStart(), e.getCount());
      revalidate();
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      if (_selection != null)
        _selection.rowsRemoved(e.getStart(), e.getCount());
      if (_focus != null && _focus.row >= getRowCount())
        _focus = null;
      revalidate();
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
      repaint();
    }
  };

  private TwoDDataSource _data;
  private int _defaultWidth = 80;
  private HashMap _widths = new HashMap(), _painters = new HashMap(), _handlers = new HashMap();
  private HashSet _hiddenColumns = new HashSet(), _hiddenRows = new HashSet();
  private int _prefRows, _prefColumns;
  private boolean _hSeparators = true, _vSeparators = true, _drawFocus;
  private Painter _defaultPainter = new TextPainter();
  private ComplexAppearanceManager _appearance = new ComplexAppearanceManager();
  private GridSelection _selection;
  private Cell _focus;
  private CellInputHandler _defaultHandler = NullInputHandler.getCellInputHandler();
  private StandardNavigator _navigator;
  private ListenerManager _rowListeners = new ListenerManager(), _cellListeners = new ListenerManager(),
                          _editListeners = new ListenerManager(), _actionListeners = new ListenerManager();
}
