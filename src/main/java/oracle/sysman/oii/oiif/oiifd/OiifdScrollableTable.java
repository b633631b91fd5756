/*
 * Shows one two-dimensional data source with row and column header sources in a scrolling
 * SpreadTable, and handles its header clicks and column sorting. The constructor stores the
 * sources and then doConstruct builds the table and registers this object as its column, row,
 * header-resize and header-mouse listener. A header press or a column-selected event leads to
 * sortDataForColumn, which sorts the source in place when sorting has been enabled. The resize
 * callbacks and mousePressed share the m_resizing flag, and the sort methods share the current
 * column and direction.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;

public class OiifdScrollableTable
    extends TableScrollBox
    implements TableColSelectListener, TableRowSelectListener,
    GridRowSelectListener, HeaderResizeListener, HeaderItemInputHandler

{
  SpreadTable m_table;

  Grid m_grid;

  EwtContainer m_panel;

  /**
   * -1 means no column has been sorted yet, so the first sort on any column starts ascending.
   */
  int m_sortColumn = -1;

  TwoDDataSource m_2Dds;

  OneDDataSource m_1Dds1;

  OneDDataSource m_1Dds2;

  /**
   * Is true between itemResizing and itemResized, so a press during a header drag neither selects
   * nor sorts.
   */
  boolean m_resizing = false;

  boolean m_sortAscending = true;

  boolean m_bSortable = false;

  Header m_colHeader;

  public OiifdScrollableTable() {
    super();
  }

  /**
   * The sources must be stored before doConstruct, because the SpreadTable is built from them. The
   * no-arg constructor builds no table, so doConstruct must run before any method that uses m_grid
   * or m_colHeader.
   */
  public OiifdScrollableTable(TwoDDataSource ds2D,
                              OneDDataSource ds1D1, OneDDataSource ds1D2,
                              EwtContainer panel) {
    super();
    m_2Dds = ds2D;
    m_1Dds1 = ds1D1;
    m_1Dds2 = ds1D2;
    m_panel = panel;
    doConstruct();
  }

  void doConstruct() {
    m_table = new SpreadTable(m_2Dds, m_1Dds1, m_1Dds2);
    m_table.addColSelectListener(this);
    m_table.addRowSelectListener(this);
    m_grid = m_table.getGrid();
    m_grid.setHorizontalSeparatorsVisible(false);
    m_grid.setVerticalSeparatorsVisible(false);
    TextPainter painter = new TextPainter();
    m_grid.setDefaultPainter(painter);
    CellInputHandler cih = NullInputHandler.getCellInputHandler();
    m_grid.setDefaultInputHandler(cih);
    m_grid.setGridSelection(new SingleRowSelection());
    m_grid.addRowSelectListener(this);
    m_colHeader = m_table.getColumnHeader();
    // Header selection and resize tracking are wired only when the table supplies a column header.
    if (m_colHeader != null) {
      m_colHeader.setItemInputHandler(this);
      m_colHeader.addResizeListener(this);
    }
    setContent(m_table);
    m_table.setRowHeaderVisible(false);
  }

  /**
   * Does nothing when the grid has no rows, sorting is off or the source is not Sortable. A new
   * column starts ascending and the same column flips direction: column 2, then 2 again, then 0
   * gives ascending, descending, ascending. Afterwards it clears the selection and scrolls to the
   * first row.
   */
  void sortDataForColumn(int nColumn) {

    if (m_grid.getRowCount() == 0)
      return;
    if (!m_bSortable || !(m_2Dds instanceof Sortable))
      return;
    if (m_sortColumn != nColumn) {
      m_sortColumn = nColumn;
      m_sortAscending = true;
    } else {
      m_sortAscending = !m_sortAscending;
    }
    System.out.println("HI1: "+nColumn);
    ((Sortable) m_2Dds).sort(nColumn, m_sortAscending);
    m_grid.getGridSelection().deselectAll();
    m_table.setFirstRowOnScreen(0);
    paintImmediateInterior();
  }

  public SpreadTable getTable() {
    return m_table;
  }

  public Grid getGrid() {
    return m_grid;
  }

  /**
   * Sets the grid column and its header item to the same width so the header stays lined up with
   * the cells.
   */
  public void setColumnWidth(int index, int nWidth) {
    m_grid.setColumnWidth(index, nWidth);
    m_colHeader.setItemSize(index, nWidth);
  }

  public void setGridColumnCellInputHandler(int nColumn,
                                            CellInputHandler i_defaultInputHandler) {
    m_grid.setColumnCellInputHandler(nColumn, i_defaultInputHandler);
  }

  public void setGridDefaultInputHandler(CellInputHandler i_defaultInputHandler) {
    m_grid.setDefaultInputHandler(i_defaultInputHandler);
  }

  /**
   * Off by default, so header clicks do not reorder data until this is called with true.
   */
  public void enableSorting(boolean bAskedForSort) {
    m_bSortable = bAskedForSort;
  }

  public void columnDeselected(TableEvent param1) {
  }

  public void columnDeselecting(TableEvent param1) {
  }

  public void columnSelected(TableEvent e) {
    sortDataForColumn(e.getColumn());
  }

  public void columnSelecting(TableEvent param1) {
  }

  public void rowDeselected(TableEvent param1) {
  }

  public void rowDeselecting(TableEvent param1) {
  }

  public void rowSelected(TableEvent param1) {
  }

  public void rowSelecting(TableEvent param1) {
  }

  public void rowDeselected(GridEvent param1) {
  }

  public void rowDeselecting(GridEvent param1) {
  }

  public void rowSelected(GridEvent param1) {
  }

  public void rowSelecting(GridEvent param1) {
  }

  public void itemResizing(HeaderEvent param1) {
    m_resizing = true;
  }

  public void itemResized(HeaderEvent param1) {
    m_resizing = false;
  }

  public void mouseClicked(MouseEvent param1, Header param2, int param3) {
  }

  /**
   * With no Shift or Ctrl held and no resize under way, the first press selects the column alone
   * and a press on the already selected column sorts it.
   */
  public void mousePressed(MouseEvent e, Header header, int nIndex) {
    if (!e.isShiftDown() && !e.isControlDown() && !m_resizing) {
      HeaderSelection sel = header.getHeaderSelection();
      if (!sel.isItemSelected(nIndex)) {
        sel.deselectAll();
        sel.setItemSelected(nIndex, true);
      } else {
        sortDataForColumn(nIndex);
      }
    }
  }

  public void mouseDragged(MouseEvent param1, Header param2, int param3) {
  }

  public void mouseReleased(MouseEvent param1, Header param2, int param3) {
  }

  public void mouseEntered(MouseEvent param1, Header param2, int param3) {
  }

  public void mouseExited(MouseEvent param1, Header param2, int param3) {
  }

  public void mouseMoved(MouseEvent param1, Header param2, int param3) {
  }

}
