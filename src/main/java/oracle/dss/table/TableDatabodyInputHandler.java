package oracle.dss.table;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.gridView.GridViewDatabodyInputHandler;

/**
 * Handles mouse input on the table databody.
 */
public class TableDatabodyInputHandler extends GridViewDatabodyInputHandler {

  /**
   * The table or viewport of which this is a part of.
   */
  protected Table m_table;

  //Method name used in error logs
  private static final String m_method_mousePressed =
	 "mousePressed(MouseEvent e, Grid grid, int column, int row)";

  /**
   * Constructor.
   */
  public TableDatabodyInputHandler (Table table){
	// Keeps its own reference so the fetch row check can reach the table model.
	super(table);
	this.m_table = table;
  }

  public void mousePressed(MouseEvent e,
						   Grid grid,
						   int column,
						   int row) {
	// Negative indices are logged and the press is dropped without reaching the base handler.
	if (column < 0) {
      m_table.getErrorHandler().log("invalid column value", getClass().getName(),
                              m_method_mousePressed);
	  return;
    }
	if (row < 0) {
      m_table.getErrorHandler().log("invalid row value", getClass().getName(),
                              m_method_mousePressed);
	  return;
    }
      boolean handled = false;
	// A press on the incremental fetch row requests more rows
	if (m_table.getTable() != null && m_table.isIncrementalFetchEnabled()) {
      // The last row (row count minus 1) is the incremental fetch row. A press there requests the
      // next block of rows starting at that index.
      if (m_table.getTable().isIncrementalFetchRowVisible() && (row >= (m_table.getTableModel().getTableDataSource().getRowCount() - 1))) {
        handled = true;
        // Consumed and marked handled so the base handler does not also act on the press.
        e.consume();
        m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(grid,
                                        m_table.getTableModel().getTableDataSource().getRowCount() - 1,
                                        m_table.getFetchIncrement());
      }
    }
    if (!handled) {
      super.mousePressed(e, grid, column, row);
    }
  }
}
