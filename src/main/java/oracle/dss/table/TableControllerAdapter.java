package oracle.dss.table;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.scrolling.ScrollableComponent;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.gridView.GridViewControllerAdapter;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.RowComponentInfo;

/**
 * This Controller Adapter is used by Table to listen to user events
 * on components, and to convey messages and interpretations of the events
 * to the controller. 
 * The Table Controller Adapter always has a member
 * called table that refers to the Table.
 * The TableControllerAdapter is an agent that interprets user events and
 * commands and translates those events into Controller messages (mostly through
 * the ControllerActions interface,
 * <code>table.getTableModel().getControllerActions()</code>).
 * <p>
 * The Controller Adapter provides the 
 * {@link oracle.dss.dataView.ViewComponent ViewComponent} information so
 * that messages or commands can be directed towards a subset or single item
 * of data or information.
 * <p>
 * This Controller Adapter listens to user events such
 * as mouse clicks, mouse motion and keys, and to
 * low-level events, such as cell resized, drill, collapse and pivot.
 * It interprets these events and calls appropriate methods in the
 * {@link oracle.dss.table.TableControllerActions TableControllerActions} interface.
 * For example, a drill gesture on a header is translated into
 * the edge, depth and index of the member and then sent to the controller through
 * <code>table.getTableModel().getControllerActions().drillGestureHappened(...)</code>.
 */

public class TableControllerAdapter extends GridViewControllerAdapter
       implements TableController,CollapseListener,DrillListener,PagingPivotListener
{
    /**
     * Kept equal to the grid view sizing manager by setTableSizingManager.
     */
    protected TableSizingManager tableSizingManager;
    private Table table;
   /**
     * Constructs a TableControllerAdapter.
     * @param table assign the table this controller adapter associates.
     */
    public TableControllerAdapter(Table table)
    {
        // super(table) runs before the table field is set, so the field is still null during the
        // superclass constructor.
        super(table);
        this.table = table;

	// Drill, collapse and pivot events come from the spread table, pivots also from the paging
	// control; mouse, motion and key events come from the grid and both headers.
	TableSpreadTable tab = (TableSpreadTable)(this.table.getTable());
	tab.addDrillListener(this);
	tab.addCollapseListener(this);
	tab.addPivotListener(this);
	((PagingComponent)table.getPagingControl().getPagingComponent()).addPivotListener(this);
	((Component)(tab.getTableDatabody())).addFocusListener(this);
	((Component)((SpreadTable)tab).getGrid()).addMouseMotionListener(this);
	((Component)(this.table.getTableRowHeader())).addMouseMotionListener(this);
	((Component)(this.table.getTableColumnHeader())).addMouseMotionListener(this);
	((Component)((SpreadTable)tab).getGrid()).addMouseListener(this);
	((Component)(this.table.getTableRowHeader())).addMouseListener(this);
	((Component)(this.table.getTableColumnHeader())).addMouseListener(this);
	((Component)((SpreadTable)tab).getGrid()).addKeyListener(this);
	((Component)(this.table.getTableRowHeader())).addKeyListener(this);
	((Component)(this.table.getTableColumnHeader())).addKeyListener(this);

	// Installing the sizing manager runs table.doSizing, so the table is sized during
	// construction.
	TableSizingManager sm = new TableRuleSizing(this.table);
	setTableSizingManager(sm);
       	// 8: databody, 7: row header, 6: column header
       	((Grid)(this.table.getTableDatabody())).setToolTipManager(new TableTips(this.table, this, 8));
       	((Header)(this.table.getTableRowHeader())).setToolTipManager(new TableTips(this.table, this, 7));
       	((Header)(this.table.getTableColumnHeader())).setToolTipManager(new TableTips(this.table, this, 6));
    }

    
    /**
     * Handles a collapse request. If drilling is enabled and metadata drilling
     * is supported, the drill state of the member is looked up and, unless the
     * controller blocks it in canDrill, a drill event is fired on the table.
     * @param e the collapse event.
     * @see TableControllerActions#canDrill
     */
    public void collapse(CollapseEvent e)
    {
        if (!table.getTableModel().isDrillingEnabled()) return;

	// Without metadata drill support the collapse is ignored; the try block is the whole body of
	// this if.
	if (table.isMetadataDrillSupported()) 
	try {
	    // The member's "drillState" metadata must be an Integer. It is read at the event's edge,
	    // depth and index, and passed both to canDrill and with the drill event.
	    int drillState = 
		 ((Integer)table.getTableModel().
			 getDataAccess().
			 getMemberMetadata( _getEdge(e),
				 _getDepth(e),
				_getIndex(e),
				"drillState")).intValue(); 

            if (!table.getTableModel().getControllerActions().
		canDrill(table, _getEdge(e), _getDepth(e), _getIndex(e), drillState))
	    return;

	    // Fires only when canDrill allows it; a DataException goes to the table's error handler
	    // instead of propagating.
	    table.getTable().fireDrillEvent(e.getOrientation(),
			    e.getColumn(),
			    e.getRow(),
			    new Integer(drillState));
	} catch (DataException de) {
	    table.getErrorHandler().error(de, this.getClass().getName(), "collapse");
	}
    }
    
    /**
     * Handles a drill request on a header cell. If metadata drilling
     * is supported, the drill state of the member is looked up and, unless the
     * controller blocks it in canDrill, a drill event is fired on the table.
     * @see DrillListener
     * @see TableControllerActions#canDrill
     * @param e the drill request event.
     */
    public void headerCellDrillRequest(DrillEvent e) {
	// As in collapse, nothing happens without metadata drill support.
	if (table.isMetadataDrillSupported()) 
	try {
	    int drillState = 
		 ((Integer)table.getTableModel().
			 getDataAccess().
			 getMemberMetadata( _getEdge(e),
				 _getDepth(e),
				_getIndex(e),
				"drillState")).intValue(); 

            if (!table.getTableModel().getControllerActions().
		canDrill(table, _getEdge(e), _getDepth(e), _getIndex(e), drillState))
	    return;

	    table.getTable().fireDrillEvent(e.getOrientation(),
			    e.getColumn(),
			    e.getRow(),
			    new Integer(drillState));
	} catch (DataException de) {
	    table.getErrorHandler().error(de, this.getClass().getName(), "headerCellDrillRequest");
	}
    }
    
    /**
     * This methods implements the PagingPivotListener.pivot method and
     * translates the event into a call on the Controller Actions pivotGestureHappened
     * call, if canPivot allows it.
     * @see TableControllerActions#canPivot
     * @param e the pivot event.
    */
    public void pivot(PagingPivotEvent e)
    {
	try {
	    int start = e.getSourceIndex();
            int end = e.getDestinationIndex();
	    int startEdge = _getSourceEdge(e);
	    int endEdge = _getDestEdge(e);
	    int type = 0;

	    // pivot types: 2 = swap left, 3 = swap right, 4 = add member
	    if (startEdge == endEdge) {
		if (end > start) type = 3;
		else type = 2;
	    } else {
		// Moving a layer to another edge compares the drop index with the number of layers already
		// on the destination edge. Example: with 3 layers there, a drop at 3 is past the last
		// layer, so it becomes type 3 with end 2 (after layer 2); a drop at 1 stays type 2 with
		// end 1; an empty edge with a drop at 0 gives type 4.
		int numberAllowed = table.getTableModel().
		    getDataAccess().
		    getLayerCount(endEdge);
		if (end == 0 && numberAllowed == 0) {
		    type = 4;
		} else if (end >= numberAllowed) {
		    type = 3;
		    end --;
		} else {
		    type = 2;
		}
	    }
	    // The cursor set here is always restored in the finally block, whether canPivot refuses,
	    // the gesture completes or a DataException is reported.
	    setCursor(WindowUtils.getWindow(table), getCursorType(2));
	    if (table.getTableModel().getControllerActions().
		    canPivot(table, 
			startEdge, endEdge, 
			start, end, type))
	    table.getTableModel().getControllerActions().
		    pivotGestureHappened(table, 
			startEdge, endEdge, 
			start, end, type);
	} catch (DataException ex) {
	    table.getErrorHandler().error(ex, this.getClass().getName(), "pivot");
	} finally {
	    setCursor(WindowUtils.getWindow(table), getCursorType(0));
	}
    }
    
    /**
     * This methods implements the PagingPivotListener.swap method and
     * translates the event into a call on the Controller Actions pivotGestureHappened
     * call, with the swap pivot type.
     * @see TableControllerActions#canPivot
     * @param e the swap event.
    */
    public void swap(PagingPivotEvent e) {
        try {
            int startEdge = 0;
            int endEdge = 0;
            int start = e.getSourceIndex();
            int end = e.getDestinationIndex();
            // Swaps always use pivot type 1, with the edges read from the event's source and
            // destination.
            setCursor(WindowUtils.getWindow(table), getCursorType(2));

	    if (table.getTableModel().getControllerActions().
		    canPivot(table, 
			_getSourceEdge(e), _getDestEdge(e), 
			start, end, 1))
	    table.getTableModel().getControllerActions().
		    pivotGestureHappened(table, 
			_getSourceEdge(e), _getDestEdge(e), 
			start, end, 1);
	} catch (DataException ex) {
		table.getErrorHandler().error(ex, this.getClass().getName(), "swap");
	} finally {
            setCursor(WindowUtils.getWindow(table), getCursorType(0));
	}
    }
    
    /**
     * This methods implements the DrillListener.headerCellDrill method.
     * @see DrillListener
     * @see ControllerActions#drillGestureHappened
     * @param e the event fired after the drill/collapse requested toggle.
    */
    public void headerCellDrill(DrillEvent e) {
	if (!table.getTableModel().isDrillingEnabled()) return;

	try {
	    setCursor(WindowUtils.getWindow(table), getCursorType(2));
	    // The final argument is always 0 here.
	    table.getTableModel().getControllerActions().
		drillGestureHappened(table, _getEdge(e), _getDepth(e), _getIndex(e), 0);
	} catch (DataException ex) {
	    table.getErrorHandler().error(ex, this.getClass().getName(), "headerCellDrill");
	} finally {
	    setCursor(WindowUtils.getWindow(table), getCursorType(0));
	}
    }
    

    /**
     * This methods implements the TableListener.focusCellChanged method.
     * It processes a focus event for the row header, the column header or
     * the databody component that now has the focus cell.
     * @param e the event fired after the focus changes.
     */
    public void focusCellChanged(TableEvent e) {
	if (e.getSource() == table.getTableRowHeader()) {
	    // A header focus event uses the header as source and the focused row (row header) or
	    // column (column header) as the index.
	    processViewFocusEvent(new FocusEvent((Component)e.getSource(), FocusEvent.FOCUS_GAINED),
		    TableUtils.createRangeComponent(table,
		    7,
		    table.getNameFromID(7),
		    e.getSource(),
		    e.getRow(),
		    (oracle.bali.share.collection.Range[]) null,
		    false));
	    return;	
	} else if (e.getSource() == table.getTableColumnHeader()) {
	    processViewFocusEvent(new FocusEvent((Component)e.getSource(), FocusEvent.FOCUS_GAINED), 
		    TableUtils.createRangeComponent(table,
		    6,
		    table.getNameFromID(6),
		    e.getSource(),
		    e.getColumn(),
		    (oracle.bali.share.collection.Range[]) null,
		    false));
	    return;	
	}
	// Any other source is treated as the databody; the focus event comes from the spread table's
	// grid rather than the event source.
	processViewFocusEvent(new FocusEvent(((SpreadTable)table.getTable()).getGrid(), FocusEvent.FOCUS_GAINED), 
		    TableUtils.createDataComponent(table,
		    8,
		    table.getNameFromID(8),
		    e.getSource(),
		    e.getRow(), 
		    e.getColumn(),
		    (CellRange[]) null,
		    false));
    }

    /**
     * For PropertyChange events. This method interprets the property information
     * provided in the property change event. 
     * <p>
     * Table listens for event on the paging control and on the data areas (databody, column
     * header, and row header).
     * In response to these events, this ControllerAdapter
     * will perform a component selection, or veto the change if the selection is not allowed.
     */
    public void vetoableChange(PropertyChangeEvent propertyChangeEvent) throws PropertyVetoException {
	if (propertyChangeEvent.getSource() instanceof DataviewPagingComponent) {
	    // Paging component changes are examined only while inSetSelectedObject is set; all others
	    // pass unchecked.
	    if (!inSetSelectedObject) return;
	    if (propertyChangeEvent.getPropertyName() == "selectedIndex") {
		PagingComponent pcomp = (PagingComponent)propertyChangeEvent.getSource();
		int index = pcomp.getIndex(pcomp.getSelectedItem());
		PageItemComponentHandle compHandle = new PageItemComponentHandle(4, "PageItem", pcomp, index);
		// No selected page item (index -1) is never vetoed.
		if (index == -1) return;
		// The checks short-circuit in this order, so listeners hear of the selecting only after
		// the selection manager allows it, and setSelectedObject runs only when no listener
		// objected. Any false result throws the veto, which cancels the property change.
		if ( !gridViewSelectionManager.canSelectComponents(table) ||
		    !gridViewSelectionManager.canSelectComponent(table, compHandle) ||
		     !(fireComponentSelecting(table, compHandle)) ||
		     !((GridViewControllerAdapter)this).setSelectedObject(compHandle, false)) 
		    throw new PropertyVetoException("Crosstab", propertyChangeEvent);
            }
	    return;
	}
        if (propertyChangeEvent.getPropertyName().equals("selection")) {
	    // Selection changes made while selectingCells is set, such as those from unselectGridView,
	    // pass without selection checks or veto.
	    if (selectingCells) return;

	    Object obj = propertyChangeEvent.getSource();
	    
	    if (obj == table.getTableColumnHeader()) {
		OneDSelection selection = (OneDSelection) propertyChangeEvent.getNewValue();
		// Clearing a header selection is never vetoed.
		if (selection.isEmpty()) return;

		// Cell takes the column first, so c.column is the selected header item; the row header
		// branch below puts it in the row instead.
		Cell c = new Cell(selection.getSingleItem(), 0);
		ComponentHandle compHandle = TableUtils.createRangeComponent(table, 
				6,
				table.getNameFromID(6),
				table.getTableColumnHeader(),
				c.column,
				selection.getRanges(),
				true);
		if ( !gridViewSelectionManager.canSelectComponent(table, compHandle) ||
		     !(fireComponentSelecting(table, compHandle)) ||
		     !((GridViewControllerAdapter)this).setSelectedObject(compHandle, true) ){
		    throw new PropertyVetoException("Table", propertyChangeEvent);
		}
	    } else if (obj == table.getTableRowHeader()) {
		OneDSelection selection = (OneDSelection) propertyChangeEvent.getNewValue();
		if (selection.isEmpty()) return;
		Cell c = new Cell(0, selection.getSingleItem());
		ComponentHandle compHandle = TableUtils.createRangeComponent(table,
				7, table.getNameFromID(7),
				table.getTableRowHeader(),
				c.row,
				selection.getRanges(),
				true);
		if ( !gridViewSelectionManager.canSelectComponent(table, compHandle) ||
		     !(fireComponentSelecting(table, compHandle)) ||
		     !((GridViewControllerAdapter)this).setSelectedObject(compHandle, true) ) {
		    throw new PropertyVetoException("Table", propertyChangeEvent);
		}
	    } else if (obj == table.getTableDatabody()) {
	
		TwoDSelection selection = (TwoDSelection) propertyChangeEvent.getNewValue();
		if (selection.isEmpty()) return;

		OneDSelection colSelect = selection.getColumnSelection();
		OneDSelection rowSelect = selection.getRowSelection();
		ComponentHandle compHandle = null;

		
		// Column selection is checked first, then row selection, then cells. Each branch ends in a
		// return or a veto, so only one kind is processed per change.
		if (!colSelect.isEmpty()) {
		    compHandle = TableUtils.createRangeComponent(table,
				10,
				table.getNameFromID(10),
				table.getTableColumnHeader(),
				colSelect.getSingleItem(),
				colSelect.getRanges(),
				true);
		    
		    if (gridViewSelectionManager.canSelectComponents(table) &&
			gridViewSelectionManager.canSelectComponent(table, compHandle)) {
			boolean canSelect = true;
			// For a column range every column in the range must pass canSelectColumn, and one
			// refused column vetoes the whole change. A handle that is neither a range nor a
			// single column handle is vetoed as well.
			if (compHandle instanceof ColumnRangeComponentHandle) {
			    ColumnComponentInfo [] comps = (
				    (ColumnRangeComponentHandle)compHandle).getLocationList();
			    for (int i = 0; i < comps.length; i++) {
			      if (!(gridViewSelectionManager.canSelectColumn(table.getTableModel().
					getDataFromTableCol(comps[i].getColumn())))){
				canSelect = false;
				break;
			      }
			    }
			     	
			    if (canSelect &&
			         fireComponentSelecting(table, compHandle) &&
			         ((GridViewControllerAdapter)this).setSelectedObject(compHandle, true)) {
			       return;
			    }

			} else if ((compHandle instanceof ColumnComponentHandle &&
			gridViewSelectionManager.canSelectColumn(table.getTableModel().
					getDataFromTableCol(((ColumnComponentHandle)compHandle).getColumn())) &&
			      fireComponentSelecting(table, compHandle) &&
			      ((GridViewControllerAdapter)this).setSelectedObject(compHandle, true))) {
			  return;
			}
		    }
		    throw new PropertyVetoException("Table", propertyChangeEvent);
		}

		if (!rowSelect.isEmpty()) {
		    compHandle = TableUtils.createRangeComponent(table,
				11,
				table.getNameFromID(11),
				table.getTableRowHeader(),
				rowSelect.getSingleItem(),
				rowSelect.getRanges(),
				true);

		    if (gridViewSelectionManager.canSelectComponents(table) &&
                 	gridViewSelectionManager.canSelectComponent(table, compHandle)) {
			boolean canSelect = true;
			// Same rule as for columns: every row of a range must pass canSelectRow.
			if (compHandle instanceof RowRangeComponentHandle) {
			    RowComponentInfo [] comps = (
				    (RowRangeComponentHandle)compHandle).getLocationList();
			    for (int i = 0; i < comps.length; i++) {
			      if (!gridViewSelectionManager.canSelectRow(table.getTableModel().
					getDataFromTableRow(comps[i].getRow()))) {
				canSelect = false;
				break;
			      }
			    }
			     	
			    if (canSelect &&
			         fireComponentSelecting(table, compHandle) &&
			         ((GridViewControllerAdapter)this).setSelectedObject(compHandle, true)) {
			       return;
			    }

			} else if ((compHandle instanceof RowComponentHandle &&
			gridViewSelectionManager.canSelectRow(table.getTableModel().
					getDataFromTableRow(((RowComponentHandle)compHandle).getRow())) &&
			      fireComponentSelecting(table, compHandle) &&
			      ((GridViewControllerAdapter)this).setSelectedObject(compHandle, true))) {
			  return;
			}
		    } 

		    throw new PropertyVetoException("Table", propertyChangeEvent);
		}

		// Reached only when both the column and the row selection are empty; the handle covers the
		// single cell and all cell ranges of the selection.
		compHandle = TableUtils.createDataComponent(table,
				8,
				table.getNameFromID(8),
				table.getTableDatabody(),
				selection.getSingleCell().row,
				selection.getSingleCell().column,
				selection.getCellRanges(),
				true);

		if (gridViewSelectionManager.canSelectComponents(table) &&
		    gridViewSelectionManager.canSelectComponent(table, compHandle)) {
		    boolean canSelect = true;
		    if (compHandle instanceof DataComponentHandle) {
			canSelect = gridViewSelectionManager.
                          canSelectCell(table.getTableModel().
					getDataFromTableRow(((DataComponentHandle)compHandle).getRow()),
					table.getTableModel().
					getDataFromTableCol(((DataComponentHandle)compHandle).getColumn()));
		    } else {
			// For a multi-cell handle only the upper limit of the last cell range is tested with
			// canSelectCell, not every cell.
			CellRange rngs[] = selection.getCellRanges();
			Cell c = rngs[rngs.length - 1].getUpperLimit();
			canSelect = gridViewSelectionManager.
                          canSelectCell(table.getTableModel().
					getDataFromTableRow(c.row),
					table.getTableModel().
					getDataFromTableCol(c.column));
		    }

		    if (canSelect && fireComponentSelecting(table, compHandle)) {
		      // While clickDragSelection is set the change is accepted without calling
		      // setSelectedObject. A false result from setSelectedObject also lets the change
		      // through here, while the header, column and row branches veto it.
		      if (!clickDragSelection &&
		           (((GridViewControllerAdapter)this).setSelectedObject(compHandle, true))) {
		           return;
		      } else return;
		    }
		}
                throw new PropertyVetoException("Table", propertyChangeEvent);
	    }
        }
    }

    /**
     * This ControllerAdapter listens for these events in order to make sure that
     * it can update the current TableSizingManager
     * to use the user provided changed as preferred settings.
     * @param e the column resized event.
     */
    public void columnResized(TableEvent e) {
        super.columnResized(e);
        Grid databody = table.getTableDatabody();
        // The base class handles the event first. The stored width has the zoom scaled out, so the
        // preferred width does not depend on the current zoom factor.
        tableSizingManager.setPreferredColumnWidth(table,
	    e.getColumn(),
            DataviewUtils.scaleDownByZoom(databody.getColumnWidth(e.getColumn()), table.getZoomFactor()));
    }

    /**
     * This ControllerAdapter listens for these events in order to make sure that
     * it can update the current TableSizingManager
     * to use the user provided changed as preferred settings.
     * @param e the row resized event.
     */

    public void rowResized(TableEvent e) {
        super.rowResized(e);
        Grid databody = table.getTableDatabody();
        // As for columns, the height is stored with the zoom scaled out.
        tableSizingManager.setPreferredRowHeight(table,
	     e.getRow(),
             DataviewUtils.scaleDownByZoom(databody.getRowHeight(e.getRow()), table.getZoomFactor()));
    }
    
   /**
    * Called if the mouse was clicked at the associated table area.
    * @param mouseEvent the mouse event.
    */
    public void mouseClicked(MouseEvent mouseEvent)
    {
        // Stored first because the focus-based getComponentFromGrid reads this field for header
        // hit tests.
        this.mouseEvent = mouseEvent;

	ComponentHandle clickedPortion = getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false);

	// A disabled table still forwards the click, but never autofits.
	if (!table.isEnabled()) {
	    processViewMouseEvent(mouseEvent, clickedPortion);
	    return;
	}

        if (clickedPortion.getID() == 6 &&
            inResize &&
            mouseEvent.getClickCount() == AUTOFIT_CLICKS) {
            // The cast assumes a column header handle is a TableEdgeComponentHandle. The autofit
            // index is the depth less one, so depth 1 fits index 0.
            EdgeComponentHandle edgeCH = (TableEdgeComponentHandle) clickedPortion;
            table.autoFitColumnWidth(edgeCH.getDepth()-1);
            inResize = false;
            // Clearing inResize means later clicks autofit only after a new resize begins; consume
            // marks the event as handled.
            mouseEvent.consume();
        }

        if (clickedPortion.getID() == 7 &&
            inResize &&
            mouseEvent.getClickCount() == AUTOFIT_CLICKS) {
            EdgeComponentHandle edgeCH = (TableEdgeComponentHandle) clickedPortion;
            table.autoFitRowHeight(edgeCH.getDepth()-1);
            inResize = false;
            mouseEvent.consume();
        }
	processViewMouseEvent(mouseEvent, clickedPortion);
    }

    /**
     * Table uses pluggable managers to provide sophisticated
     * sizing capabilities such as rules sizing. Via the Controller, developers
     * can create a new sizing manager to replace the current one
     * that is in place.
     * @param sizingMgr the sizing manager.
     */
    public void setTableSizingManager(TableSizingManager sizingMgr) {
        // Both managers are set before doSizing so the new sizing uses the new manager. The
        // constructor calls this, so sizing first runs while the adapter is being built.
        this.setGridViewSizingManager(sizingMgr);
        this.tableSizingManager = sizingMgr;
	table.doSizing();
    }
    
    /**
     * Returns the current table grid sizing manager.
     * By default, a TableSizingManager is assigned to Table when it 
     * is constructed.
     * @return the current sizing manager
     */
    public TableSizingManager getTableSizingManager() {
	return tableSizingManager;
    }

    /**
     * Cleans up the controller adapter.
     * Any listeners are stripped off what they are listening to at this point.
     * @see GridViewControllerAdapter
     */
    public void cleanUp() {
        super.cleanUp();
	TableSpreadTable tab = (TableSpreadTable)(this.table.getTable());
	tab.removeDrillListener(this);
	tab.removeCollapseListener(this);
	tab.removePivotListener(this);
	((Component)(tab.getTableDatabody())).removeFocusListener(this);
	((Component)((SpreadTable)tab).getGrid()).removeMouseMotionListener(this);
	(((SpreadTable)tab).getColumnHeader()).removeMouseMotionListener(this);
	(((SpreadTable)tab).getRowHeader()).removeMouseMotionListener(this);
	((Component)((SpreadTable)tab).getGrid()).removeMouseListener(this);
	(((SpreadTable)tab).getColumnHeader()).removeMouseListener(this);
	(((SpreadTable)tab).getRowHeader()).removeMouseListener(this);
	((Component)((SpreadTable)tab).getGrid()).removeKeyListener(this);
	(((SpreadTable)tab).getColumnHeader()).removeKeyListener(this);
	(((SpreadTable)tab).getRowHeader()).removeKeyListener(this);
    }

    /**
     * Creates a clone of this controller adapter for a new table,
     * copying the registered listeners.
     * @return the cloned controller adapter.
     * @see ControllerAdapter
     */
    public Object cloneForNewView(Table table) {
        ControllerAdapter ca = new TableControllerAdapter(table);
        Object[] list = listenerList.getListenerList();
        // The listener list holds pairs of class and listener, hence the step of two. The same
        // listener objects are registered on the new adapter, which attaches itself to the new
        // table in its constructor.
        for (int i=0; i< list.length; i+=2) 
            ca.listenerList.add((Class)list[i], (EventListener)list[i+1]);
        return ca;
    }
    
    /**
     * Records the component being sized and fires the
     * component sizing event for it.
     * @param comp the ComponentHandle that is to be sized.
     * @return true, false if the listeners have vetoed the event.
     * @see TableTips
     */
    protected boolean fireSizingEvent(ComponentHandle comp) {
	// Recorded before firing, and kept even when a listener vetoes.
	sizingComponent = comp;
	return fireComponentSizing(table, sizingComponent);
    }
    
    /**
     * Gets the last mouse event processed by this adapter.
     * @return the mouse event or null, if no event processed yet.
    */
    protected MouseEvent getMouseEvent() {
	return super.getMouseEvent();
    }

    /**
     * Fetches the ComponentHandle. By default, this is used
     * to get the mouse position located component handle to select.
     * @return ComponentHandle.
     * @param source component clicked on
     * @param x the x position
     * @param y the y position
     * @param select whether the handle is created for selection
     */
    protected ComponentHandle getComponentFromGrid(Object source, int x, int y, boolean select) {
	int xpos = -1, ypos = - 1;
	ComponentHandle toSelectHandle = null;

	if (source instanceof PageItem) {
	    return createComponentFromPageItem(source);
	}

        // The instanceof checks run in order, and a source matching more than one type takes the
        // first branch. A TableHeader that is neither RowHeader nor ColHeader, or a scroll pane
        // child outside the select-all corner, yields null.
        if (source instanceof Grid || source instanceof TableDatabody) {
	    Grid grid = (Grid)source;
	    TableDatabody db = null;
	    if (source instanceof TableDatabody)
            db = (TableDatabody) source;
	    // Mouse coordinates are converted to canvas coordinates before the lookup. A -1 from
	    // either lookup means no cell there, so a non-data handle is used; db is null when the
	    // grid is not a TableDatabody.
	    Point convert = ((ScrollableComponent)grid).convertOuterToCanvas(x, y);
	    xpos = grid.getColumnAt(convert.x);	// xPos is a column here
	    ypos = grid.getRowAt(convert.y);	// yPos is a row here
	    if (ypos != -1 && xpos != -1) { 
		// Cell takes the column first, while createDataComponent takes the row before the column.
		toSelectHandle = TableUtils.createDataComponent(table, 8,
		table.getNameFromID(8), new Cell(xpos, ypos), 
                    ypos, xpos, ((SpreadTable)table.getTable()).getSelection().getCellRanges(), select);
	    } else {
		toSelectHandle = getNonDataComponent(db);
	    }
        } else if (source instanceof TableHeader) {
	    if (source instanceof RowHeader) {
		xpos = ((Header)source).getItemAt(x, y);

		if (xpos == -1) {
		    toSelectHandle = getNonDataComponent((ViewComponent)source);
		} else
		    toSelectHandle = TableUtils.createRangeComponent(table, 
		    7,
		    table.getNameFromID(7),
		    source, 
		    xpos,
		    ((Header)table.getTableRowHeader()).getSelection().getRanges(),
		    select);
	    } else if (source instanceof ColHeader) {
		xpos = ((Header)source).getItemAt(x, y);

		if (xpos == -1) {
		    toSelectHandle = getNonDataComponent((ViewComponent)source);
		}
		
		else toSelectHandle = TableUtils.createRangeComponent(table, 
		    6,
		    table.getNameFromID(6),
		    source, 
		    xpos,
		    ((Header)table.getTableColumnHeader()).getSelection().getRanges(),
		    select);
            }
	} else if (source instanceof ViewComponent) {
	    toSelectHandle = getNonDataComponent((ViewComponent)source);
	} else if (source instanceof JComponent && ((JComponent)source).getParent() instanceof JScrollPane) {
	    if ( (((JComponent)source).getParent()).getParent() instanceof Table ) {
		Table ttt = (Table) ((JComponent)source).getParent().getParent();
		TableDatabody tbody = (TableDatabody) ttt.getTableDatabody();
		if (isDBHighlighter(tbody, x, y)) {
		    toSelectHandle = new NonDataComponentHandle(9, table.getNameFromID(9), tbody);
		}
	    }

        } else toSelectHandle = new NonDataComponentHandle(17, "Table", source);
	return toSelectHandle;
    }

    /**
     * Fetches the ComponentHandle. By default, this is used
     * to get the focus cell or last mouse position located component handle to select.
     * @return ComponentHandle.
     * @param source component clicked on, or focused on.
     * @param select whether the handle is created for selection
     */
    protected ComponentHandle getComponentFromGrid(Object source, boolean select) {
	ComponentHandle toSelectHandle = null;
	Grid grid;
	int xpos = -1, ypos = - 1;

	if (source instanceof PageItem) {
	    return createComponentFromPageItem(source);
	}

        if (source instanceof Grid) {
	    grid = (Grid)source;
	    TableDatabody db = null;
	    if (source instanceof TableDatabody)
            db = (TableDatabody) source;
	    // With no focus cell both positions stay -1 and a non-data handle is returned.
	    if (grid.getFocusCell() != null) {
		xpos = (grid.getFocusCell()).column;
		ypos = (grid.getFocusCell()).row;
	    }

	    if (ypos != -1 && xpos != -1) { 
		toSelectHandle = TableUtils.createDataComponent(table, 8,
		table.getNameFromID(8), new Cell(xpos, ypos), 
                    ypos, xpos, ((SpreadTable)table.getTable()).getSelection().getCellRanges(), select);
	    } else {
		toSelectHandle = getNonDataComponent(db);
	    }
        } else if (source instanceof TableHeader) {
	    if (source instanceof RowHeader) {
		// Header hit tests use the last stored mouse event; before any event xpos stays -1 and the
		// header's non-data handle is used.
		if (mouseEvent != null)
		    xpos = ((Header)source).getItemAt(mouseEvent.getX(), mouseEvent.getY());

		if (xpos == -1) {
				toSelectHandle = getNonDataComponent((ViewComponent)source);
		} else
		toSelectHandle = TableUtils.createRangeComponent(table, 
		    7,
		    table.getNameFromID(7),
		    source, 
		    xpos,
		    ((Header)table.getTableRowHeader()).getSelection().getRanges(),
		    select);
	    } else if (source instanceof ColHeader) {
		if (mouseEvent != null) 
		    xpos = ((Header)source).getItemAt(mouseEvent.getX(), mouseEvent.getY());

		if (xpos == -1) {
		    toSelectHandle = getNonDataComponent((ViewComponent)source);
		} else 
		toSelectHandle = TableUtils.createRangeComponent(table, 
		    6,
		    table.getNameFromID(6),
		    source, 
		    xpos,
		    ((Header)table.getTableColumnHeader()).getSelection().getRanges(),
		    select);
            }
	} else {

	    if (source instanceof JComponent && ((JComponent)source).getParent() instanceof JScrollPane) {
	     	if ( (((JComponent)source).getParent()).getParent() instanceof Table ) {
			Table ttt = (Table) ((JComponent)source).getParent().getParent();
			TableDatabody tbody= (TableDatabody) ttt.getTableDatabody();

			if (mouseEvent != null && isDBHighlighter(tbody,
				mouseEvent.getX(), mouseEvent.getY())) {
				toSelectHandle = new NonDataComponentHandle(9, table.getNameFromID(9), tbody);
		        }

		}
	    } else {
		// Any other source outside a scroll pane must be a ViewComponent, or the cast fails.
		toSelectHandle = getNonDataComponent((ViewComponent)source);
	    }	
	}
	return toSelectHandle;
    }

    /**
     * Unselect all items in the grid view.
     * Cell selection events are ignored while it is unselecting.
     * This method wraps SpreadTable.deselectAll, which can throw
     * a PropertyVetoException, so callers need not catch it.
     */
    protected void unselectGridView() {
	// The previous mode is saved and restored so a nested call keeps the caller's flag. While it
	// is set, vetoableChange ignores the selection events raised by deselectAll. A veto is
	// printed, not rethrown.
	boolean mode = selectingCells;
	setSelectingCells(true);

	try {
	     ((SpreadTable)table.getTable()).deselectAll();
	} catch (PropertyVetoException ex) {
	    ex.printStackTrace();
	}
	setSelectingCells(mode);
    }

    // Whether the point lies in the databody's select-all area,
    // the corner above the row header
    private boolean isDBHighlighter(TableDatabody fg, int x, int y) {
	Table t = fg.getTable();
	// False when the databody has no table or select-all is off.
	if (t == null || !(fg.isSelectAllEnabled())) return false;

	// The corner lies within the column header's height and the row header's width. Direction 1
	// puts it at the left, direction 2 at the right. Example: with a table 500 wide and a row
	// header 80 wide, direction 2 accepts x above 420.
	if (y < t.getColumnHeaderRowHeight()) {
	   int readingDirection = ((LWComponent)fg).getActualReadingDirection();
	   int rowHeaderWidth = t.getRowHeaderColumnWidth();
	   if ( (readingDirection == 1 &&
	        (x < rowHeaderWidth)) ||
	        (readingDirection == 2 &&
	        (x > (t.getSize().width - rowHeaderWidth)))) {
		return true;
	   }
	}
	return false;
    }

    private int _getEdge(DrillEvent e) {
	// Orientation 0 maps to edge 0, any other value to edge 1.
	if (e.getOrientation() == 0) return 0;
	else return 1;
    }

    private int _getEdge(CollapseEvent e) {
	if (e.getOrientation() == 0) return 0;
	else return 1;
    }

    private int _getSourceEdge(PagingPivotEvent e) {
	Object obj = e.getSource();
	// Returns -1 when the source is neither a table header nor a paging component; that value
	// reaches canPivot unchanged.
	if (obj instanceof TableHeader) return ((TableHeader)obj).getEdge();
	if (obj instanceof DataviewPagingComponent)
		return ((DataviewPagingComponent)obj).getEdge();
        return -1;
    }

    private int _getDestEdge(PagingPivotEvent e) {
	Object obj = e.getDestination();
	if (obj instanceof TableHeader) return ((TableHeader)obj).getEdge();
	if (obj instanceof DataviewPagingComponent)
		return ((DataviewPagingComponent)obj).getEdge();
        return -1;
    }
    

    private int _getDepth(DrillEvent e) {
	// Orientation 0 takes the depth from the column and the index from the row; otherwise the
	// roles swap. Example: orientation 0, row 5, column 1 gives edge 0, depth 1, index 5.
	if (e.getOrientation() == 0) return e.getColumn();
	else return e.getRow();
    }

    private int _getDepth(CollapseEvent e) {
	if (e.getOrientation() == 0) return e.getColumn();
	else return e.getRow();
    }

    private int _getIndex(DrillEvent e) {
	if (e.getOrientation() == 0) return e.getRow();
	else return e.getColumn();
    }

    private int _getIndex(CollapseEvent e) {
	if (e.getOrientation() == 0) return e.getRow();
	else return e.getColumn();
    }
}
