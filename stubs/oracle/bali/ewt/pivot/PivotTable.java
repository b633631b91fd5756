// Stand-in for oracle.bali.ewt.pivot.PivotTable of the Swing toolkit: a pivot table made of a
// column PivotHeader on top, a row PivotHeader at the left and a PivotGrid with the data; the
// headers follow the grid's sizes and scrolling.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComponent;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.TableEditListener;

public class PivotTable extends LWComponent
{
  /** Print settings keys. */
  public static final String DISPLAY_COLUMN_SELECTORS = "displayColumnSelectors";
  public static final String DISPLAY_ROW_SELECTORS = "displayRowSelectors";
  public static final String DUPLICATE_COLUMN_PIVOT_HEADER = "duplicateColumnPivotHeader";
  public static final String DUPLICATE_ROW_PIVOT_HEADER = "duplicateRowPivotHeader";
  public static final String DUPLICATE_COLUMN_HEADER_DATA = "duplicateColumnHeaderData";
  public static final String DUPLICATE_ROW_HEADER_DATA = "duplicateRowHeaderData";
  public static final String PRINT_RAISED = "printRaised";
  public static final Object KEY_DRAW_RAISED = "drawRaised";

  public PivotTable(PivotGrid grid, PivotHeader columnHeader, PivotHeader rowHeader)
  {
    setLayout(null);
    setOpaque(true);
    setBackground(Color.white);
    _grid = grid;
    _columnHeader = columnHeader;
    _rowHeader = rowHeader;
    _corner = new JComponent() {
      protected void paintComponent(java.awt.Graphics g)
      {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
      }
    };
    _corner.setBackground(new Color(0xd4, 0xd0, 0xc8));
    add(_corner);
    add(columnHeader);
    add(rowHeader);
    add(grid);
    _share();
    grid.getGrid().addPropertyChangeListener("canvasOrigin", _scroll);
  }

  public PivotGrid getPivotGrid() { return _grid; }
  public PivotHeader getColumnPivotHeader() { return _columnHeader; }
  public PivotHeader getRowPivotHeader() { return _rowHeader; }
  public TwoDModel getGridModel() { return _grid.getModel(); }

  /** Replaces the models of the data grid and of the two pivot headers. */
  public void setModels(TwoDModel data, TwoDModel columnHeader, TwoDModel rowHeader)
  {
    _grid.setModels(data, null, null);
    _columnHeader.setModel(columnHeader);
    _rowHeader.setModel(rowHeader);
    _grid.getGrid().addPropertyChangeListener("canvasOrigin", _scroll);
    _share();
    revalidate();
    repaint();
  }

  public Component getCornerComponent() { return _corner; }

  public void setCornerComponent(Component c)
  {
    remove(_corner);
    _corner = c;
    add(c);
    revalidate();
  }

  public boolean isColumnPivotHeaderVisible() { return _columnHeader.isVisible(); }
  public void setColumnPivotHeaderVisible(boolean v) { _columnHeader.setVisible(v); revalidate(); repaint(); }
  public boolean isRowPivotHeaderVisible() { return _rowHeader.isVisible(); }
  public void setRowPivotHeaderVisible(boolean v) { _rowHeader.setVisible(v); revalidate(); repaint(); }

  public int getColumnWidth(int column) { return _grid.getColumnWidth(column); }
  public void setColumnWidth(int column, int width) { _grid.setColumnWidth(column, width); _changed(); }
  public int getRowHeight(int row) { return _grid.getRowHeight(row); }
  public void setRowHeight(int row, int height) { _grid.setRowHeight(row, height); _changed(); }
  public void setDefaultRowHeight(int height) { _grid.setDefaultRowHeight(height); _changed(); }
  public void setColumnSelectorWidth(int w) { _grid.setRowHeaderWidth(w); _columnHeader.setRowHeaderWidth(w); }
  public void setRowSelectorHeight(int h) { _grid.setColumnHeaderHeight(h); _rowHeader.setColumnHeaderHeight(h); }

  public boolean getEqualSizedColumns() { return _equalColumns; }
  public void setEqualSizedColumns(boolean b) { _equalColumns = b; }
  public boolean getEqualSizedRows() { return _equalRows; }
  public void setEqualSizedRows(boolean b) { _equalRows = b; }

  public int getFirstRowOnScreen() { return _grid.getFirstRowOnScreen(); }
  public int getFirstColumnOnScreen() { return _grid.getFirstColumnOnScreen(); }
  public void setFirstRowOnScreen(int row) { _grid.setFirstRowOnScreen(row); }
  public void setFirstColumnOnScreen(int column) { _grid.setFirstColumnOnScreen(column); }

  public PivotTableSelection getSelection()
  {
    return new PivotTableSelection(_grid.getSelection(), _columnHeader.getSelection(), _rowHeader.getSelection());
  }

  /** Vetoable, as in the toolkit: vetoable listeners of "selection" may refuse it. */
  public void setSelection(PivotTableSelection selection) throws java.beans.PropertyVetoException
  {
    fireVetoableChange("selection", getSelection(), selection);
    _grid.setSelection(selection.getGridSelection());
    _columnHeader.setSelection(selection.getColumnHeaderSelection());
    _rowHeader.setSelection(selection.getRowHeaderSelection());
  }

  /** The column pivot header for orientation 0, the row pivot header otherwise. */
  public PivotHeader getPivotHeader(int orientation) { return orientation == 0 ? _columnHeader : _rowHeader; }

  /** Whether dimensions may be swapped by dragging one onto another. */
  public boolean isSwapAllowed() { return _swap; }
  public void setSwapAllowed(boolean swap) { _swap = swap; }
  private boolean _swap;

  /** Resize listeners, kept for the views; this stand-in has no drag resizing, so none is told yet. */
  public void addResizeListener(oracle.bali.ewt.table.TableResizeListener l) { _grid.addResizeListener(l); }
  public void removeResizeListener(oracle.bali.ewt.table.TableResizeListener l) { _grid.removeResizeListener(l); }

  public void addEditListener(TableEditListener l) { _grid.addEditListener(l); }
  public void removeEditListener(TableEditListener l) { _grid.removeEditListener(l); }

  public void requestFocus() { _grid.requestFocus(); }

  public void addDrillListener(DrillListener l) { _drillListeners.addElement(l); }
  public void removeDrillListener(DrillListener l) { _drillListeners.removeElement(l); }
  public void addCollapseListener(CollapseListener l) { _collapseListeners.addElement(l); }
  public void removeCollapseListener(CollapseListener l) { _collapseListeners.removeElement(l); }
  public void addPivotListener(PivotListener l) { _pivotListeners.addElement(l); }
  public void removePivotListener(PivotListener l) { _pivotListeners.removeElement(l); }
  public void addPivotHeaderResListener(PivotHeaderResListener l) { _resListeners.addElement(l); }
  public void removePivotHeaderResListener(PivotHeaderResListener l) { _resListeners.removeElement(l); }

  /** Asks the drill listeners to drill a header cell; a listener that allows it drills the cell. */
  public void fireDrill(DrillEvent e)
  {
    Object[] ls = _drillListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((DrillListener)ls[i]).headerCellDrillRequest(e);
  }

  /** Tells the drill listeners that a header cell was drilled; info is the drill state. */
  public void fireDrillEvent(int orientation, int column, int row, Object info)
  {
    DrillEvent e = new DrillEvent(this, 2002, orientation, column, row, info);
    Object[] ls = _drillListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((DrillListener)ls[i]).headerCellDrill(e);
  }

  public void fireCollapse(CollapseEvent e)
  {
    Object[] ls = _collapseListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((CollapseListener)ls[i]).collapse(e);
  }

  public void firePivot(PivotEvent e)
  {
    Object[] ls = _pivotListeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      if (e.getID() == PivotEvent.SWAP) ((PivotListener)ls[i]).swap(e);
      else ((PivotListener)ls[i]).pivot(e);
    }
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) return super.getPreferredSize();
    Dimension g = _grid.getPreferredSize();
    return new Dimension(g.width + _rowWidth(), g.height + _columnHeight());
  }

  public void doLayout()
  {
    Insets in = getInsets();
    int x = in.left, y = in.top, w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
    int rw = _rowWidth(), ch = _columnHeight();
    _corner.setBounds(x, y, rw, ch);
    // The headers line up with the grid's cells, past its selector strips.
    int gx = _grid.isRowHeaderVisible() ? _grid.getRowHeaderWidth() : 0;
    int gy = _grid.isColumnHeaderVisible() ? _grid.getColumnHeaderHeight() : 0;
    _columnHeader.setBounds(x + rw + gx - _colHeaderInset(), y, w - rw - gx + _colHeaderInset(), ch);
    _rowHeader.setBounds(x, y + ch + gy - _rowHeaderInset(), rw, h - ch - gy + _rowHeaderInset());
    _grid.setBounds(x + rw, y + ch, w - rw, h - ch);
    _grid.doLayout();
    _columnHeader.doLayout();
    _rowHeader.doLayout();
  }

  private int _rowWidth()
  {
    return _rowHeader.isVisible() ? _rowHeader.getPreferredSize().width : 0;
  }

  private int _columnHeight()
  {
    return _columnHeader.isVisible() ? _columnHeader.getPreferredSize().height : 0;
  }

  private int _colHeaderInset() { return _columnHeader.isRowHeaderVisible() ? _columnHeader.getRowHeaderWidth() : 0; }

  private int _rowHeaderInset() { return _rowHeader.isColumnHeaderVisible() ? _rowHeader.getColumnHeaderHeight() : 0; }

  /** The column header shares the grid's column sizes, the row header its row sizes. */
  private void _share()
  {
    Grid data = _grid.getGrid();
    _columnHeader.getGrid().setColumnGeometryManager((GeneralGeometryManager)data.getColumnGeometryManager());
    _columnHeader.getColumnHeader().setGeometryManager(data.getColumnGeometryManager());
    _rowHeader.getGrid().setRowGeometryManager((GeneralGeometryManager)data.getRowGeometryManager());
    _rowHeader.getRowHeader().setGeometryManager(data.getRowGeometryManager());
  }

  private void _changed()
  {
    revalidate();
    repaint();
  }

  private final PropertyChangeListener _scroll = this::_scrolled;

  /** The headers follow the grid's scrolling. */
  private void _scrolled(java.beans.PropertyChangeEvent e)
  {
    Point p = (Point)e.getNewValue();
    _columnHeader.getGrid().setCanvasOrigin(p.x, _columnHeader.getGrid().getCanvasOrigin().y);
    _rowHeader.getGrid().setCanvasOrigin(_rowHeader.getGrid().getCanvasOrigin().x, p.y);
  }

  private final PivotGrid _grid;
  private final PivotHeader _columnHeader;
  private final PivotHeader _rowHeader;
  private Component _corner;
  private boolean _equalColumns;
  private boolean _equalRows;
  private final Vector _drillListeners = new Vector();
  private final Vector _collapseListeners = new Vector();
  private final Vector _pivotListeners = new Vector();
  private final Vector _resListeners = new Vector();
}
