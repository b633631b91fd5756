package oracle.dss.util.gui.layout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.UIBorderFactory;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.painter.PaintContextComponent;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.event.ListenerManager;

/**
 * The Crosstab component presents a list of axis items that can be pivoted in a
 * column and in a row.
 */
public class Crosstab extends JPanel {
  private static final String crossTabLayoutHorizontal_ = "crosstablayout.horizontal";
  private static final String crossTabLayoutVertical_ = "crosstablayout.vertical";

  /**
   * This property is fired when a selection is made.
   */
  public static final String PROPERTY_SELECTION = "selection";

  static final Object KEY_HORIZONTAL = crossTabLayoutHorizontal_;
  static final Object KEY_VERTICAL = crossTabLayoutVertical_;

  /**
   * Constructs a Crosstab.
   */
  public Crosstab() {
    _columnHeader.setBorder(null);
    _rowHeader.setBorder(null);

    _scrollPane.setBorder(null);
    _columnScrollPane.setBorder(null);
    _rowScrollPane.setBorder(null);

    // create the layout manager
    _layout = new Layout();
    setLayout(_layout);
    setBorder(UIBorderFactory.getLoweredBevelBorder());
    add(_columnScrollPane);
    add(_rowScrollPane);
    add(_scrollPane);
    add(_corner);
  }

  /**
   * Gets this Crosstab's column area.
   * 
   * @return ColumnHeader The column area.
   */
  public ColumnHeader getColumnHeader() {
    return _columnHeader;
  }

  /**
   * Gets this Crosstab's row area.
   * 
   * @return RowHeader The row area.
   */
  public RowHeader getRowHeader() {
    return _rowHeader;
  }

  /**
   * Gets this Crosstab's measures area.
   * 
   * @return DataPointGrid The measures area.
   */
  public DataPointGrid getDataPointGrid() {
    return _grid;
  }

  public boolean isSomethingSelected() {
    if (_columnHeader.getSelectedIndex() != -1)
      return true;
    if (_rowHeader.getSelectedIndex() != -1)
      return true;
    if (_grid.getSelectedIndex() != -1)
      return true;
    return false;
  }

  /**
   * Checks column, row, then grid, and returns the first area with a selection. Returns null when
   * nothing is selected.
   */
  public LayoutComponent getSelectedAxis() {
    if (_columnHeader.getSelectedIndex() != -1)
      return _columnHeader;
    if (_rowHeader.getSelectedIndex() != -1)
      return _rowHeader;
    if (_grid.getSelectedIndex() != -1)
      return _grid;
    return null;
  }

  /**
   * Method addNotify
   */
  public void addNotify() {
    // Each call to addNotify replaces the three drop adapters with new ones bound to the current
    // scroll panes.
    super.addNotify();

    _columnHeader.setBorder(null);
    _rowHeader.setBorder(null);

    _scrollPane.setBorder(null);
    _columnScrollPane.setBorder(null);
    _rowScrollPane.setBorder(null);

    // create the new image drop manager
    _mainScrollDrop = new ScrollPaneDropAdapter(_scrollPane, this);
    _columnScrollDrop = new ScrollPaneDropAdapter(_columnScrollPane, this);
    _rowScrollDrop = new ScrollPaneDropAdapter(_rowScrollPane, this);
  }

  /**
   * Clears the selection of all the items in the Crosstab.
   */
  public void clearSelection() {
    _columnHeader.clearSelection();
    _rowHeader.clearSelection();
    _grid.clearSelection();
  }

  /**
   * The ids 0, 1 and -1 match the edge numbers CrosstabLayout uses for columns, rows and the
   * measure grid.
   */
  ColumnHeader _columnHeader = new ColumnHeader(this, 0);

  RowHeader _rowHeader = new RowHeader(this, 1);

  DataPointGrid _grid = new DataPointGrid(this, -1);

  CrosstabScrollPane _scrollPane = new CrosstabScrollPane(_grid);

  CrosstabScrollPane _columnScrollPane = new CrosstabScrollPane(_columnHeader);

  CrosstabScrollPane _rowScrollPane = new CrosstabScrollPane(_rowHeader, false);

  // empty component for the upper left corner of the crosstab.

  LWComponent _corner = new Corner(this);

  private class Layout implements LayoutManager {
    /**
     * @see LayoutManager#addLayoutComponent
     **/
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * @see LayoutManager#removeLayoutComponent
     **/
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * @see LayoutManager#preferredLayoutSize
     **/
    public Dimension preferredLayoutSize(Container target) {
      Dimension rowHeaderSize = _rowHeader
          .getPreferredScrollableViewportSize();
      Dimension colHeaderSize = _columnHeader
          .getPreferredScrollableViewportSize();
      Dimension gridSize = _grid.getPreferredScrollableViewportSize();

      // An empty viewport height falls back to the header's full preferred size, so the headers
      // still get room.
      if (colHeaderSize.height == 0) {
        colHeaderSize.height = _columnHeader.getPreferredSize().height;
      }
      if (rowHeaderSize.width == 0) {
        rowHeaderSize.width = _rowHeader.getPreferredSize().width;
      }

      // The offset is added to both width and height. For example, a row header width of 100, an
      // offset of 20 and max(300, 250) give a preferred width of 420.
      int offset = _columnHeader.getRowHeaderWidth();
      int width = rowHeaderSize.width + offset
          + Math.max(colHeaderSize.width, gridSize.width);
      int height = colHeaderSize.height + offset
          + Math.max(rowHeaderSize.height, gridSize.height);
      return new Dimension(width, height);
    }

    /**
     * @see LayoutManager#minimumLayoutSize
     **/
    public Dimension minimumLayoutSize(Container target) {
      // The minimum equals the preferred size, so the container never asks for less room than the
      // headers and grid need.
      return preferredLayoutSize(target);
    }

    /**
     * @see LayoutManager#layoutContainer
     **/
    public void layoutContainer(Container target) {
      // The available area excludes the border insets. The corner and header panes are then offset
      // by the left and top insets.
      Dimension targetSize = target.getSize();
      Insets insets = getInsets();
      if (insets != null) {
        targetSize.width -= (insets.left + insets.right);
        targetSize.height -= (insets.top + insets.bottom);
      }
      Dimension rowHeaderSize = _rowHeader
          .getPreferredScrollableViewportSize();
      Dimension colHeaderSize = _columnHeader
          .getPreferredScrollableViewportSize();
      _grid.getPreferredScrollableViewportSize();

      if (colHeaderSize.height == 0) {
        colHeaderSize.height = _columnHeader.getPreferredSize().height;
      }
      if (rowHeaderSize.width == 0) {
        rowHeaderSize.width = _rowHeader.getPreferredSize().width;
      }
      // if there isn't enough room to display all the row and column headers
      // then we need to compress one or both of them.
      if ((colHeaderSize.height + rowHeaderSize.height) > targetSize.height) {
        int max_size = targetSize.height / 2;
        if (colHeaderSize.height > max_size)
          colHeaderSize.height = max_size;
        if (rowHeaderSize.height > max_size)
          rowHeaderSize.height = max_size;
      }
      if ((colHeaderSize.width + rowHeaderSize.width) > targetSize.width) {
        int max_size = targetSize.width / 2;
        if (colHeaderSize.width > max_size)
          colHeaderSize.width = max_size;
        if (rowHeaderSize.width > max_size)
          rowHeaderSize.width = max_size;
      }

      int offset = _columnHeader.getRowHeaderWidth();
      int left = 0;
      int top = 0;
      if (insets != null) {
        left = insets.left;
        top = insets.top;
      }
      ((Component) _corner).setBounds(left, top, rowHeaderSize.width, colHeaderSize.height);
      _rowScrollPane.setBounds(left, top + colHeaderSize.height, rowHeaderSize.width,
          targetSize.height - colHeaderSize.height);

      int colWidth = targetSize.width - rowHeaderSize.width;
      _columnHeader.setColumnWidth(colWidth);
      _columnScrollPane.setBounds(left + rowHeaderSize.width, top,
          colWidth, colHeaderSize.height);
      // The grid is narrowed by the offset and placed that far right and down from the headers.
      // For example, width 500, row header 120 and offset 20 give a column area of 380 and a grid
      // of 360.
      colWidth -= offset;
      _grid.setColumnWidth(colWidth);
      _scrollPane.setBounds(left + rowHeaderSize.width + offset, top + colHeaderSize.height
          + offset, colWidth, targetSize.height - colHeaderSize.height - offset
          + 1);
    }
  }

  Layout _layout;

  ScrollPaneDropAdapter _mainScrollDrop;

  ScrollPaneDropAdapter _rowScrollDrop;

  ScrollPaneDropAdapter _columnScrollDrop;

  /**
   * Detaches the Crosstab from its parent's layout and releases its
   * components, listeners and drop adapters. This method should be called when
   * the object is no longer used, before an explicit reference to it is
   * released.
   */
  public void cleanup() {
    _columnHeader.cleanup();
    _rowHeader.cleanup();
    _grid.cleanup();
    // All three drop adapters are created together in addNotify, so one null check covers them.
    // Null means addNotify never ran.
    if (_mainScrollDrop != null) {
      _mainScrollDrop.cleanup();
      _rowScrollDrop.cleanup();
      _columnScrollDrop.cleanup();
    }

    ((BorderLayout) getParent().getLayout()).removeLayoutComponent(this);
    removeAll();
    setLayout(null);

    _columnScrollPane.removeAll();
    _rowScrollPane.removeAll();
    _scrollPane.removeAll();

    _layout = null;
    _columnHeader = null;
    _columnScrollPane = null;
    _corner = null;
    _grid = null;
    _pivotListeners = null;
    _rowHeader = null;
    _rowScrollPane = null;
    _scrollPane = null;
    _mainScrollDrop = null;
    _rowScrollDrop = null;
    _columnScrollDrop = null;
  }

  /**
   * Add the specified <code>PivotListener</code> to this
   * <code>Crosstab</code>.
   * 
   * @param l
   *          The <code>PivotListener</code> that is to receive pivot message.
   */
  public synchronized void addPivotListener(PivotListener l) {
    // The listener manager is created on the first listener added.
    if (_pivotListeners == null)
      _pivotListeners = new ListenerManager();
    _pivotListeners.addListener(l);
  }

  /**
   * Remove the specified <code>PivotListener</code> from this
   * <code>Crosstab</code>.
   * 
   * @param l
   *          The <code>PivotListener<code> that is to be removed.
   */
  public synchronized void removePivotListener(PivotListener l) {
    if (_pivotListeners != null)
      _pivotListeners.removeListener(l);
  }

  /**
   * Gets the value indicating where the measurements in this Crosstab are
   * currently located.
   * 
   * @return int The orientation of the measurements in the grid.
   */
  public int getDataPointOrientation() {
    return _grid.getOrientation();
  }

  /**
   * Sets this Crosstab's measurement orientation.
   * 
   * @param value
   *          The new measurement orientation.
   */
  public void setDataPointOrientation(int value) {
    _grid.setOrientation(value);
    // Invalidating marks the layout stale so the next validation lays it out again with the new
    // orientation.
    invalidate();
  }

  /**
   * The manager must be non-null whenever a header is present. It is linked both ways with each
   * header.
   */
  public void setPopupManager(oracle.dss.util.gui.layout.Layout.PopupManager id) {
    if (_columnHeader != null) {
      _columnHeader.setPopupManager(id);
      id.setColumnLayoutComponent(_columnHeader);
    }
    if (_rowHeader != null) {
      _rowHeader.setPopupManager(id);
      id.setRowLayoutComponent(_rowHeader);
    }
  }

  public void setGridPopupManager(oracle.dss.util.gui.layout.Layout.PopupManager id) {
    if (_grid != null) {
      _grid.setPopupManager(id);
      id.setMeasureLayoutComponent(_grid);
    }
  }

  /**
   * Selection is kept in one area at a time: selecting in one area clears the other two. Null old
   * and new values make PropertyChangeSupport always fire the event.
   */
  void columnSelectionChanged() {
    _rowHeader.clearSelection();
    _grid.clearSelection();
    firePropertyChange(PROPERTY_SELECTION, null, null);
  }

  void rowSelectionChanged() {
    _columnHeader.clearSelection();
    _grid.clearSelection();
    firePropertyChange(PROPERTY_SELECTION, null, null);
  }

  void gridSelectionChanged() {
    _rowHeader.clearSelection();
    _columnHeader.clearSelection();
    firePropertyChange(PROPERTY_SELECTION, null, null);
  }

  /**
   * A moved axis item always lands at index 0 of the measure grid.
   */
  void axisItemToDataPoint(PivotHeader axis, int index) {
    firePivotEvent(axis, index, _grid, 0);
  }

  /**
   * A measure moved out of the grid is appended after the last column item, since the item count
   * is the next free index.
   */
  void dataPointToAxisItem(int index) {
    int columnCount = _columnHeader.getItemCount();
    firePivotEvent(_grid, index, _columnHeader, columnCount);
  }

  // utility class for filling in the hole in
  // the upper left corner on the crosstab.
  private static class Corner extends LWComponent {
    Corner(Crosstab ct) {
      crosstab = ct;
    }

    public void paintComponent(Graphics g) {
      CornerPainter.getPainter().paint(getPaintContext(), g, 0, 0,
          this.getWidth(), this.getHeight());
    }

    /**
     * Recomputed on every paint from the header grids. The horizontal line shows only when row
     * items exist, and the vertical line only when column items exist.
     */
    public Object getPaintData(Object key) {
      if (KEY_HORIZONTAL.equals(key)) {
        // Get the axis until we implement a listener for structural changes
        // in row items
        int i = crosstab._rowHeader.getGrid().getColumnCount();
        if (i == 0) // 0 means no row items
          return Boolean.FALSE;
        else
          return Boolean.TRUE;

      }
      if (KEY_VERTICAL.equals(key)) {
        // Get the axis until we implement a listener for structural changes
        // in column items
        int i = crosstab._columnHeader.getGrid().getRowCount();
        if (i == 0) // 0 means no column items
          return Boolean.FALSE;
        else
          return Boolean.TRUE;
      }
      return super.getPaintData(key);
    }

    private Crosstab crosstab;

  }

  /**
   * Returning true makes revalidation stop at this panel instead of going up to its parents.
   */
  public boolean isValidateRoot() {
    return true;
  }

  /**
   * Fire an <code>PivotEvent</code> of type <code>PIVOT_EVENT</code> with the
   * specified arguments.
   */
  public void firePivotEvent(Object source, int fromId, Object target, int toId) {
    // Delivered directly through processEvent on the calling thread, not posted to the event
    // queue. The listeners run before this method returns.
    PivotEvent event = new PivotEvent(source, 2001, target,
        fromId, toId);
    processEvent(event);
  }

  /**
   * Fire an <code>PivotEvent</code> of type <code>SWAP_EVENT</code> with the
   * specified arguments.
   */
  public void fireSwapEvent(Object source, int fromId, Object target, int toId) {
    PivotEvent event = new PivotEvent(source, 2002, target,
        fromId, toId);
    processEvent(event);
  }

  /**
   * Pivot events are handled here and never reach the superclass.
   */
  protected void processEvent(AWTEvent e) {
    if (e instanceof PivotEvent) {
      processPivotEvent((PivotEvent) e);
      return;
    }
    super.processEvent(e);
  }

  /**
   * With no listener manager or no listeners, the event is dropped. IDs other than 2001 and 2002
   * are ignored.
   */
  protected void processPivotEvent(PivotEvent e) {
    if (_pivotListeners == null)
      return;

    Enumeration listeners = _pivotListeners.getListeners();
    if (listeners == null)
      return;

    switch (e.getID()) {
    case 2001:
      while (listeners.hasMoreElements()) {
        PivotListener l = (PivotListener) listeners.nextElement();
        l.pivot(e);
      }
      break;
    case 2002:
      while (listeners.hasMoreElements()) {
        PivotListener l = (PivotListener) listeners.nextElement();
        l.swap(e);
      }
      break;
    }
  }

  private ListenerManager _pivotListeners;
}
