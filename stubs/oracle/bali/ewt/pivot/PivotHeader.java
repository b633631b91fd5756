// Stand-in for oracle.bali.ewt.pivot.PivotHeader of the Swing toolkit: the column (orientation 0) or
// row (orientation 1) header of a pivot table. Its grid shows the header cells (big cells) of a
// TwoDModel; each layer (a row of a column header, a column of a row header) can be dragged to
// pivot or swap it.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI;
import oracle.bali.ewt.geometry.AbstractWrappingGeometryManager;
import oracle.bali.ewt.geometry.GeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.AbstractBigCell;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.util.ImmInsets;

public class PivotHeader extends SpreadTable
{
  public PivotHeader()
  {
    this(null, 0);
  }

  public PivotHeader(TwoDModel model, int orientation)
  {
    super(model, null, null);
    _orientation = orientation;
    setScrollBarsEnabled(false);
    setColumnHeaderVisible(orientation == 1);
    setRowHeaderVisible(orientation == 0);
    setColumnHeaderHeight(11);
    setRowHeaderWidth(11);
    getGrid().setDefaultInputHandler(new PivotHeaderInputHandler());
    getGrid().setBackground(new Color(0xd4, 0xd0, 0xc8));
    getGrid().setDrawFocusCellHighlite(false);
  }

  public int getOrientation() { return _orientation; }

  public TwoDModel getModel() { return getGrid().getModel(); }

  public void setModel(TwoDModel model) { setModels(model, null, null); }

  public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    super.setModels(data, (columnHeader == null) ? new PivotGrid.CountModel(data, true) : columnHeader,
                    (rowHeader == null) ? new PivotGrid.CountModel(data, false) : rowHeader);
  }

  /** The layer direction (columns of a row header, rows of a column header) is wrapped. */
  public GeometryManager getColumnGeometryManager()
  {
    GeometryManager gm = super.getColumnGeometryManager();
    return (_orientation == 1) ? new LayerGeometryManager(gm) : gm;
  }

  public GeometryManager getRowGeometryManager()
  {
    GeometryManager gm = super.getRowGeometryManager();
    return (_orientation == 0) ? new LayerGeometryManager(gm) : gm;
  }

  public boolean isOutline() { return _outline; }
  public void setOutline(boolean outline) { _outline = outline; repaint(); }
  public boolean isAxisLabelsVisible() { return _axisLabels; }
  public void setAxisLabelsVisible(boolean visible) { _axisLabels = visible; repaint(); }
  public boolean getKeepHeaderCellsVisible() { return _keepVisible; }
  public void setKeepHeaderCellsVisible(boolean keep) { _keepVisible = keep; }
  /** The labels of the header's layers (dimension names), drawn by the axis label painter. */
  public OneDModel getAxisLabelModel() { return _axisModel; }
  public void setAxisLabelModel(OneDModel model) { _axisModel = model; repaint(); }
  private OneDModel _axisModel;

  public Painter getAxisLabelPainter() { return _axisPainter; }
  public void setAxisLabelPainter(Painter painter) { _axisPainter = painter; repaint(); }

  public oracle.bali.ewt.grid.AppearanceManager getAppearanceManager() { return getGrid().getAppearanceManager(); }

  public void setAppearanceManager(oracle.bali.ewt.grid.AppearanceManager manager) { getGrid().setAppearanceManager(manager); }

  public void setInputHandler(CellInputHandler handler) { getGrid().setDefaultInputHandler(handler); }

  public EWTPivotHeaderUI getPivotHeaderUI() { return (EWTPivotHeaderUI)OracleEWTPivotHeaderUI.createUI(this); }

  public PivotTable getPivotTable()
  {
    for (Component c = getParent(); c != null; c = c.getParent())
      if (c instanceof PivotTable) return (PivotTable)c;
    return null;
  }

  /** The drill image of the header cell at (column, row), painted before its label; none here. */
  protected Image getDrillImage(int column, int row) { return null; }

  /** Whether (x, y), relative to the cell, is on the cell's drill image; a press there drills it. */
  protected boolean isDrill(int column, int row, int x, int y) { return false; }

  /** The layer being dragged, or -1. */
  public int getDragIndex() { return _dragIndex; }

  /** The layer under the point (grid coordinates). */
  protected int getDragIndex(Point p, boolean horizontal)
  {
    Grid g = getGrid();
    return (_orientation == 0) ? g.getRowAt(p.y) : g.getColumnAt(p.x);
  }

  /** The layer boundary nearest the point, where a dragged layer would go. */
  protected int getDropIndex(Point p, boolean horizontal, boolean swap)
  {
    Grid g = getGrid();
    int layer = getDragIndex(p, horizontal);
    if (layer < 0) return (_orientation == 0) ? g.getRowCount() : g.getColumnCount();
    Rectangle r = g.getCellBounds(Math.max(0, g.getColumnAt(p.x)), Math.max(0, g.getRowAt(p.y)));
    boolean after = (_orientation == 0) ? p.y > r.y + r.height / 2 : p.x > r.x + r.width / 2;
    return (after && !swap) ? layer + 1 : layer;
  }

  /** A drop on the middle half of a layer swaps instead of moving. */
  protected boolean isSwap(Point p, boolean horizontal)
  {
    Grid g = getGrid();
    int c = g.getColumnAt(p.x), r = g.getRowAt(p.y);
    if (c < 0 || r < 0) return false;
    Rectangle b = g.getCellBounds(c, r);
    int pos = (_orientation == 0) ? p.y - b.y : p.x - b.x, size = (_orientation == 0) ? b.height : b.width;
    return pos > size / 4 && pos < size * 3 / 4;
  }

  /** Draws the drop position: a line at the layer boundary, or a box around the swapped layer. */
  protected void paintDropFeedback(Graphics g, int index, boolean swap)
  {
    Grid grid = getGrid();
    g.setColor(Color.black);
    int pos = (_orientation == 0) ? grid.getRowPosition(index) : grid.getColumnPosition(index);
    if (_orientation == 0)
    {
      if (swap) g.drawRect(0, pos, grid.getWidth() - 1, grid.getRowHeight(index) - 1);
      else g.fillRect(0, pos - 1, grid.getWidth(), 2);
    }
    else
    {
      if (swap) g.drawRect(pos, 0, grid.getColumnWidth(index) - 1, grid.getHeight() - 1);
      else g.fillRect(pos - 1, 0, 2, grid.getHeight());
    }
  }

  protected Grid createGrid(TwoDModel model) { return createPivotHeaderGrid(model); }

  protected Header createColumnHeader(OneDModel model) { return createPivotHeaderColumnHeader(model); }

  protected Header createRowHeader(OneDModel model) { return createPivotHeaderRowHeader(model); }

  protected PivotHeaderGrid createPivotHeaderGrid(TwoDModel model) { return new PivotHeaderGrid(this, model); }

  protected PivotHeaderHeader createPivotHeaderColumnHeader(OneDModel model) { return new PivotHeaderHeader(this, model, 0); }

  protected PivotHeaderHeader createPivotHeaderRowHeader(OneDModel model) { return new PivotHeaderHeader(this, model, 1); }

  void setDragIndex(int index) { _dragIndex = index; }

  /** The grid of a pivot header. */
  public static class PivotHeaderGrid extends Grid
  {
    public PivotHeaderGrid(PivotHeader owner, TwoDModel model)
    {
      super(model);
      _owner = owner;
    }

    public PivotHeader getPivotHeader() { return _owner; }

    /** A cell with a drill image has its label after the image. */
    public Appearance getCellAppearance(int column, int row)
    {
      Appearance a = super.getCellAppearance(column, row);
      Image image = _owner.getDrillImage(column, row);
      if (image == null) return a;
      ImmInsets in = (a.getInsets() == null) ? new ImmInsets(0, 0, 0, 0) : a.getInsets();
      a = a.copy();
      a.setInsets(new ImmInsets(in.top, in.left + image.getWidth(this) + 1, in.bottom, in.right));
      return a;
    }

    /** The drill image is drawn at the cell's top left insets. */
    protected void paintCell(Graphics g, int column, int row)
    {
      super.paintCell(g, column, row);
      Image image = _owner.getDrillImage(column, row);
      if (image == null) return;
      Rectangle r = AbstractBigCell.getCellBounds(this, column, row);
      ImmInsets in = super.getCellAppearance(column, row).getInsets();
      g.drawImage(image, r.x + ((in == null) ? 0 : in.left), r.y + ((in == null) ? 0 : in.top), this);
    }

    protected Grid.AccessibleGrid createAccessibleGrid() { return new PivotHeaderAccessibleGrid(this); }

    private final transient PivotHeader _owner;
  }

  public static class PivotHeaderAccessibleGrid extends Grid.AccessibleGrid
  {
    public PivotHeaderAccessibleGrid(PivotHeaderGrid grid) { super(grid); }
  }

  /** The handle strip of a pivot header: one item per layer. */
  public static class PivotHeaderHeader extends Header
  {
    public PivotHeaderHeader(PivotHeader owner, OneDModel model, int orientation)
    {
      super(model, orientation);
      _owner = owner;
      setDefaultPainter(oracle.bali.ewt.painter.NullPainter.getPainter());
    }

    public PivotHeader getPivotHeader() { return _owner; }

    protected Header.AccessibleHeader createAccessibleHeader() { return new PivotHeaderAccessibleHeader(this); }

    private final transient PivotHeader _owner;
  }

  public static class PivotHeaderAccessibleHeader extends Header.AccessibleHeader
  {
    public PivotHeaderAccessibleHeader(PivotHeaderHeader header) { super(header); }
  }

  private static class LayerGeometryManager extends AbstractWrappingGeometryManager
  {
    LayerGeometryManager(GeometryManager gm) { super(gm); }
  }

  private int _orientation;
  private boolean _outline;
  private boolean _axisLabels = true;
  private boolean _keepVisible;
  private Painter _axisPainter;
  private int _dragIndex = -1;
}
