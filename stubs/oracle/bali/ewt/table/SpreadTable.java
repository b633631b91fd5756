// Stand-in for oracle.bali.ewt.table.SpreadTable of the Swing toolkit: a Grid with a column Header
// above and a row Header beside it, sharing their item sizes, scrolled together by scroll bars.
package oracle.bali.ewt.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Dictionary;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeometryManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.TwoDSelection;

public class SpreadTable extends LWComponent implements oracle.bali.ewt.scrolling.ScrollableComponent
{
  /** Print settings keys. */
  public static final String DUPLICATE_COLUMN_HEADERS = "duplicateColumnHeaders";
  public static final String DUPLICATE_ROW_HEADERS = "duplicateRowHeaders";
  public static final String PRINT_RAISED = "printRaised";

  public SpreadTable()
  {
    this(null, null, null);
  }

  public SpreadTable(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    setLayout(null);
    setOpaque(true);
    _corners.put("UPPER_LEFT_CORNER", _newCorner());
    add((Component)_corners.get("UPPER_LEFT_CORNER"));
    _hBar.addAdjustmentListener(e -> _scrolled());
    _vBar.addAdjustmentListener(e -> _scrolled());
    add(_hBar);
    add(_vBar);
    setModels(data, columnHeader, rowHeader);
  }

  /** Replaces the three models, building a new grid and headers. */
  public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    // Later calls keep the grid and headers (and whatever was set on them) and change their models.
    if (_grid != null)
    {
      _grid.setModel(data);
      _columnHeader.setModel(columnHeader);
      _rowHeader.setModel(rowHeader);
      revalidate();
      repaint();
      return;
    }
    if (_columnHeader != null) remove(_columnHeader);
    if (_rowHeader != null) remove(_rowHeader);
    _grid = createGrid(data);
    _columnHeader = createColumnHeader(columnHeader);
    _rowHeader = createRowHeader(rowHeader);
    _columnHeader.setGeometryManager(_grid.getColumnGeometryManager());
    _rowHeader.setGeometryManager(_grid.getRowGeometryManager());
    _grid.addPropertyChangeListener("canvasOrigin", e -> _followGrid());
    add(_grid);
    add(_columnHeader);
    add(_rowHeader);
    revalidate();
    repaint();
  }

  protected Grid createGrid(TwoDModel model) { return new Grid(model); }

  protected Header createColumnHeader(OneDModel model) { return new Header(model, 0); }

  protected Header createRowHeader(OneDModel model) { return new Header(model, 1); }

  public Grid getGrid() { return _grid; }
  public Header getColumnHeader() { return _columnHeader; }
  public Header getRowHeader() { return _rowHeader; }

  public GeometryManager getColumnGeometryManager() { return _grid.getColumnGeometryManager(); }
  public GeometryManager getRowGeometryManager() { return _grid.getRowGeometryManager(); }
  public GridSelectionManager getGridSelectionManager() { return _grid.getGridSelectionManager(); }

  public Component getCornerComponent(String key) { return (Component)_corners.get(key); }

  public void setCornerComponent(String key, Component c)
  {
    Component old = getCornerComponent(key);
    if (old != null) remove(old);
    _corners.put(key, c);
    if (c != null) add(c);
    revalidate();
  }

  public boolean isColumnHeaderVisible() { return _colHeaderVisible; }
  public void setColumnHeaderVisible(boolean v) { _colHeaderVisible = v; revalidate(); repaint(); }
  public boolean isRowHeaderVisible() { return _rowHeaderVisible; }
  public void setRowHeaderVisible(boolean v) { _rowHeaderVisible = v; revalidate(); repaint(); }

  public int getColumnHeaderHeight()
  {
    return (_colHeaderHeight >= 0) ? _colHeaderHeight : _columnHeader.getPreferredSize().height;
  }
  public void setColumnHeaderHeight(int h) { _colHeaderHeight = h; revalidate(); }
  public int getRowHeaderWidth()
  {
    return (_rowHeaderWidth >= 0) ? _rowHeaderWidth : _rowHeader.getPreferredSize().width;
  }
  public void setRowHeaderWidth(int w) { _rowHeaderWidth = w; revalidate(); }

  public int getColumnWidth(int column) { return _grid.getColumnWidth(column); }
  public void setColumnWidth(int column, int width) { _grid.setColumnWidth(column, width); _sizesChanged(); }
  public int getRowHeight(int row) { return _grid.getRowHeight(row); }
  public void setRowHeight(int row, int height) { _grid.setRowHeight(row, height); _sizesChanged(); }
  public int getDefaultRowHeight() { return _grid.getDefaultRowHeight(); }
  public void setDefaultRowHeight(int h) { _grid.setDefaultRowHeight(h); _sizesChanged(); }
  public boolean isColumnVisible(int column) { return _grid.isColumnVisible(column); }
  public void setColumnVisible(int column, boolean v) { _grid.setColumnVisible(column, v); _sizesChanged(); }
  public boolean isRowVisible(int row) { return _grid.isRowVisible(row); }
  public void setRowVisible(int row, boolean v) { _grid.setRowVisible(row, v); _sizesChanged(); }

  public boolean getHorizontalSeparatorsVisible() { return _grid.getHorizontalSeparatorsVisible(); }
  public void setHorizontalSeparatorsVisible(boolean v) { _grid.setHorizontalSeparatorsVisible(v); }
  public boolean getVerticalSeparatorsVisible() { return _grid.getVerticalSeparatorsVisible(); }
  public void setVerticalSeparatorsVisible(boolean v) { _grid.setVerticalSeparatorsVisible(v); }
  public Painter getHorizontalSeparatorPainter() { return _grid.getHorizontalSeparatorPainter(); }
  public void setHorizontalSeparatorPainter(Painter p) { _grid.setHorizontalSeparatorPainter(p); }
  public Painter getVerticalSeparatorPainter() { return _grid.getVerticalSeparatorPainter(); }
  public void setVerticalSeparatorPainter(Painter p) { _grid.setVerticalSeparatorPainter(p); }

  public TwoDSelection getSelection() { return _grid.getSelection(); }
  /** Vetoable, as in the toolkit: vetoable listeners of "selection" may refuse it. */
  public void setSelection(TwoDSelection selection) throws java.beans.PropertyVetoException
  {
    fireVetoableChange("selection", getSelection(), selection);
    _grid.setSelection(selection);
  }
  /** Vetoable, as in the toolkit: a veto of the grid or a header stops the change. */
  public void selectAll() throws java.beans.PropertyVetoException { _grid.selectAll(); }
  public void deselectAll() throws java.beans.PropertyVetoException
  {
    _grid.deselectAll();
    _columnHeader.deselectAll();
    _rowHeader.deselectAll();
  }

  /** Resize listeners, kept for the views; this stand-in has no drag resizing, so none is told yet. */
  public void addResizeListener(TableResizeListener l) { _resizeListeners.addElement(l); }
  public void removeResizeListener(TableResizeListener l) { _resizeListeners.removeElement(l); }
  private final java.util.Vector _resizeListeners = new java.util.Vector();

  public void addEditListener(TableEditListener l) { _grid.addEditListener(l); }
  public void removeEditListener(TableEditListener l) { _grid.removeEditListener(l); }

  public int getFirstRowOnScreen() { return _grid.getFirstRowOnScreen(); }
  public int getFirstColumnOnScreen() { return _grid.getFirstColumnOnScreen(); }
  public int getOnScreenRowCount() { return _grid.getOnScreenRowCount(); }
  public void setFirstRowOnScreen(int row) { _vBar.setValue(_grid.getRowPosition(row)); }
  public void setFirstColumnOnScreen(int column) { _hBar.setValue(_grid.getColumnPosition(column)); }

  /** The whole table unscrolled: grid canvas plus visible headers. */
  public Dimension getCanvasSize()
  {
    Dimension d = _grid.getCanvasSize();
    return new Dimension(d.width + (_rowHeaderVisible ? getRowHeaderWidth() : 0),
                         d.height + (_colHeaderVisible ? getColumnHeaderHeight() : 0));
  }

  /** Outer points past the headers map into the grid's canvas. */
  public java.awt.Point convertOuterToCanvas(int x, int y)
  {
    return _grid.convertOuterToCanvas(x - _grid.getX(), y - _grid.getY());
  }

  public int getCanvasWidth() { return getCanvasSize().width; }

  public int getCanvasHeight() { return getCanvasSize().height; }

  public void requestFocus() { _grid.requestFocus(); }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) return super.getPreferredSize();
    Dimension g = _grid.getPreferredSize();
    int w = g.width + (_rowHeaderVisible ? getRowHeaderWidth() : 0);
    int h = g.height + (_colHeaderVisible ? getColumnHeaderHeight() : 0);
    return new Dimension(w, h);
  }

  /** Headers top and left, the grid in the rest, scroll bars where the grid does not fit. */
  public void doLayout()
  {
    Insets in = getInsets();
    int x = in.left, y = in.top, w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
    int rw = _rowHeaderVisible ? getRowHeaderWidth() : 0;
    int ch = _colHeaderVisible ? getColumnHeaderHeight() : 0;
    Dimension canvas = _grid.getCanvasSize();
    int sb = _vBar.getPreferredSize().width;
    boolean needV = _scrollBars && canvas.height > h - ch;
    boolean needH = _scrollBars && canvas.width > w - rw - (needV ? sb : 0);
    needV = _scrollBars && canvas.height > h - ch - (needH ? sb : 0);
    int gw = w - rw - (needV ? sb : 0), gh = h - ch - (needH ? sb : 0);
    Component corner = getCornerComponent("UPPER_LEFT_CORNER");
    if (corner != null) { corner.setBounds(x, y, rw, ch); corner.setVisible(rw > 0 && ch > 0); }
    _columnHeader.setVisible(_colHeaderVisible);
    _rowHeader.setVisible(_rowHeaderVisible);
    _columnHeader.setBounds(x + rw, y, gw, ch);
    _rowHeader.setBounds(x, y + ch, rw, gh);
    _grid.setBounds(x + rw, y + ch, gw, gh);
    _vBar.setVisible(needV);
    _hBar.setVisible(needH);
    _vBar.setBounds(x + rw + gw, y + ch, sb, gh);
    _hBar.setBounds(x + rw, y + ch + gh, gw, sb);
    _vBar.setValues(Math.min(_vBar.getValue(), Math.max(0, canvas.height - gh)), gh, 0, Math.max(canvas.height, gh));
    _hBar.setValues(Math.min(_hBar.getValue(), Math.max(0, canvas.width - gw)), gw, 0, Math.max(canvas.width, gw));
    _vBar.setUnitIncrement(_grid.getDefaultRowHeight());
    _hBar.setUnitIncrement(16);
    _scrolled();
  }

  public void printPage(PaintContext pc, Dictionary settings, Graphics g)
  {
    print(g);
  }

  /** Whether scroll bars appear when the grid does not fit (a table scrolled by its owner has none). */
  public void setScrollBarsEnabled(boolean enabled) { _scrollBars = enabled; revalidate(); }

  private void _scrolled()
  {
    if (!_scrollBars || _following) return;
    int x = _hBar.isVisible() ? _hBar.getValue() : 0, y = _vBar.isVisible() ? _vBar.getValue() : 0;
    _grid.setCanvasOrigin(x, y);
    _columnHeader.setCanvasOffset(x);
    _rowHeader.setCanvasOffset(y);
  }

  /** The headers and scroll bars follow a grid that scrolled itself (to show a cell). */
  private void _followGrid()
  {
    java.awt.Point p = _grid.getCanvasOrigin();
    _columnHeader.setCanvasOffset(p.x);
    _rowHeader.setCanvasOffset(p.y);
    if (_scrollBars && !_following)
    {
      _following = true;
      try
      {
        if (_hBar.isVisible()) _hBar.setValue(p.x);
        if (_vBar.isVisible()) _vBar.setValue(p.y);
      }
      finally
      {
        _following = false;
      }
    }
  }

  private void _sizesChanged()
  {
    revalidate();
    repaint();
  }

  private static JComponent _newCorner()
  {
    JComponent c = new JComponent() {
      protected void paintComponent(Graphics g)
      {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
      }
    };
    c.setBackground(new Color(0xd4, 0xd0, 0xc8));
    return c;
  }

  private Grid _grid;
  private Header _columnHeader;
  private Header _rowHeader;
  private final HashMap _corners = new HashMap();
  private final JScrollBar _hBar = new JScrollBar(JScrollBar.HORIZONTAL);
  private final JScrollBar _vBar = new JScrollBar(JScrollBar.VERTICAL);
  private boolean _colHeaderVisible = true;
  private boolean _rowHeaderVisible = true;
  private int _colHeaderHeight = -1;
  private int _rowHeaderWidth = -1;
  private boolean _scrollBars = true;
  private boolean _following;
}
