/*
 * Renders one edge of a crosstab's headers as a pivot header and adds member-level drag reordering
 * on top of the base pivot behaviour. Cell styles are derived per grid position by the crosstab's
 * header style manager and memoised in metadataCache. Style edits arrive through setViewStyle or
 * the styleChanged callback and flow into updateForPropSet, which clears that cache and, for some
 * attributes, makes the crosstab recompute heights. Under reorder type 1, getDragIndex records the
 * dragged measure member, isSwap decides between swapping and inserting, getDropIndex computes the
 * insertion point once checkParentPath confirms a shared parent, and paintDropFeedback draws the
 * marker, with member indexes offset by MAX_DIMENSIONS. Subclasses supply the edge, depth and
 * index mapping these lookups need.
 */
package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.AbstractBigCell;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderItemInputHandler;
import oracle.bali.ewt.header.NullInputHandler;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;

public abstract class CrosstabPivotHeader extends PivotHeader implements GridViewHeader,
        ViewStyleCallback {
  /**
   * Order matters in this constructor: crosstab must be assigned before updateResourceBundle and
   * getDefaultAppearance, because both read it. The constructor then installs the painters, binds
   * the default style to this header as its callback, installs the appearance manager, adds one
   * listener as both mouse and motion listener on the grid, and wraps the cross header's existing
   * item input handler.
   */
  public CrosstabPivotHeader(Crosstab owner, TwoDModel model, int orientation) {
    super(model, orientation);

    crosstab = owner;
    updateResourceBundle(crosstab.getLocale());

    metadataCache = new Hashtable();

    setPainter(new HeaderPainter(this));
    // For a horizontal header the item header wrapped at the end of the constructor is the row
    // header; otherwise it is the column header.
    Header header = isHorizontal() ? this.getRowHeader() : getColumnHeader();

    // use an EnhancedTextPainter, which knows how to draw strikethru and underline, for the axis label
    setAxisLabelPainter(new EnhancedTextPainter(this));

    setKeepHeaderCellsVisible(true);

    // getDefaultAppearance reuses defaultViewStyle if one is already set and otherwise builds one
    // from the look-and-feel. Either way the style is then bound to the crosstab and reports its
    // changes back through styleChanged.
    defaultViewStyle = (GridViewStyle) getDefaultAppearance();
    defaultViewStyle.setView(crosstab);
    defaultViewStyle.setViewStyleCallback(this);
    ham = new HeaderAppMgr(crosstab);

    setAppearanceManager(ham);
    // A single listener instance serves both roles: dragging drives auto-scrolling and the
    // mouseReleased flag, while exit and release clear the swap highlight and cancel the scroller.
    PivotHeaderMotionListener motionListener = new PivotHeaderMotionListener(this);
    Grid g = this.getGrid();
    ((Component) g).addMouseMotionListener(motionListener);
    ((Component) g).addMouseListener(motionListener);

    setInputHandler(new CrosstabHeaderInputHandler(crosstab));

    // The wrapper forwards every unconsumed event to the original handler and adds right-click
    // selection on top.
    header.setItemInputHandler(new PivotHandleInputHandler(this,header.getItemInputHandler()));

  }

  /**
   * The painter is stored as the grid's default painter, not in a field, so getPainter and
   * getHeaderPainter read it back from the grid.
   */
  public void setPainter(Painter painter) {
    Grid grid = this.getGrid();
    grid.setDefaultPainter(painter);
  }

  public Painter getPainter() {
    Grid grid = this.getGrid();
    return grid.getDefaultPainter();
  }

  /**
   * Returns the same object as getViewStyle, typed as GridViewStyle.
   */
  public GridViewStyle getGridViewStyle() {
    return (GridViewStyle) getViewStyle();
  }

  public ViewStyle getViewStyle() {
    return defaultViewStyle;
  }

  /**
   * Replaces the style with a GridViewStyle copied from the argument and then applies only the
   * attributes that differ. updateHeights is false while the new style is bound, so a styleChanged
   * callback fired by setView or setViewStyleCallback would not recompute heights. Heights are
   * recomputed at most once, by updateForPropSet below, if the difference bits call for it. A null
   * argument is logged and ignored, leaving the old style in place and firing no event.
   */
  public void setViewStyle(ViewStyle viewStyle) {
    if (viewStyle == null) {
      crosstab.getErrorHandler().log(
            "invalid ViewStyle",
            getClass().getName(),
            "setViewStyle");
      return;
    }
    updateHeights = false;
    GridViewStyle oldViewStyle = defaultViewStyle;
    defaultViewStyle = new GridViewStyle(viewStyle);
    defaultViewStyle.setView(crosstab);
    defaultViewStyle.setViewStyleCallback(this);
    updateHeights = true;
    // Each set bit marks an attribute whose value differs between the old and the new style.
    BitSet differences = ViewStyle.createDifferencesBitSet(
          oldViewStyle,
          defaultViewStyle);
    updateForPropSet(differences);
    // Listeners receive the old and new style objects; after this point the header keeps only the
    // new one.
    crosstab.firePropertyChange(this, "ViewStyle", oldViewStyle, defaultViewStyle);
  }

  /**
   * Callback from defaultViewStyle when a single attribute changes. An id outside 0..34 is logged
   * and dropped with no repaint and no event. An id in range becomes a one-bit set; for example id
   * 4 sets only bit 4, which leads to a height recomputation when updateHeights is true.
   */
  public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue) {
    if ((attributeId < 0) || (attributeId > 34)) {
      crosstab.getErrorHandler().log(
            "invalid view style attribute",
            getClass().getName(),
            m_method_styleChanged);
      return;
    }
    BitSet differences = ViewStyle.createDifferencesBitSet(attributeId);
    updateForPropSet(differences);
    crosstab.firePropertyChange(this, attributeName, oldValue, newValue);

  }

  /**
   * Every non-null call refreshes metadata styles and the cache and ends with a repaint. Heights
   * are recomputed only when one of the listed attribute bits is set and updateHeights is true: a
   * horizontal header makes the crosstab recompute its column-header row heights, a vertical one
   * its row heights, and the pivot handle size is updated after either.
   */
  protected void updateForPropSet(BitSet bs) {
    if (bs == null) {
      crosstab.getErrorHandler().log(
            "invalid bit set",
            getClass().getName(),
            m_method_updateforpropset);
      return;
    }
    // propSet runs first, so the style cache is already empty by the time heights are recomputed.
    propSet();
    if ((bs.get(1)
          || bs.get(3)
          || bs.get(4)
          || bs.get(5)
          || bs.get(6) || bs.get(8) || bs.get(7)
          || bs.get(16) || bs.get(18))
          && updateHeights) {
      if (isHorizontal()) {
        crosstab.updateColumnHeaderRowHeights();
      }
      else {
        crosstab.updateRowHeights();
      }
      crosstab.updatePivotHandleSize();
    }
    crosstab.repaint();
  }

  public abstract int getID();

  public abstract String getComponentName();

  public BeanInfo getBeanInfo() {
    return null;
  }

  /**
   * Orientation 0 is horizontal; any other value counts as vertical.
   */
  public boolean isHorizontal() {
    if (getOrientation() != 0) {
      return false;
    }
    return true;
  }

  /**
   * Clears any cached styles the header keeps and refreshes the pivot
   * handle style.
   */
  public void clearCache() {
    // metadataCache is assigned only in the constructor, and this check covers any call made while
    // it is still null.
    if (metadataCache != null) {
      metadataCache.clear();
    }
    refreshPivotHandleStyle();
  }

  /**
   * The blank image is created on first use and sized to the larger of the two drill images, so a
   * cell with drill state 0 gets an image as large as either drill image.
   */
  Image getBlankImage() {
    if (blankImage == null) {
      createBlankImage();
    }
    return blankImage;
  }

  /**
   * propSet should be called when changes have been made by resetting the
   * header to look at metadata which the Styles say override some setting.
   * Basically this should cause updating of anything caches or other
   * information set up by that header.
   */
  protected void propSet() {
    // Tells the header style manager that metadata styles changed, then empties this header's own
    // cache so that getStyle asks the manager again on the next lookup.
    crosstab.getCrosstabModel().getGridViewHeaderStyleManager().metadataStyleChanged();
    clearCache();
  }

  /**
   * Returns the current default style unless resetToDefault has set resetToDef. In that case, or
   * when no style exists yet, a fresh style is built from the look-and-feel's
   * PivotHeader.DefaultAppearance with the control text and control colours. Horizontal justify is
   * 3 for a horizontal header and 1 for a vertical one; vertical justify is 1 for both. The result
   * is also stored in defaultViewStyle.
   */
  public Appearance getDefaultAppearance() {
    if ((defaultViewStyle != null) && (!resetToDef)) {
      return defaultViewStyle;
    }
    Object lafAppearance = UIManager.get("PivotHeader.DefaultAppearance");
    defaultViewStyle = new GridViewStyle(crosstab, (Appearance) lafAppearance);
    defaultViewStyle.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
    defaultViewStyle.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
    if (isHorizontal()) {
      defaultViewStyle.setHorizontalJustify(3);
    }
    else {
      defaultViewStyle.setHorizontalJustify(1);
    }
    defaultViewStyle.setVerticalJustify(1);
    defaultViewStyle.clearUsedBits();
    return defaultViewStyle;
  }


  /**
   * Returns null when either index is negative or drilling is disabled. Otherwise it returns the
   * blank image for a missing cell or drill state 0, and the crosstab's image for any other drill
   * state. isDrill compares the result with blankImage by identity, so the blank image must exist
   * before it can be returned.
   */
  protected Image getDrillImage(int column, int row) {
    if (column < 0) {
      crosstab.getErrorHandler().log(
            "invalid column index",
            getClass().getName(),
            m_method_getdrillimage);
      return null;
    }
    if (row < 0) {
      crosstab.getErrorHandler().log(
            "invalid row index",
            getClass().getName(),
            m_method_getdrillimage);
      return null;
    }

    if (!crosstab.isDrillingEnabled()) {
      return null;
    }

    if (blankImage == null) {
      createBlankImage();
    }

    // getData must return a CrosstabHeaderCell or null at this position, or the cast throws
    // ClassCastException.
    CrosstabHeaderCell cell = (CrosstabHeaderCell) this.getModel().getData(
          column,
          row);
    if (cell != null) {
      int drillState = cell.getDrillState();
      switch (drillState) {
        case 0 :
          return blankImage;
        default :
          return crosstab.getDrillImage(drillState);
      }
    }
    return blankImage;
  }


  /**
   * Hit test for the drill icon, with x and y relative to the cell. The icon is taken to start at
   * the cell's top-left inset, so a click counts when it lies within [insets.left, insets.left +
   * width] and [insets.top, insets.top + height], bounds inclusive. When getDrillImage gives the
   * blank image, which covers a missing cell or drill state 0, the result is false.
   */
  protected boolean isDrill(int column, int row, int x, int y) {
    if (column < 0) {
      crosstab.getErrorHandler().log(
            "invalid column index",
            getClass().getName(),
            m_method_isdrill);
      return false;
    }
    if (row < 0) {
      crosstab.getErrorHandler().log(
            "invalid row index",
            getClass().getName(),
            m_method_isdrill);
      return false;
    }
    boolean onDrill = false;
    Image drillImage = getDrillImage(column, row);
    if (drillImage == blankImage) {
      return onDrill;
    }
    if (drillImage != null) {
      int width = drillImage.getWidth(this);
      int height = drillImage.getHeight(this);
      // When keep-header-cells-visible is on and the cell is partly scrolled out, the click is
      // offset by the hidden amount. The parent's location goes negative as it scrolls: a parent
      // at x -50 and a column at 20 hide 30 pixels, so x drops by 30.
      if ((this.getKeepHeaderCellsVisible()) && (getCrosstabPivotHeaderCell(column, row) != null) && (this.getParent() != null)) {
        Point point = this.getParent().getLocation();
        int colPos = this.getGrid().getColumnPosition(column);
        if (colPos < -point.x) {
          x -= (-point.x) - colPos; // offset the click when item partially hidden
        }
        int rowPos = this.getGrid().getRowPosition(row);
        if (rowPos < -point.y) {
          y -= (-point.y) - rowPos; // offset the click when item partially hidden
        }
      }
      ImmInsets insets = getStyle(column, row).getInsets();
      onDrill = (x >= insets.left)
            && (x <= width + insets.left)
            && (y >= insets.top) && (y <= height + insets.top);
    }
    return onDrill;
  }


  /**
   * Hit test for the graphic icon, which lies to the right of the drill icon. Its left edge is
   * insets.left plus the drill image width plus 1. Vertically, only 0..graphicHeight is tested.
   * For example, a 10-pixel drill image, a left inset of 2 and a 16-pixel graphic accept x from 13
   * to 29.
   */
  protected boolean isDrillOut(int column, int row, int x, int y) {
    if (column < 0) {
      crosstab.getErrorHandler().log(
            "invalid column index",
            getClass().getName(),
            m_method_isdrillout);
      return false;
    }
    if (row < 0) {
      crosstab.getErrorHandler().log(
            "invalid row index",
            getClass().getName(),
            m_method_isdrillout);
      return false;
    }

    boolean onGraphic = false;
    Image drillImage = getDrillImage(column, row);
    Image graphicImage = getGraphicImage(column, row);
    int width = 0;
    int height = 0;
    // When drilling is disabled getDrillImage gives null, so the graphic starts right at the left
    // inset; a blank image still adds its width to the offset.
    if (drillImage != null) {
        width = drillImage.getWidth(this)+ 1;
        height = drillImage.getHeight(this)+ 1;
    }
    ImmInsets insets = getStyle(column, row).getInsets();
    width += insets.left;
    height += insets.top;
    if (graphicImage != null) {
      // If Keep Header Cells Visible is true and the parent is not null and this is
      // a pivot header cell, then check for scrolling of the parent.
      if (this.getKeepHeaderCellsVisible() && (getCrosstabPivotHeaderCell(column, row) != null) && (this.getParent() != null)) {
        Point point = this.getParent().getLocation();
        int colPos = this.getGrid().getColumnPosition(column);
        if (colPos < -point.x) {
          x -= (-point.x) - colPos; // offset the click when item partially hidden
        }
        int rowPos = this.getGrid().getRowPosition(row);
        if (rowPos < -point.y) {
          y -= (-point.y) - rowPos; // offset the click when item partially hidden
        }
      }

      int graphicWidth = graphicImage.getWidth(this);
      int graphicHeight = graphicImage.getHeight(this);
      onGraphic = (x >= width) && (x <= width + graphicWidth) && (y >= 0) && (y <= graphicHeight);
    }
    return onGraphic;
  }

  /**
   * Get the pivot header cell at the given grid position, or null if the
   * data there is not a pivot header cell.
   */
  AbstractPivotHeaderCell getCrosstabPivotHeaderCell(int column, int row) {
    if (column < 0) {
      crosstab.getErrorHandler().log(
            "invalid column index",
            getClass().getName(),
            m_method_getcrosstabpivotheadercell);
      return null;
    }
    if (row < 0) {
      crosstab.getErrorHandler().log(
            "invalid row index",
            getClass().getName(),
            m_method_getcrosstabpivotheadercell);
      return null;
    }

    // Reads through the grid's model, whereas getDrillImage and getGraphicImage read this header's
    // model.
    Object cell = this.getGrid().getModel().getData(column, row);

    if (cell instanceof AbstractPivotHeaderCell) {
      return (AbstractPivotHeaderCell) cell;
    }
    return null;
  }

  /**
   * Returns the crosstab's graphic image when the cell's icon index lies in 0..count-1; otherwise
   * the result is null. For example, with three graphic images, index 2 returns the third and
   * index 3 returns null. A missing cell or a negative position also gives null.
   */
  protected Image getGraphicImage(int column, int row) {
    if (column < 0) {
      crosstab.getErrorHandler().log(
            "invalid column index",
            getClass().getName(),
            m_method_getgraphicimage);
      return null;
    }
    if (row < 0) {
      crosstab.getErrorHandler().log(
            "invalid row index",
            getClass().getName(),
            m_method_getgraphicimage);
      return null;
    }

    int graphicIconIndex = -1;
    CrosstabHeaderCell cell = (CrosstabHeaderCell) this.getModel().getData(
          column,
          row);
    if (cell == null) {
      return null;
    }

    graphicIconIndex = cell.getGraphicIconIndex();

    if ((graphicIconIndex >= 0) && (graphicIconIndex < crosstab.getGraphicImageCount())) {
      return crosstab.getGraphicImage(graphicIconIndex);
    }

    return null;
  }

  protected GridViewStyle getDefaultGridViewStyle() {
    return defaultViewStyle;
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // These methods must be implemented by derived class to correctly use
  // the metadata style methods for obtaining styles.
  //
  ////////////////////////////////////////////////////////////////////////

  protected abstract int getEdge();

  /**
   * Maps a grid position to the layer depth on getEdge(); the result feeds EdgeComponentInfo in
   * the drag code and the style manager in getStyle.
   */
  protected abstract int getDepth(int column, int row);

  /**
   * Maps a grid position to the member index within its layer on getEdge(), used alongside
   * getDepth.
   */
  protected abstract int getIndex(int column, int row);

  /**
   * Called from clearCache, so every cache clear also refreshes the pivot handle style.
   */
  protected abstract void refreshPivotHandleStyle();

  /**
   * The cast holds while the grid's default painter is the HeaderPainter installed in the
   * constructor; a painter of another type passed to setPainter makes this throw
   * ClassCastException.
   */
  protected HeaderPainter getHeaderPainter() {
    return (HeaderPainter) this.getGrid().getDefaultPainter();
  }

  /**
   * Overrides to setup 'reorder???' fields in the pivot table. Also tracks the
   * drag row/column in case row/column members are moved.
   */
  protected int getDragIndex(Point point, boolean paramBoolean) {
    // Clearing the reorder row and column first means a drag that falls back to the base class
    // leaves no stale reorder state behind. The member path applies only under reorder type 1,
    // when paramBoolean is false and the point lies on a big cell holding a measure-dimension
    // member. It returns the member's column (horizontal) or row (vertical) plus MAX_DIMENSIONS;
    // for example row 3 gives 503, which paintDropFeedback recognises as a member drag rather than
    // a layer drag.
    crosstab.getPivotTable().setReorderRow(-1);
    crosstab.getPivotTable().setReorderCol(-1);

    if (crosstab.getReorderType() != 1) {
      return super.getDragIndex(point, paramBoolean);
    }

    if (paramBoolean) {
      return super.getDragIndex(point, paramBoolean);
    }
    Grid grid = this.getGrid();
    // An empty grid returns -1 directly instead of the base result.
    if ((grid.getRowCount() == 0) || (grid.getColumnCount() == 0)) {
      return -1;
    }

    int columnAt = grid.getColumnAt(point.x);
    int rowAt = grid.getRowAt(point.y);
    if ((columnAt == -1) || (rowAt == -1)) {
      return super.getDragIndex(point, paramBoolean);
    }
    int currCol;
    // The big cell reports the top-left row and column of a spanning cell, so dragging from
    // anywhere inside a merged member uses the same anchor.
    AbstractBigCell bigCell = AbstractBigCell.getBigCell(grid, columnAt, rowAt);
    if (bigCell == null) {
      return super.getDragIndex(point, paramBoolean);
    }
    int currRow = bigCell.getRow();
    if (isHorizontal()) {
      currCol = bigCell.getColumn();
    }
    else {
      // In outline mode the logical column is the cell's column plus its indent; for example
      // column 0 with indent 2 is treated as column 2 for depth and index lookups.
      if ((isOutline()) && (bigCell instanceof AbstractPivotHeaderCell)) {
        AbstractPivotHeaderCell pivotHeaderCell = (AbstractPivotHeaderCell) bigCell;
        currCol = pivotHeaderCell.getColumn()
              + pivotHeaderCell.getIndent();
      }
      else {
        currCol = bigCell.getColumn();
      }
    }

    /*
     * check for measure dim members
     */
    EdgeComponentInfo eci = new EdgeComponentInfo(
          getEdge(),
          getDepth(currCol, currRow),
          getIndex(currCol, currRow));
    // The QDR identifies the member at this position; only a position with a measure-dimension
    // member takes the member-reorder path.
    QDR qdr = eci.getQDR(crosstab.getCrosstabModel().getDataAccess());
    if ((qdr == null) || (qdr.getDimMember(qdr.getMeasureDim()) == null)) {
      return super.getDragIndex(point, paramBoolean);
    }

    // colDragIndex and rowDragIndex keep the drag source, without the offset, for getDropIndex,
    // isSwap and paintDropFeedback. The reorder row or column stored on the pivot table records
    // which layer is being reordered, and the drop, swap and feedback code reads it.
    if (isHorizontal()) {
        colDragIndex = currCol;
      crosstab.getPivotTable().setReorderRow(currRow);
      return colDragIndex + MAX_DIMENSIONS;
    }
    else {
      rowDragIndex = currRow;
      crosstab.getPivotTable().setReorderCol(currCol);
      // In outline mode the neighbouring sibling values are captured now, so that isValidDrop can
      // compare them with the drop target later.
      if (isOutline()) {
        extractAdjacentElements(rowDragIndex, currCol);
      }
      return rowDragIndex + MAX_DIMENSIONS;
    }
  }
/**
 * Overrides to do 'reorder'. The reordering type has to be implemented here so that
 * any derived PivotHeader structure will appropriately move things around.
 */
protected int getDropIndex(Point point, boolean paramBoolean1, boolean paramBoolean2) {
	// Returns the base result unless reorder type is 1, paramBoolean1 is false, getDragIndex set a
	// reorder row or column, and the point lies over a measure-dimension member. For an insert,
	// the drop goes before the hovered cell, or after its span once the point passes the cell's
	// midpoint; in right-to-left reading it goes after while the point is before the midpoint. The
	// index, offset by MAX_DIMENSIONS, is returned only if checkParentPath accepts the move within
	// the same parent.
	if(crosstab.getReorderType() != 1) {
		return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }
    if (paramBoolean1) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }
    // A reorder row or column of -1 means getDragIndex did not take the member path, so the base
    // class handles this drop.
    if ((this.isHorizontal() && (crosstab.getPivotTable().getReorderRow() == -1))
          || ((!this.isHorizontal()) && (crosstab.getPivotTable().getReorderCol() == -1))) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }

    Grid grid = this.getGrid();
    if ((grid.getRowCount() == 0) || (grid.getColumnCount() == 0)) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }

    // Reading direction 1 is left to right.
    int leftToRight = super.getActualReadingDirection() == 1 ? 1 : 0;

    int columnAt = grid.getColumnAt(point.x);
    int rowAt = grid.getRowAt(point.y);
    if ((columnAt == -1) || (rowAt == -1)) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }

    // The big cell is cast straight to AbstractPivotHeaderCell, so the header grid must hold pivot
    // header cells at this point.
    AbstractPivotHeaderCell cell = (AbstractPivotHeaderCell) AbstractBigCell.getBigCell(
          grid,
          columnAt,
          rowAt);
    if (cell == null) {
      return super.getDragIndex(point, paramBoolean1);
    }

    int currRow = cell.getRow();
    int currCol;

    if (isHorizontal()) {
      currCol = cell.getColumn();

    } else {
      if ((isOutline()) && (cell instanceof AbstractPivotHeaderCell)) {
        AbstractPivotHeaderCell pivotHeaderCell = (AbstractPivotHeaderCell) cell;
        currCol = pivotHeaderCell.getColumn() + pivotHeaderCell.getIndent();
      }
      else {
        currCol = cell.getColumn();
      }
    }

    EdgeComponentInfo eci = new EdgeComponentInfo(getEdge(), getDepth(currCol, currRow), getIndex(currCol, currRow));
    QDR qdr = eci.getQDR(crosstab.getCrosstabModel().getDataAccess());
    if (qdr == null) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }

    if (qdr.getDimMember(qdr.getMeasureDim()) == null) {
      return super.getDropIndex(point, paramBoolean1, paramBoolean2);
    }

    int moveIndex = -1;

    if (isHorizontal()) {
        colDropIndex = currCol;
        if (!swapping) {
            int originalColumn = cell.getColumn();
            int origXPosition = grid.getColumnPosition(originalColumn);

            // The midpoint test works like this: for a cell starting at x 100 and 80 pixels wide,
            // a point at x 150 in left-to-right reading moves the drop index past the cell's span,
            // for example from 4 to 6 for a cell two columns wide.
            Rectangle cellBounds = AbstractBigCell.getCellBounds(grid, currCol, currRow);
            if (leftToRight != 0) {
                if (point.x > (origXPosition + (cellBounds.width / 2))) {
                    colDropIndex = colDropIndex + (cell.getColumnCount() - 1) + 1;
                }
            } else {
                if (point.x < (origXPosition + (cellBounds.width / 2))) {
                    colDropIndex = colDropIndex + (cell.getColumnCount() - 1) + 1;
                }
            }
            // If the big cell just before the drop point is the dragged cell itself, the drop
            // index snaps back to the drag index. Dropping right after itself therefore counts as
            // no move, and paintDropFeedback then falls back to the base painting.
            if (colDropIndex > 0) {
                moveIndex = AbstractBigCell.getBigCell(grid, colDropIndex - 1, currRow).getColumn();
                if (colDragIndex == moveIndex) {
                    colDropIndex = colDragIndex;
                }
            }
        }
        // Dropping after the last column checks the parent path against the last real column and
        // has no adjacent cell to consult.
        int checkColDropIndex = colDropIndex;
        if (colDropIndex == grid.getColumnCount()) {
            checkColDropIndex--;
            moveIndex = -1;
        }

        // The reorder row is passed as the depth, so the first that many entries of both members'
        // hierarchical positions must agree.
        if (checkParentPath(swapping, colDragIndex, checkColDropIndex, moveIndex, crosstab.getPivotTable().getReorderRow())) {
            return colDropIndex + MAX_DIMENSIONS;
        } else {
            return super.getDropIndex(point, paramBoolean1, paramBoolean2);
        }

    } else {
        // The vertical branch works the same way on rows. Its midpoint test is on y and does not
        // depend on reading direction.
        rowDropIndex = currRow;
        if (!swapping) {
            int originalRow = cell.getRow();
            int origYPosition = grid.getRowPosition(originalRow);

            Rectangle cellBounds = AbstractBigCell.getCellBounds(grid, currCol, currRow);
            //Yes, do this no matter the reading direction
            if (point.y > (origYPosition + (cellBounds.height / 2))) {
                rowDropIndex = rowDropIndex + (cell.getRowCount() - 1) + 1;
            }

            if (rowDropIndex > 0) {
                moveIndex = AbstractBigCell.getBigCell(grid, currCol, rowDropIndex - 1).getRow();
                if (rowDragIndex == moveIndex) {
                    rowDropIndex = rowDragIndex;
                }
            }
            // In outline mode the drop is allowed only next to a member at the reorder column's
            // indent: either the row at the drop index or the row just above it must have that
            // indent, otherwise the base result is returned. A drop at the very end skips this
            // check.
            if (isOutline()) {
                if ((rowDropIndex != grid.getRowCount()) && ((AbstractPivotHeaderCell) AbstractBigCell.getBigCell(grid, currCol, rowDropIndex)).getIndent()
                    != crosstab.getPivotTable().getReorderCol() && (rowDropIndex == 0 || ((AbstractPivotHeaderCell) AbstractBigCell.getBigCell(grid, currCol, rowDropIndex - 1)).getIndent()
                        != crosstab.getPivotTable().getReorderCol())) {
                    return super.getDropIndex(point, paramBoolean1, paramBoolean2);
                }
            }
        }

        int checkRowDropIndex = rowDropIndex;
        if (rowDropIndex == grid.getRowCount()) {
            checkRowDropIndex--;
            moveIndex = -1;
        }

        // In outline mode, a non-swap drop that is not at the end must also pass isValidDrop,
        // which compares the target's value with the neighbours captured by
        // extractAdjacentElements.
        if (checkParentPath(swapping, rowDragIndex, checkRowDropIndex, moveIndex, crosstab.getPivotTable().getReorderCol())) {
            if (!this.isOutline() || swapping) {
                return rowDropIndex + MAX_DIMENSIONS;
            } else if (rowDropIndex == grid.getRowCount()) {
                return rowDropIndex + MAX_DIMENSIONS;
            } else if (isValidDrop(currCol, rowDragIndex, checkRowDropIndex, moveIndex)) {
                return rowDropIndex + MAX_DIMENSIONS;
            } else {
                return super.getDropIndex(point, paramBoolean1, paramBoolean2);
            }
        } else {
            return super.getDropIndex(point, paramBoolean1, paramBoolean2);
        }
    }
  }

  /**
   * Reads the value metadata of the target row when checkParentPath left currentIndexUsed true,
   * and of the adjacent row above it otherwise. When the target row is used, a value equal to
   * nextString (the sibling right after the dragged member) is rejected; when the adjacent row is
   * used, a value equal to prevString (the sibling right before it) is rejected. Several cases
   * give false: no recorded neighbours, no readable value, unsupported value metadata, or a
   * DataException.
   */
  private boolean isValidDrop(int column, int fromInd, int toInd, int adjacentIndex) {
     try {
         DataAccess da = crosstab.getCrosstabModel().getDataAccess();
         String toString = null;
         if (crosstab.isMetadataValueSupported()) {
             if (currentIndexUsed) {
                 toString = (String)da.getMemberMetadata(getEdge(), column, toInd, "value");
             } else {
                 if (adjacentIndex != -1)
                    toString = (String)da.getMemberMetadata(getEdge(), column, adjacentIndex, "value");
             }
         }
         if (prevString == null && nextString == null)
             return false;
         if(toString == null)
             return false;
         if (prevString == null) {
             if (currentIndexUsed && nextString.equals(toString))
                 return false;
             else
                 return true;
         } else if (nextString == null) {
             if (!currentIndexUsed && prevString.equals(toString))
                return false;
             else
                return true;
         } else {
            if (currentIndexUsed && nextString.equals(toString))
                return false;
            if (!currentIndexUsed && prevString.equals(toString))
                return false;
            else
                return true;
         }
     } catch (DataException e) {
         return false;
     }
  }
  /**
   * Finds the dragged member among its siblings by its value metadata and stores the sibling
   * values right before and after it. Null sibling values are skipped and never become prevString.
   * For example, siblings A, B, C with B dragged give prev A and next C, while dragging A gives
   * prev null and next B. Without value-metadata support, or when the member's value is null, the
   * three fields keep their earlier values; a DataException stops the scan with whatever was found
   * so far.
   */
  private void extractAdjacentElements(int rowIndex, int column) {
      if (crosstab.isMetadataValueSupported()) {
        try {
            DataAccess da = crosstab.getCrosstabModel().getDataAccess();
            String value = (String)da.getMemberMetadata(getEdge(), column, rowIndex, "value");
            if (value == null) 
                return;
            int[] currHPOS = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(getEdge(), column, rowIndex);
            int dragIndex = -1;
            int siblingCount = da.getMemberSiblingCount(getEdge(), currHPOS, column);
            prevString = null;
            dragString = null;
            nextString = null;
            for(int i = 0; i < siblingCount; i++) {
                String sibl = (String)da.getMemberMetadata(getEdge(), currHPOS, column, i, "value");
                if (sibl != null) {
                    if (sibl.equals(value)) {
                        dragString = sibl;
                        dragIndex = i;
                        dragIndex++;
                        if (dragIndex < siblingCount) 
                            nextString = (String)da.getMemberMetadata(getEdge(), currHPOS, column, dragIndex, "value");
                        break;
                    }
                    prevString = sibl;
                }
            }
        } catch (DataException e) {
        }
      }
  }

  /**
   * Decides whether a move keeps the member under the same parent by comparing the first depth
   * entries of the hierarchical positions of the source and target. It also sets currentIndexUsed:
   * the flag starts true and turns false when the decision rests on the adjacent index instead of
   * the target. For example, with depth 1, source [0,2] and target [1,0] differ, but an adjacent
   * [0,3] matches, so the result is true with currentIndexUsed false.
   */
  private boolean checkParentPath(boolean swap, int fromInd, int toInd, int adjacentIndex, int depth) {
    currentIndexUsed = true;
    int[] fromArr = null;
    int[] toArr = null;
    try {
        fromArr = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(
              getEdge(),
              depth,
              fromInd);
        toArr = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(
              getEdge(),
              depth,
              toInd);

    } catch (DataException e) {
    }
    // When neither position can be read, or both are empty, there is nothing to compare and the
    // move is allowed.
    if ((fromArr == null || fromArr.length == 0) && (toArr == null || toArr.length == 0)) {
        return true;
    }
    // With no source position, an adjacent member that also has none makes the move acceptable by
    // way of the adjacent index.
    if ((fromArr == null || fromArr.length == 0) && !swap && adjacentIndex != -1) {
        int[] xinArr = null;
        try {
            xinArr = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(
                getEdge(),
                depth,
                adjacentIndex);

        } catch (DataException e) {
        }
        if (xinArr == null || xinArr.length == 0) {
          currentIndexUsed = false;
          return true;
        }
    }
    // A source position with no target position is refused outright when the adjacent member has
    // no position either.
    if ((fromArr != null && fromArr.length != 0)
          && (toArr == null || toArr.length == 0)
          && !swap && adjacentIndex != -1) {
        int[] xinArr = null;
        try {
            xinArr = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(
                getEdge(),
                depth,
                adjacentIndex);

        } catch (DataException e) {
        }
        if (xinArr == null || xinArr.length == 0)
          return false;
    }

    boolean match = true;
    if (toArr != null) {
        // Positions shorter than depth cannot be compared, so the move is refused.
        if (fromArr == null || fromArr.length < depth || toArr.length < depth)
            return false;
        for (int i = 0; i < depth; i++) {
          if (fromArr[i] != toArr[i])
            match = false;
        }
    } else
      match = false;
    // This is the fallback to the adjacent member: if its first depth entries equal the source's,
    // the move is accepted and currentIndexUsed turns false so that isValidDrop reads the adjacent
    // row. Swaps never take this path, because they pass -1 as the adjacent index.
    if (!swap && adjacentIndex != -1 && !match) {
        match = true;
        int[] xinArr = null;
        try {
            xinArr = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(
                        getEdge(),
                        depth,
                        adjacentIndex);
        } catch (DataException e) {
        }
        if (xinArr == null || xinArr.length == 0)
          return false;
        else
          if (fromArr.length < depth || xinArr.length < depth)
                return false;
        for (int i = 0; i < depth; i++) {
          if (fromArr[i] != xinArr[i])
            match = false;
          if (i == depth - 1 && match) {
            currentIndexUsed = false;
          }
        }
        return match;
    }
    return match;
  }

  /**
   * Overide this method to change the default drop feedback.
   */
  protected void paintDropFeedback(Graphics g, int dropIndex, boolean paramBoolean) {
     // A drop index below MAX_DIMENSIONS is a layer position and is painted by the base class,
     // except that during a member drag no feedback is drawn at the reorder layer or just after
     // it. From MAX_DIMENSIONS upward the method paints a black bar _PIVOT_FEEDBACK_SIZE thick at
     // the member insertion point, spanning the reorder row's cell height (horizontal) or the
     // reorder column's cell width (vertical), and then restores the original colour.
     if (crosstab.getReorderType() != 1 || swapping) {
       super.paintDropFeedback(g, dropIndex, paramBoolean);
       return;
    }

    if (dropIndex < MAX_DIMENSIONS) {

      if (this.getDragIndex() >= MAX_DIMENSIONS) {

        // check if drag index is equal to the drop index (in which case
        // it is dropped in the same place as it was in the original position)
        // if so, dont draw it.

        // check the reorder row for col headers
        int reorderRowPos = crosstab.getPivotTable().getReorderRow();
        // Dropping a layer at its own index or one past it would leave the order unchanged, so
        // nothing is drawn.
        if ((isHorizontal() && (reorderRowPos == dropIndex || reorderRowPos + 1 == dropIndex))) {
            return;
        }

        // check the reorder col for row headers
        int reorderColPos = crosstab.getPivotTable().getReorderCol();
        if ((!isHorizontal() && (reorderColPos == dropIndex || reorderColPos + 1 == dropIndex))) {
            return;
        }
      }

      super.paintDropFeedback(g, dropIndex, paramBoolean);
      return;
    } else {
      Color origColor = g.getColor();
      g.setColor(Color.black);

      if (isHorizontal()) {
         if (colDragIndex == colDropIndex) {
            super.paintDropFeedback(g, dropIndex, paramBoolean);
            return;
         } else if (colDropIndex == -1) {
            super.paintDropFeedback(g, dropIndex, paramBoolean);
            return;
         }

         int leftToRight = super.getActualReadingDirection() == 1 ? 1 : 0;

         // Removing the offset gives the grid column; for example drop index 503 is column 3. The
         // bar starts 2 pixels left of that column, so the 4-pixel bar straddles the boundary.
         int feedbackIndex = dropIndex - MAX_DIMENSIONS;
         int colCount = this.getColumnCount();
         int yPos = this.getGrid().getRowPosition(crosstab.getPivotTable().getReorderRow());
         int xPos;
         if (feedbackIndex < colCount) {
             xPos = this.getGrid().getColumnPosition(feedbackIndex) - 2;
         } else {
            // A drop past the last column puts the bar at the right edge of the last column; with
            // no columns at all it sits at x 0.
            if ((feedbackIndex == colCount) && (colCount != 0)) {
                xPos = this.getGrid().getColumnPosition(feedbackIndex - 1) + this.getGrid().getColumnWidth(feedbackIndex - 1) - 2;
            } else {
                xPos = 0;
            }
         }

         // In right-to-left reading the bar moves to the other edge: the right edge of the target
         // cell's bounds, or the start of the last column when dropping at the end.
         if (leftToRight == 0) {
            if (colCount == 0) {
                xPos = 0;
            } else if (feedbackIndex == colCount) {
                xPos = this.getGrid().getColumnPosition(feedbackIndex - 1) - 2;
            } else {
                 Rectangle cellBounds = AbstractBigCell.getCellBounds(this.getGrid(),
                     feedbackIndex,
                    crosstab.getPivotTable().getReorderRow());
                xPos = cellBounds.x + cellBounds.width  - 2;
            }
         }

         Rectangle bounds;

         // The bar's height comes from the cell at the drop position, or from the last cell when
         // dropping at the end, because no cell exists at index colCount.
         if (feedbackIndex == colCount ) {
            bounds = AbstractBigCell.getCellBounds(this.getGrid(),
               feedbackIndex - 1,
                crosstab.getPivotTable().getReorderRow());
            g.fillRect(xPos, yPos, _PIVOT_FEEDBACK_SIZE, bounds.height);
         } else {
            bounds = AbstractBigCell.getCellBounds(this.getGrid(),
               feedbackIndex,
                crosstab.getPivotTable().getReorderRow());
            g.fillRect(xPos, yPos, _PIVOT_FEEDBACK_SIZE, bounds.height);
         }
      } else {
         if (rowDragIndex == rowDropIndex){
            super.paintDropFeedback(g, dropIndex, paramBoolean);
            return;
        } else if (rowDropIndex == -1) {
            super.paintDropFeedback(g, dropIndex, paramBoolean);
            return;
        }

         super.getActualReadingDirection();

         // The row branch mirrors the column branch. The bar sits 2 pixels above the target row's
         // top, or at the bottom of the last row when dropping at the end, and spans the width of
         // the reorder column's cell. In outline mode it starts at x 0.
         int feedbackIndex = dropIndex - MAX_DIMENSIONS;
         int rowCount = this.getRowCount();
         int xPos = this.getGrid().getColumnPosition(crosstab.getPivotTable().getReorderCol());
         if (this.isOutline()) {
             xPos = 0;
         }
         int yPos;
         if (feedbackIndex < rowCount) {
             yPos = this.getGrid().getRowPosition(feedbackIndex) - 2;
         } else {
            if ((feedbackIndex == rowCount) && (rowCount != 0)) {
                yPos = this.getGrid().getRowPosition(feedbackIndex - 1) + this.getGrid().getRowHeight(feedbackIndex - 1) - 2;
            } else {
                yPos = 0;
            }
         }

         Rectangle bounds;

         // The outline mode is always in ltr reading direction, so dont need reading direction check
         if (feedbackIndex == rowCount ) {
            bounds = AbstractBigCell.getCellBounds(this.getGrid(),
               crosstab.getPivotTable().getReorderCol(),
               feedbackIndex - 1);
            g.fillRect(xPos, yPos, bounds.width, _PIVOT_FEEDBACK_SIZE);
         } else {
            bounds = AbstractBigCell.getCellBounds(this.getGrid(),
               crosstab.getPivotTable().getReorderCol(),
               feedbackIndex);
            g.fillRect(xPos, yPos, bounds.width, _PIVOT_FEEDBACK_SIZE);
         }
      }

      if (origColor != null) {
        g.setColor(origColor);
      }
    }
  }

  /**
   * Overrides to check swap indicator location only.
   */
  protected boolean isSwap(Point point, boolean paramBoolean) {
        // Decides whether the point means a swap with another member rather than an insert, and
        // records the result in swapping and in the swap cell that HeaderAppMgr highlights. Both
        // are reset on entry, so every early return leaves no highlight. A swap needs reorder type
        // 1, an active member drag, a different measure-dimension member under the point, swapping
        // allowed by the crosstab, the point at least _PIVOT_SIZE pixels inside the cell along the
        // drag axis, and the same parent as the dragged member.
        swapping = false;
        setSwapCell(null);
        if(crosstab.getReorderType() != 1) {
          return super.isSwap(point, paramBoolean);
        }
        if (getPivotTable() == null) {
          return super.isSwap(point, paramBoolean);
        }
        if ((this.isHorizontal() && (crosstab.getPivotTable().getReorderRow() == -1)) ||
            ((!this.isHorizontal()) && (crosstab.getPivotTable().getReorderCol() == -1))) {
          return super.isSwap(point, paramBoolean);
        }

        Grid grid = this.getGrid();

        if ((grid.getRowCount() == 0) || (grid.getColumnCount() == 0)) {
          return super.isSwap(point, paramBoolean);
        }

        int columnAt = grid.getColumnAt(point.x);
        int rowAt = grid.getRowAt(point.y);

        // Over the layer header (paramBoolean true or no grid column at the point), a horizontal
        // header returns false when no item is there or the item is the reorder row itself; any
        // other item goes on to the checks below.
        if (this.isHorizontal() && (paramBoolean || columnAt == -1)) {
            int itemDropIndex = this.getRowHeader().getItemAt(point.x, point.y);
            if (itemDropIndex == -1) 
                return false;
            else {
                if (crosstab.getPivotTable().getReorderRow() == itemDropIndex)
                    return false;
            }
        }
        if (!this.isHorizontal() && (paramBoolean || rowAt == -1)) {
            int itemDropIndex = this.getColumnHeader().getItemAt(point.x, point.y);
            if (itemDropIndex == -1) 
                return false;
            else {
                if (crosstab.getPivotTable().getReorderCol() == itemDropIndex)
                    return false;
            }
        }
        if ((columnAt == -1) || (rowAt == -1)) {
          return super.isSwap(point, paramBoolean);
        }

        AbstractPivotHeaderCell cell = (AbstractPivotHeaderCell) AbstractBigCell.getBigCell(grid, columnAt, rowAt);
        if (cell == null) {
          return super.isSwap(point, paramBoolean);
        }

        int currRow = cell.getRow();
        int currCol;
        if (isHorizontal()) {
          currCol = cell.getColumn();
        } else
            if ((isOutline())
                && (cell instanceof AbstractPivotHeaderCell)) {
              AbstractPivotHeaderCell pivotHeaderCell = (AbstractPivotHeaderCell) cell;
              currCol = pivotHeaderCell.getColumn() + pivotHeaderCell.getIndent();
            } else {
              currCol = cell.getColumn();
            }

        EdgeComponentInfo eci = new EdgeComponentInfo(getEdge(), getDepth(currCol, currRow),
                                                           getIndex(currCol, currRow));
        QDR qdr = eci.getQDR(crosstab.getCrosstabModel().getDataAccess());
        if (qdr == null) {
            // For a vertical outline header, when the point has no measure member, pointing at no
            // column header item or at the reorder column's own item is not a swap; other items
            // are left to the base class.
            if (!this.isHorizontal() && (isOutline())) {
                int itemDropIndex = this.getColumnHeader().getItemAt(point.x, point.y);
                if (itemDropIndex == -1) 
                    return false;
                else {
                    if (crosstab.getPivotTable().getReorderCol() == itemDropIndex)
                        return false;
                }
            }
            return super.isSwap(point, paramBoolean);
        }

        if (qdr.getDimMember(qdr.getMeasureDim()) == null) {
            if (!this.isHorizontal() && (isOutline())) {
                int itemDropIndex = this.getColumnHeader().getItemAt(point.x, point.y);
                if (itemDropIndex == -1) 
                    return false;
                else {
                    if (crosstab.getPivotTable().getReorderCol() == itemDropIndex)
                        return false;
                }
            }
            return super.isSwap(point, paramBoolean);
        }

        if (!crosstab.isSwapMembersAllowed()) {
          return false;
        }

        Rectangle bounds = AbstractBigCell.getCellBounds(grid, currCol, currRow);

        if (isHorizontal()) {
          if (colDragIndex == currCol) {
            return false;
          }
          int startYPos = grid.getColumnPosition(currCol);

          // Only the middle of the cell, _PIVOT_SIZE (6) pixels in from each edge, is the swap
          // zone; nearer the edges the point means an insert. For example, a cell starting at 100
          // and 60 pixels wide swaps for x from 106 to 154.
          if (point.x < (startYPos + _PIVOT_SIZE)) {
            return false;
          }
          if (point.x > (startYPos + bounds.width - _PIVOT_SIZE)) {
            return false;
          }
          if (!checkParentPath(true, colDragIndex, currCol, -1, crosstab.getPivotTable().getReorderRow())){
              return false;
          }
        } else {
          if (rowDragIndex == currRow) {
            return false;
          }
          int startXPos=grid.getRowPosition(currRow);

          if (point.y < (startXPos + _PIVOT_SIZE)) {
            return false;
          }
          if (point.y > (startXPos + bounds.height - _PIVOT_SIZE)) {
            return false;
          }
          // In outline mode only members at the reorder column's indent can be swapped.
          if (this.isOutline()) {
            if (cell.getIndent() != crosstab.getPivotTable().getReorderCol())
                return false;
          }
          if (!checkParentPath(true, rowDragIndex, currRow, -1, crosstab.getPivotTable().getReorderCol())){
              // For a vertical outline header, a failed parent check still returns true when the
              // point is over a column header item other than the reorder column. This return sets
              // neither swapping nor the swap cell.
              if (!this.isHorizontal() && (isOutline())) {
                  int itemDropIndex = this.getColumnHeader().getItemAt(point.x, point.y);
                  if (itemDropIndex == -1) 
                      return false;
                  else {
                      if (crosstab.getPivotTable().getReorderCol() == itemDropIndex)
                          return false;
                      else
                          return true;
                  }
              }
              return false;
          }
        }
        // After mouse release no cell is highlighted, but swapping still turns true for
        // getDropIndex and paintDropFeedback.
        if (mouseReleased)
            setSwapCell(null); 
        else
            setSwapCell(cell);
        swapping = true;
        return true;
    }

    /**
     * Unlike getDrillImage(int, int), this and getDrilledImage return the images provided by the
     * pivot header UI.
     */
    Image getDrillImage() {
        return this.getPivotHeaderUI().getDrillImage(this);
    }

    Image getDrilledImage() {
        return this.getPivotHeaderUI().getDrilledImage(this);
    }

    GridViewStyle getStyle(int column, int row) {
        // The shared info object is reused as the lookup key and cloned on insert, so a stored key
        // never changes when info is reset for the next lookup. On a miss, the header style
        // manager derives a style from the cell's data, edge, depth and index, falling back to
        // defaultViewStyle, and the result is cached even when it is the default. Zoom scaling and
        // the locale's reading direction are applied to the returned style on every call.
        info.setRowCol(row, column);
        GridViewStyle style = (GridViewStyle) metadataCache.get(info);
        if (style == null) {
            style = crosstab.getGridViewHeaderStyleManager().getMetadataStyle(
                                                                                crosstab.getModel(),
                                                                                this.getModel().getData(column, row),
                                                                                defaultViewStyle, getEdge(), getDepth(column, row),
                                                                                getIndex(column, row));
                if (style == null) {
                    style = defaultViewStyle;
                }
                metadataCache.put(info.clone(), style);
            }
        if (crosstab.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR) {
            style = (GridViewStyle)style.scaleStyle(style.getFont());
        }
        style.setReadingDirection(getReadingDirectionForLocale(crosstab.getLocale()));
        return style;
    }

    /**
     * -1 for both row and column means no swap cell; HeaderAppMgr compares each painted cell
     * against these fields.
     */
    private void setSwapCell(AbstractPivotHeaderCell cell) {
        if (cell == null) {
            swapRow = -1;
            swapColumn = -1;
        } else {
            swapRow = cell.getRow();
            swapColumn = cell.getColumn();
        }
    }

    private void createBlankImage() {
        // The image takes the larger width and the larger height of drill images 1 and 2; for
        // example 9x9 and 11x7 give 11x9. The zero-filled int array is made of fully transparent
        // pixels under the default ARGB colour model of MemoryImageSource.
        Image drillImage1 = crosstab.getDrillImage(1);
        int width = drillImage1.getWidth(null);
        int height = drillImage1.getHeight(null);

        Image drillImage2 = crosstab.getDrillImage(2);
        int width2 = drillImage2.getWidth(null);
        int height2 = drillImage2.getHeight(null);

        if (width2 > width) {
            width = width2;
        }
        if (height2 > height) {
            height = height2;
        }

        // Now create a blank image of that size
        int[] pixels = new int[width * height];
        blankImage = createImage(new MemoryImageSource(width, height, pixels, 0, width));
    }

    public int getColumnCount() {
        return getModel().getColumnCount();
    }

    public int getRowCount() {
        return getModel().getRowCount();
    }

    protected void resetToDefault() {
        // resetToDef forces getDefaultAppearance to build a fresh look-and-feel style instead of
        // returning the current one, and is set back to false afterwards. Unlike setViewStyle,
        // this fires no property change and recomputes no heights; propSet only refreshes metadata
        // styles and the cache.
        resetToDef = true;
        defaultViewStyle = (GridViewStyle) getDefaultAppearance();
        defaultViewStyle.setView(crosstab);
        defaultViewStyle.setViewStyleCallback(this);
        propSet();
        resetToDef = false;
    }

    // starts or cancels auto scrolling when a drag comes near the edge of the visible area
    private void _checkScroller(MouseEvent e) {
        // The scroll zone is half the average column width or row height: for example, 10 columns
        // totalling 800 pixels give a 40-pixel zone, so a drag within 40 pixels of either end of
        // the visible extent scrolls toward that end. The visible extent comes from the nearest
        // JViewport ancestor, or from the scroll view's own size when there is none. The pointer
        // is shifted by the scroll view's origin before the comparison.
        HeaderAutoScroller scroller = HeaderAutoScroller.getAutoScroller();
        boolean scrollHorizontal = false;
        boolean scrollVertical = false;
        boolean scrollLeft = false;
        boolean scrollUp = false;
        Grid grid = this.getGrid();
        Component viewport;
        // The loop has an empty body: it only walks up the parents until it reaches a JViewport or
        // runs out of parents.
        for (viewport = ((Component) grid).getParent(); viewport != null
                && !(viewport instanceof JViewport); viewport = viewport.getParent()) {
        }
        // The grid's grandparent must be the PivotScrollPaneView, or the cast throws
        // ClassCastException.
        PivotScrollPaneView scrollView = (PivotScrollPaneView) ((Component) grid).getParent().getParent();
        if (isHorizontal()) {
            int xPos = e.getX() + scrollView.getX();
            int width;
            if (viewport != null) {
                width = ((JViewport) viewport).getExtentSize().width;
            } else {
                width = scrollView.getWidth();
            }
            int colCount = getColumnCount();
            int threshold = (colCount == 0 ? 0
                    : grid.getColumnGeometryManager().getTotalSize() / colCount) / 2;
            if (xPos < threshold) {
                scrollHorizontal = true;
                scrollLeft = true;
            } else if (xPos > width - threshold) {
                scrollHorizontal = true;
                scrollLeft = false;
            }
        } else {
            int yPos = e.getY() + scrollView.getY();
            int height;
            if (viewport != null) {
                height = ((JViewport) viewport).getExtentSize().height;
            } else {
                height = scrollView.getHeight();
            }
            int rowCount = getRowCount();
            int threshold = (rowCount == 0 ? 0
                    : grid.getRowGeometryManager().getTotalSize() / rowCount) / 2;
            if (yPos < threshold) {
                scrollVertical = true;
                scrollUp = true;
            } else if (yPos > height - threshold) {
                scrollVertical = true;
                scrollUp = false;
            }
        }
        // Outside both zones, any running scroll is cancelled; inside one, the shared scroller is
        // scheduled in that direction.
        if (!scrollVertical && !scrollHorizontal) {
            scroller.cancel();
            return;
        }
        scroller.schedule(grid, scrollHorizontal, scrollLeft, scrollVertical, scrollUp);
    }

    private void updateResourceBundle(Locale locale) {
        // Without a crosstab locale the bundles for the default locale are loaded. gBundle
        // supplies the grid's accessible names and cBundle the pivot handle names.
        if (locale != null) {
            gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
            cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
            return;
        }
        gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
        cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
    }

    /**
     * Factory hooks that the base class uses to build its grid and its two headers, returning the
     * accessible-aware subclasses defined below.
     */
    protected PivotHeaderGrid createPivotHeaderGrid(TwoDModel model) {
        return new CrosstabPivotHeaderGrid(this, model);
    }

    protected PivotHeaderHeader createPivotHeaderColumnHeader(OneDModel model) {
        // The column header gets orientation 0 and the row header orientation 1, which
        // CrossHeaderAccessibleHeader reads to pick the edge it names.
        return new CrosstabPivotHeaderHeader(this, model, 0);
    }

    protected PivotHeaderHeader createPivotHeaderRowHeader(OneDModel model) {
        return new CrosstabPivotHeaderHeader(this, model, 1);
    }

    // right to left (2) for Arabic and Hebrew, left to right (1) otherwise
    private int getReadingDirectionForLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        // Both "he" and "iw" are checked because Java's Locale has long reported Hebrew with the
        // legacy code "iw".
        if (!language.equals("ar") && !language.equals("he") && !language.equals("iw")) {
            return 1;
        }
        return 2;
    }

    /**
     * A text painter that draws the text and then draws underline, double underline and
     * strikethrough lines itself, based on the GridViewStyle found in the paint context.
     */
    private static class EnhancedTextPainter extends TextPainter {
        // supports underline and strikethrough

        public EnhancedTextPainter(CrosstabPivotHeader owner) {
          header = owner;
        }

        /**
         * The text and the lines share the same shifted y, so the lines stay aligned with the
         * painted glyphs.
         */
        protected int paintText(PaintContext context,
                              Graphics g,
                              FontMetrics fm,
                              String text,
                              int x, int y, int dx,
                              float alignment,
                              int mnemonicIndex) {
            //make it look a bit better , move the y up
            //in this way, the underline will be visible
            int newy = y - 1;
            int ret = super.paintText(context,
                                g,
                                fm,
                                text,
                                x, newy, dx,
                                alignment,
                                mnemonicIndex);
            drawEnhancedFont(context, g, fm, text, x, newy, dx, alignment);
            return ret;
          }

        protected void drawEnhancedFont(PaintContext context,
          Graphics g,
                                               FontMetrics fm,
                                               String text,
                                               int x,
                                               int y,
                                               int dx,
                                               float alignment) {

            // The paint context's appearance is cast to GridViewStyle, so the header must paint
            // with GridViewStyle appearances, which getStyle and HeaderAppMgr supply.
            GridViewStyle style = (GridViewStyle) context.getPaintData(Header.KEY_APPEARANCE);
            String str = StringUtils.getDisplayString(text, context);
            // The lines span the string after display conversion and any change getPaintText makes
            // for the width dx, so they match the text actually painted.
            str = getPaintText(context,str,fm,dx);
            // alignment is the horizontal alignment fraction. With a 100 pixel cell, 40 pixel
            // text and 0.5, the lines start 30 pixels in. Text as wide as the cell or wider is not
            // shifted.
            if(alignment!=0){
               int textWidth = fm.stringWidth(str);
               if(textWidth<dx){
                  x = (int) (x + (dx - textWidth) * alignment);
               }
            }
            // move the lines up for bottom justified text
            if(style.getVerticalJustify()==2){
                y -= 3;
            }
            // The underline sits 2 pixels below the baseline, and a double underline adds a second
            // line at 4; a single underline wins if both flags are set. The strikethrough sits
            // half the ascent above the baseline and can combine with either underline.
            if (style.isUnderline()) {
                g.drawLine(x, y + 2, x + fm.stringWidth(str), y + 2);
            }  else if(style.isDoubleUnderline()){
                g.drawLine(x, y + 2, x + fm.stringWidth(str), y + 2);
                g.drawLine(x, y + 4, x + fm.stringWidth(str), y + 4);
            }
            if (style.isStrikeThrough()) {
                g.drawLine(x,
                                       y - (fm.getAscent() / 2),
                                       x + fm.stringWidth(str),
                                       y - (fm.getAscent() / 2));
            }
        }

        private CrosstabPivotHeader header;
    }


    /**
     * Tracks the mouse-up state that isSwap reads and drives the shared auto scroller. Dragging
     * sets mouseReleased false and checks for edge scrolling, releasing sets it true and cancels
     * scrolling, and leaving the grid clears the swap highlight and cancels scrolling.
     */
    private static class PivotHeaderMotionListener extends MouseAdapter
        implements MouseMotionListener {
        public void mouseDragged(MouseEvent e) {
            header.mouseReleased = false;
            header._checkScroller(e);
        }

        public void mouseMoved(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
            //to make sure the swap cell is cleared after the swap ends
            header.setSwapCell(null);
            // if we are dragging and exit  the header, we should stop the scroller
            // if it is already created
            HeaderAutoScroller scroller = HeaderAutoScroller.getAutoScroller();
            scroller.cancel();
        }
        public void mouseReleased(MouseEvent e) {
            header.mouseReleased =  true;
            // if we are dragging and mouse is released we should cancel the scroller
            // if it is already created
            HeaderAutoScroller scroller = HeaderAutoScroller.getAutoScroller();
            scroller.cancel();
        }

        PivotHeaderMotionListener(CrosstabPivotHeader owner) {
            header = owner;
        }

        private CrosstabPivotHeader header;
    }
    
    /**
     * Passes every event to the wrapped item handler unless the event is already consumed or no
     * handler exists. A right-press on an unselected item arms it and makes it the only selection,
     * and every release disarms the item first.
     */
    private static class PivotHandleInputHandler extends NullInputHandler {
        protected PivotHandleInputHandler(CrosstabPivotHeader owner,
                HeaderItemInputHandler itemInputHandler) {
             header = owner;
             input  = itemInputHandler;
        }

        public void mouseClicked(MouseEvent e,
                                   Header itemHeader,
                                   int item) {
            if (!e.isConsumed() && input != null) {
                input.mouseClicked(e, itemHeader, item);
            }
        }

        public void mouseMoved(MouseEvent e,
                                Header itemHeader,
                                int item) {
            if (!e.isConsumed() && input != null) {
                input.mouseMoved(e, itemHeader, item);
            }
        }

        public void mouseEntered(MouseEvent e,
                                  Header itemHeader,
                                  int item){
            if (!e.isConsumed() && input != null) {
                input.mouseEntered(e, itemHeader, item);
            }
        }

        public void mouseExited(MouseEvent e,
                                Header itemHeader,
                                int item) {
            if (!e.isConsumed() && input != null) {
                input.mouseExited(e, itemHeader, item);
            }
        }

        public void mouseDragged(MouseEvent e,
                                 Header itemHeader,
                                 int item) {
            if (!e.isConsumed() && input != null) {
                input.mouseDragged(e, itemHeader, item);
            }
        }

        public void mouseReleased(MouseEvent e,
                                  Header itemHeader,
                                  int item) {
            // The armed item is cleared before forwarding, even for consumed events.
            itemHeader.setArmedItem(-1);

            if (!e.isConsumed() && input != null) {
                input.mouseReleased(e, itemHeader, item);
            }
        }

        public void mousePressed(MouseEvent e,
                                  Header itemHeader,
                                  int item) {
            // check if is right mouse button
            if (SwingUtilities.isRightMouseButton(e)) {
                // A PropertyVetoException from either selection call is swallowed, so the item may
                // stay unselected while still armed.
                itemHeader.setArmedItem(item);
                if (!itemHeader.getSelection().contains(item)) {
                    try {
                         itemHeader.deselectAll();
                         itemHeader.setSelection(new OneDSelection(item));
                    } catch (PropertyVetoException pve) {
                    }
                }
            }

            if (!e.isConsumed() && input != null) {
                input.mousePressed(e, itemHeader, item);
            }
        }
        private HeaderItemInputHandler input;
        private CrosstabPivotHeader header;
    }

    /**
     * A header grid whose accessible cell names mention a graphic icon when the cell has one.
     */
    public static class CrosstabPivotHeaderGrid extends PivotHeaderGrid {

        public CrosstabPivotHeaderGrid(CrosstabPivotHeader owner,
                                      TwoDModel model) {
            super(owner, model);
            header = owner;
        }

        protected Grid.AccessibleGrid createAccessibleGrid() {
            return new CrosstabHeaderAccessibleGrid(this);
        }

        public static class CrosstabHeaderAccessibleGrid extends PivotHeaderAccessibleGrid {

            /**
             * Table-level accessible names use the cell text unchanged.
             */
            protected String getAccessibleNameForTable(int column,
                                                         int row,
                                                         Object value,
                                                         String text) {
                return text;
            }

            /**
             * When the cell has a graphic icon, the base name is substituted into the "Graphic
             * Image" pattern from the grid bundle.
             */
            protected String getAccessibleName(int column,
                                                 int row,
                                                 Object value) {
                String str = super.getAccessibleName(column,
                                                     row,
                                                     value);

                if (grid.header.getGraphicImage(column, row) != null) {
                    str = MessageFormat.format(
                                   grid.header.gBundle.getString("Graphic Image"),
                                   new String[]{str});
                }
                return str;
            }

            public CrosstabHeaderAccessibleGrid(CrosstabPivotHeaderGrid owner) {
                super(owner);
                grid = owner;
            }

            private CrosstabPivotHeaderGrid grid;
        }
        private CrosstabPivotHeader header;

    }

    /**
     * Keeps the orientation passed in, so that its accessible header can tell which edge to name.
     */
    public static class CrosstabPivotHeaderHeader extends PivotHeaderHeader {
        public CrosstabPivotHeaderHeader(CrosstabPivotHeader owner, OneDModel model, int headerOrientation) {
            super(owner, model, headerOrientation);
            header = owner;
            orientation = headerOrientation;
        }

        protected Header.AccessibleHeader createAccessibleHeader() {
            return new CrossHeaderAccessibleHeader(this);
        }

        public static class CrossHeaderAccessibleHeader extends PivotHeaderAccessibleHeader {
            /**
             * Names a pivot handle by the long dimension name of the given layer. Orientation 0
             * reads edge 1's layer metadata and orientation 1 reads edge 0's. Any other
             * orientation, or an edge or layer out of range, gives an empty string.
             */
            public String getAccessibleName(int layer) {
                DataAccess da;
                String str = "";
                try {
                    if (header.orientation == 0) {
                        da = header.header.crosstab.getCrosstabModel().getDataAccess();
                        str= MessageFormat.format(
                            header.header.cBundle.getString("Pivot Handle for"),
                           new String[]{(String) da.getLayerMetadata(1, layer,"dimLongName")});
                        return str;
                    } else if (header.orientation == 1) {
                        da = header.header.crosstab.getCrosstabModel().getDataAccess();
                        str = MessageFormat.format(
                            header.header.cBundle.getString("Pivot Handle for"),
                           new String[]{(String) da.getLayerMetadata(0, layer, "dimLongName")});
                        return str;
                    } else
                        return "";
                } catch (EdgeOutOfRangeException e) {
                    return "";
                }  catch (LayerOutOfRangeException e) {
                    return "";
                }
            }

            public CrossHeaderAccessibleHeader(CrosstabPivotHeaderHeader owner) {
                super(owner);
                header = owner;
            }
            private CrosstabPivotHeaderHeader header;
        }

        private CrosstabPivotHeader header;
        int orientation;
    }

    /**
     * Appearance manager installed on the grid: each cell is painted with getStyle for that cell,
     * except the current swap cell. That cell gets a copy recoloured with the UI's swap foreground
     * and background, used for both the normal and selected states, so the cached style itself is
     * left untouched.
     */
    private class HeaderAppMgr implements AppearanceManager {
        public void updateUI() {
        }

        public Appearance getCellPaintingAppearance(int column, int row) {
            GridViewStyle style = getStyle(column, row);
            if (style != null) {
                if ((column == swapColumn) && (row == swapRow)) {
                    Appearance swapAppearance = style.copy();
                    EWTPivotHeaderUI ui = getPivotHeaderUI();
                    Color color = ui.getSwapForegroundColor(
                                                                  CrosstabPivotHeader.this,
                                                                  style);
                    swapAppearance.setForeground(color);
                    swapAppearance.setSelectForeground(color);
                    color = ui.getSwapBackgroundColor(
                                                             CrosstabPivotHeader.this,
                                                             style);
                    swapAppearance.setBackground(color);
                    swapAppearance.setSelectBackground(color);
                    return swapAppearance;
                }
            }
            return style;
        }

        public void setGrid(Grid grid) {
        }

        public TwoDModelListener getTwoDModelListener() {
            return null;
        }

        public GridViewStyle getDefaultStyle() {
            return defaultViewStyle;
        }

        public HeaderAppMgr(Crosstab crosstab) {
        }
    }


    /**
     * True only while resetToDefault runs, forcing getDefaultAppearance to rebuild the style.
     */
    private boolean resetToDef = false;
    /**
     * Created on demand by createBlankImage; returned for cells with no drill state and compared
     * by identity in isDrill.
     */
    private Image blankImage;
    protected GridViewStyle defaultViewStyle;
    /**
     * Reusable lookup key for metadataCache; getStyle sets it on each call and stores clones of
     * it.
     */
    private transient DataComponentInfo info = new DataComponentInfo(0, 0);
    protected Crosstab crosstab;
    protected CrosstabTips tips;
    protected HeaderAppMgr ham;

    /**
     * Positions of the current member drag and drop, -1 when unset. getDragIndex and getDropIndex
     * fill them without the MAX_DIMENSIONS offset.
     */
    protected int colDropIndex = -1;
    protected int colDragIndex = -1;
    protected int rowDropIndex = -1;
    protected int rowDragIndex = -1;
    /**
     * Position of the highlighted swap cell, -1 when there is none.
     */
    protected int swapRow = -1;
    protected int swapColumn = -1;
    /**
     * Maps position keys to derived GridViewStyle objects; emptied by clearCache.
     */
    private transient Hashtable metadataCache;
    /**
     * Set by checkParentPath: true when the target index decided the match and false when the
     * adjacent index did. isValidDrop reads it.
     */
    protected boolean currentIndexUsed = true;
    /**
     * False while setViewStyle binds a new style, to hold off height recomputation.
     */
    protected boolean updateHeights = true;

    /**
     * True once isSwap has accepted a swap for the current point; getDropIndex then skips the
     * midpoint logic and paintDropFeedback defers to the base class.
     */
    private boolean swapping = false;
    /**
     * Set by the motion listener; after a release, isSwap stops highlighting a swap cell.
     */
    private boolean mouseReleased = true;

    /**
     * Values of the dragged member's neighbouring siblings, filled by extractAdjacentElements.
     */
    private String prevString;
    private String dragString;
    private String nextString;
    /**
     * Thickness in pixels of the member drop bar.
     */
    private static final int _PIVOT_FEEDBACK_SIZE = 4;
	/**
	 * Edge margin in pixels within which isSwap treats a point as an insert rather than a swap.
	 */
	private static final int _PIVOT_SIZE = 6;
	
    private ResourceBundle gBundle;
    private ResourceBundle cBundle;

    private static final boolean DEBUG        = false;

    /**
     * Offset added to member drag and drop indexes to keep them apart from the layer indexes below
     * it; for example member column 3 travels as 503.
     */
    public static final int     MAX_DIMENSIONS    = 500;

    /**
     * Method signatures used as the location in error-log entries.
     */
    private static final String m_method_styleChanged                    = "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String m_method_updateforpropset                = "updateForPropSet(BitSet bs)";
    private static final String m_method_getdrillimage                   = "getDrillImage(int column, int row)";
    private static final String m_method_isdrill                         = "isDrill(int column, int row, int x, int y)";
    private static final String m_method_isdrillout                      = "isDrillOut(int column, int row, int x, int y)";
    private static final String m_method_getcrosstabpivotheadercell      = "getCrosstabPivotHeaderCell(int column, int row)";
    private static final String m_method_getgraphicimage                 = "getGraphicImage(int column, int row)";

}
