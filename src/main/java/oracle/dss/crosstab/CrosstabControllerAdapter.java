/*
 * Routes a crosstab's user gestures to its model. The adapter registers itself as drill, collapse,
 * pivot, header-resize, focus, mouse and key listener on the pivot table, its grid, the row and
 * column headers and the databody, and it installs tooltip managers and a sizing manager. Drill,
 * collapse and pivot events are turned into an edge, depth and index and checked through the
 * model's controller actions, then run with the cursor switched around the call; a DataException
 * goes to the crosstab's error handler. Proposed selections arrive through vetoableChange, which
 * builds a component handle and vetoes the change unless every check accepts it. Resize events
 * store zoom-independent preferred sizes.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.event.Cancelable;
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
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotHeaderEvent;
import oracle.bali.ewt.pivot.PivotHeaderResListener;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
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
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.RowComponentInfo;

 /**
  * One instance listens to many sources at once, so handlers tell the sources apart by comparing
  * e.getSource() by identity against the crosstab's row header, column header and databody, or by
  * testing the source's type.
  */
 public class CrosstabControllerAdapter extends GridViewControllerAdapter implements CrosstabController, CollapseListener, DrillListener, PivotListener, PivotHeaderResListener, PagingPivotListener
{
   private final static boolean DEBUG = false;
   /**
    * Set only through setCrosstabSizingManager, which also hands the same object to the superclass
    * as its grid-view sizing manager. The resize handlers write preferred widths and heights into
    * it.
    */
   protected CrosstabSizingManager crosstabSizingManager;
   /**
    * The view this adapter serves; every lookup of the pivot table, headers, model, error handler
    * and zoom factor goes through it.
    */
   private Crosstab crosstab;
 
  /**
   * The casts below require the pivot table to be a CrosstabPivotTable and the headers and
   * databody to be SpreadTables; otherwise a ClassCastException is thrown. Every mouse,
   * mouse-motion and key listener added here has a matching removal in cleanUp, so a listener
   * added to this list needs a matching removal there too. After the sizing manager is set, the
   * adapter also joins the paging component's pivot listeners and gives each header and databody
   * area its own CrosstabTips, each with a different number.
   */
  public CrosstabControllerAdapter(Crosstab x)
  {
    // The crosstab field is still null until the next assignment, so nothing that runs before it
    // can use this class's own reference.
    super(x);

    crosstab = x;
    
    CrosstabPivotTable ctPivotTable = (CrosstabPivotTable) crosstab.getPivotTable(); 

    ((PivotTable)ctPivotTable).addDrillListener(this);
    ((PivotTable)ctPivotTable).addCollapseListener(this);
    ((PivotTable)ctPivotTable).addPivotListener(this);
    ((PivotTable)ctPivotTable).addPivotHeaderResListener(this);
    ((SpreadTable)ctPivotTable.getCrosstabDatabody()).getGrid().addFocusListener(this);

    ((PivotTable)ctPivotTable).getPivotGrid().addMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().addMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().addMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().addMouseMotionListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().addMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().addMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().addMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().addMouseMotionListener(this);
 
    ((PivotTable)ctPivotTable).getPivotGrid().addMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().addMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().addMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().addMouseListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().addMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().addMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().addMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().addMouseListener(this);
 
    ((PivotTable)ctPivotTable).getPivotGrid().addKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().addKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().addKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().addKeyListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().addKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().addKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().addKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().addKeyListener(this);


    // This runs after the listener registration and calls crosstab.doSizing through
    // setCrosstabSizingManager, so the crosstab is sized once during construction with a
    // CrosstabRuleSizing built for it.
    setCrosstabSizingManager(new CrosstabRuleSizing(crosstab));

    
    ((PagingComponent)crosstab.getPagingControl().getPagingComponent()).addPivotListener(this);

    ((SpreadTable)crosstab.getCrosstabDatabody()).getGrid().setToolTipManager(
      new CrosstabTips(crosstab, this,
               8));

    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().setToolTipManager(
      new CrosstabTips(crosstab, this,
               7));
               
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().setToolTipManager(
      new CrosstabTips(crosstab, this,
               6));
               
    ((SpreadTable)crosstab.getCrosstabDatabody()).getRowHeader().setToolTipManager(
      new CrosstabTips(crosstab, this,
               18));              
               
    ((SpreadTable)crosstab.getCrosstabDatabody()).getColumnHeader().setToolTipManager(
      new CrosstabTips(crosstab, this,
               19));             

    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().setToolTipManager(
      new CrosstabTips(crosstab, this,
               20));                       
               
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().setToolTipManager(
      new CrosstabTips(crosstab, this,
               21));                       

  }

  // returns the edge (0 or 1) for the event orientation
  private int _getEdge(DrillEvent e)
  {
     // Orientation 0 maps to edge 0, and every other orientation maps to edge 1.
     if (e.getOrientation() == 0)
        return 0;
     return 1;
  }

  // returns the edge (0 or 1) for the event orientation
  private int _getEdge(CollapseEvent e)
  {
     // Same mapping as the DrillEvent overload: orientation 0 gives edge 0, and anything else
     // gives 1.
     if (e.getOrientation() == 0)
        return 0;
     return 1;
  }

  // returns the source edge: 0, 1, or 2 for the paging component
  private int _getSourceEdge(PivotEvent e)
  {
     // The paging component is tested first, so a source that is a DataviewPagingComponent yields
     // 2 whatever else it is. Sources that are not one of the three known types fall back to the
     // orientation of the source pivot header.
     if (e.getSource() instanceof DataviewPagingComponent) {
        return 2;
     } else if (e.getSource() instanceof ColPivotHeader) {
        return 0;
     } else if (e.getSource() instanceof RowPivotHeader) {
        return 1;
     } else {
        if (e.getSourcePivotHeader().getOrientation() == 0) {
           return 0;
        }
        return 1;
     }
  }

  // returns the destination edge: 0, 1, or 2 for the paging component
  private int _getDestEdge(PivotEvent e)
  {
     // Mirrors _getSourceEdge on the drop target: paging component 2, column header 0, row header
     // 1, otherwise the destination pivot header's orientation decides.
     if (e.getDestination() instanceof DataviewPagingComponent) {
        return 2;
     } else if (e.getDestination() instanceof ColPivotHeader) {
        return 0;
     } else if (e.getDestination() instanceof RowPivotHeader) {
        return 1;
     } else {
        if (e.getDestinationPivotHeader().getOrientation() == 0) {
           return 0;
        }
        return 1;
     }
  }

  // returns index of row or column on which the click occurred
  private int _getDepth(DrillEvent e)
  {
     // For orientation 0 the row is the depth and the column is the index, and for the other
     // orientation the two are swapped. A click at row 1, column 5 of an orientation-0 header
     // gives depth 1 and index 5; see _getIndex.
     if (e.getOrientation() == 0) {
        return e.getRow();
     }

     return e.getColumn();
  }

  // returns index of row or column on which the click occurred
  private int _getDepth(CollapseEvent e)
  {
     // Same swap as the DrillEvent overload, so a collapse and a drill on the same cell resolve to
     // the same depth.
     if (e.getOrientation() == 0) {
        return e.getRow();
     }

     return e.getColumn();
  }

  // returns index of row/column for drill request
  private int _getIndex(DrillEvent e)
  {
     // This is the counterpart of _getDepth, and the two always read opposite coordinates of the
     // event.
     if (e.getOrientation() == 0) {
        return e.getColumn();
     }

     return e.getRow();
  }

  // returns index of row/column for collapse request
  private int _getIndex(CollapseEvent e)
  {
     // Counterpart of the CollapseEvent _getDepth; the two together locate one header member.
     if (e.getOrientation() == 0) {
        return e.getColumn();
     }

     return e.getRow();
  }

  /**
   * A collapse is not run directly. When drilling is enabled and metadata drill is supported, it
   * is re-fired on the pivot table as a drill event that carries the member's drill state, so
   * collapses and drills take the same path. In every other case the method returns without doing
   * anything.
   */
  public void collapse(CollapseEvent e)
  {
    // do nothing if drilling not enabled
    if (!(crosstab.getCrosstabModel().isDrillingEnabled())) {
      return;
    }
    // metadata drill supported - check the drill state
    if (crosstab.isMetadataDrillSupported()) {
       try {
         // The "drillState" metadata must be an Integer, because the cast and intValue have no
         // fallback. Edge, depth and index come from the event's orientation, row and column.
         int drillState = ((Integer)(crosstab.getCrosstabModel().getDataAccess().getMemberMetadata(
               _getEdge(e),
               _getDepth(e),
               _getIndex(e),
               "drillState"))).intValue();

         // The controller actions may refuse the drill for this member and state, in which case
         // nothing is fired.
         if (crosstab.getCrosstabModel().getControllerActions().canDrill(crosstab,
               _getEdge(e),
               _getDepth(e),
               _getIndex(e),
               drillState) == false) {
           return;
         }

         ((PivotTable)crosstab.getPivotTable()).fireDrillEvent(e.getOrientation(), e.getColumn(), e.getRow(), new Integer(drillState));
         return;
       } catch(DataException ee) {
         // On a DataException the error is reported under the name "collapse", and no drill event
         // is fired.
         crosstab.getErrorHandler().error(ee, this.getClass().getName(), "collapse");
       }
    }
  }
  /**
   * This follows the same check-then-fire path as collapse but does not consult isDrillingEnabled;
   * headerCellDrill does that check. Without metadata drill support the request is ignored.
   */
  public void headerCellDrillRequest(DrillEvent e)
  {
    // metadata drill not supported - do nothing
    if (!(crosstab.isMetadataDrillSupported())) {
       return;
    }

    // metadata drill supported - check the drill state and continue
    else {
       try {
         int drillState = ((Integer)(crosstab.getCrosstabModel().getDataAccess().getMemberMetadata(
               _getEdge(e),
               _getDepth(e),
               _getIndex(e),
               "drillState"))).intValue();

         if (crosstab.getCrosstabModel().getControllerActions().canDrill(crosstab,
               _getEdge(e),
               _getDepth(e),
               _getIndex(e),
               drillState) == false) {
           return;
         }

         ((PivotTable)crosstab.getPivotTable()).fireDrillEvent(e.getOrientation(), e.getColumn(), e.getRow(), new Integer(drillState));
         return;
       } catch(DataException ee) {
         // On a DataException the error is reported and no drill event is fired.
         crosstab.getErrorHandler().error(ee, this.getClass().getName(), "headerCellDrillRequest");
       }
    }
  }

  /**
   * Turns a header drag into a pivot command. Indices at or above
   * CrosstabPivotHeader.MAX_DIMENSIONS refer to member positions and lower ones to layers. If both
   * ends are member positions on the same edge, the drag is a reorder handled by
   * reorderDimensions. Otherwise the indices are adjusted, a move type is chosen, and canPivot
   * must agree before pivotGestureHappened runs.
   */
  public void pivot(PivotEvent e)
  { 
    try {
      int from = e.getSourceIndex();
      int to = e.getDestinationIndex();
      // This condition uses the raw event indices, so a drag that starts among the members but
      // ends on a layer position skips this branch.
      if ((_getDestEdge(e) == _getSourceEdge(e)) &&
          (e.getSourceIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS) &&
          (e.getDestinationIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS))    // is dimension drag?
      {
        if (from < to) {
          to++;     // shift down
        }
        // reorderDimensions re-reads both indices from the event and takes off the MAX_DIMENSIONS
        // offset itself.
        reorderDimensions(e);
        return; 
      } else if (e.getSourceIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS) {
        // When the drag starts among the members, the source becomes the pivot table's reorder
        // column (source edge 1) or reorder row (other edges), not the event index.
        if (_getSourceEdge(e) == 1) {
          from = crosstab.getPivotTable().getReorderCol();
        } else {
          from = crosstab.getPivotTable().getReorderRow();
        }
        // A move across edges keeps to as it is. Within one edge a downward move lands one slot
        // earlier: from 1 to 3 becomes 1 to 2, and from 2 to 3 becomes 2 to 2, which is a no-op
        // and returns.
        if (_getSourceEdge(e) != _getDestEdge(e)) {
          // reorder is leaf node
        } else {
          // a reorder "down" in index range ends up in the same cell;
          // a reorder to the same index is a no-op
          if (from < to) {
            to--;
          } 
          if (from == to) {
            // no-op
            return;
          }
        }
      }
      // The destination edge is the orientation the model is asked about, and the source edge is
      // passed separately.
      int orientation = _getDestEdge(e);
      int layerCount;

      int moveType;
      // Within one pivot header the move type depends only on direction: 3 when the destination
      // index is greater than the source index, otherwise 2. Both use the raw event indices, not
      // the adjusted from and to.
      if (e.getDestinationPivotHeader() == e.getSourcePivotHeader()) {
        if (e.getDestinationIndex() > e.getSourceIndex()) {
          moveType = 3;
        } else {
          moveType = 2;
        }
      } else {
        // Across headers the destination edge's layer count decides. With 0 layers and to equal to
        // 0 the type is 4; this is tested first, because the next test would otherwise turn to
        // into -1. With 2 layers, to 2 becomes to 1 with type 3, and to 1 stays with type 2.
        layerCount = crosstab.getCrosstabModel().getDataAccess().getLayerCount(orientation);
        if (to == 0 && layerCount == 0) {
          moveType = 4;
        } else if (to >= layerCount) {
          to--;
          moveType = 3;
        } else {
          moveType = 2;
        }
      }
      // The cursor change sits inside the try, and the finally block restores cursor type 0 after
      // every exit, including the early returns above and a refused canPivot.
      setCursor(WindowUtils.getWindow(crosstab),
         getCursorType(2));

      // Only an approved pivot runs; a refusal changes nothing and raises no error.
      if (crosstab.getCrosstabModel().getControllerActions().canPivot(crosstab,
          _getSourceEdge(e),
          orientation,
          from,
          to,
          moveType) == true) {
         // run the command
         crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab,
               _getSourceEdge(e),
               orientation,
               from,
               to,
               moveType);
      }


    }
    catch(DataException ex)
    {
      // DataException from getLayerCount, canPivot or the command itself ends here, and the cursor
      // is still reset by the finally block.
      crosstab.getErrorHandler().error(ex, this.getClass().getName(), "pivot");
    }
    finally
    {
      setCursor(WindowUtils.getWindow(crosstab),
         getCursorType(0));
    }
  }

  /**
   * A swap uses the same edge and index rules as pivot but always uses move type 1. A member drag
   * within one edge goes straight to the data director's reorder. Every other swap must pass
   * canPivot before pivotGestureHappened runs.
   */
  public void swap(PivotEvent e)
  { 
        int from = e.getSourceIndex();
        int to = e.getDestinationIndex();
        // For a member drag within one edge, both indices have the MAX_DIMENSIONS offset removed
        // and are passed with the source edge. For example, source MAX_DIMENSIONS+3 and
        // destination MAX_DIMENSIONS+1 reorder position 3 with position 1.
        if ((_getDestEdge(e) == _getSourceEdge(e)) &&
            (e.getSourceIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS) &&
            (e.getDestinationIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS))    // is dimension drag?
        {
           int reorderIndex;
           if (_getDestEdge(e) == 1) {
              reorderIndex = crosstab.getPivotTable().getReorderCol();
           } else {
              reorderIndex = crosstab.getPivotTable().getReorderRow();
           }

           try
           {
              // The cursor is switched only around the reorder call and is restored by the finally
              // block even when reorder throws.
              setCursor(WindowUtils.getWindow(crosstab),
                 getCursorType(2));

              crosstab.getCrosstabModel().getDataDirector().reorder(_getSourceEdge(e), from - CrosstabPivotHeader.MAX_DIMENSIONS,
                           to - CrosstabPivotHeader.MAX_DIMENSIONS,
                           1);
           }
           catch(DataException ee) 
           {
             crosstab.getErrorHandler().error(ee, this.getClass().getName(), "swap");
           } finally {
              setCursor(WindowUtils.getWindow(crosstab),
                getCursorType(0));
           }
           // The reorder branch always ends here, so it never reaches canPivot.
           return; // done with reorder
        } else if (e.getSourceIndex() >= CrosstabPivotHeader.MAX_DIMENSIONS) {
           // As in pivot, a drag that starts among the members uses the pivot table's reorder
           // column or row as the source. Within one edge, a drop on that same index returns
           // before the cursor is touched.
           if (_getSourceEdge(e) == 1) {
              from = crosstab.getPivotTable().getReorderCol();
           } else {
              from = crosstab.getPivotTable().getReorderRow();
           }
           if (_getSourceEdge(e) != _getDestEdge(e)) {
              // reorder is leaf node
           } else {
              // reorder is leaf node but no-op
              if (from == to) {
                 // pass control back
                 return;
              }
           }
        }
        try
        {
          // Unlike pivot, no index shifting or move-type choice happens before this call.
          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(2));

          // run the command
          if (crosstab.getCrosstabModel().getControllerActions().canPivot(crosstab,
              _getSourceEdge(e),
              _getDestEdge(e),
              from,
              to,
              1) == true) {
              crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab,
                    _getSourceEdge(e),
                    _getDestEdge(e),
                    from,
                    to,
                    1);
          }
        }
        catch(DataException ee)
        {
          // Errors from canPivot or the command are reported under the name "swap", and the
          // finally block still resets the cursor.
          crosstab.getErrorHandler().error(ee, this.getClass().getName(), "swap");
        }
        finally
        {
          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(0));
        }
  }

  /**
   * Rebuilds the paging event as a plain PivotEvent with the same source, ID, destination and
   * indices, so paging drags share all of pivot's edge and index logic. A DataviewPagingComponent
   * source then maps to edge 2.
   */
  public void pivot(PagingPivotEvent e)
  {
     PivotEvent ee = new PivotEvent(e.getSource(), e.getID(),
         e.getDestination(), e.getSourceIndex(), e.getDestinationIndex());
      pivot(ee);
  }

  /**
   * Same conversion as the paging pivot overload, delegating to swap.
   */
  public void swap(PagingPivotEvent e)
  {
     PivotEvent ee = new PivotEvent(e.getSource(), e.getID(),
         e.getDestination(), e.getSourceIndex(), e.getDestinationIndex());
      swap(ee);
  }

  /**
   * Runs the drill command for a header cell once drilling is enabled. The edge, depth and index
   * are worked out from the event as in collapse, and 0 is passed as the last argument.
   */
  public void headerCellDrill(DrillEvent e) 
  {
    if (!(crosstab.getCrosstabModel().isDrillingEnabled())) {
      return;
    }
    try
    {
      // The cursor is changed inside the try so the finally block can always restore it.
      setCursor(WindowUtils.getWindow(crosstab),
         getCursorType(2));

      crosstab.getCrosstabModel().getControllerActions().drillGestureHappened(crosstab,
              _getEdge(e),
              _getDepth(e),
              _getIndex(e),
          0);
    }
    catch(DataException ee) 
    {
      crosstab.getErrorHandler().error(ee, this.getClass().getName(), "headerCellDrill");
    } finally {
      setCursor(WindowUtils.getWindow(crosstab),
         getCursorType(0));
    }
  }

  /**
   * Keyboard focus moves inside a header or the databody are reported as a synthetic FOCUS_GAINED
   * event paired with a handle for the focused cell. The row header passes column then row with
   * edge 1, and the column header passes row then column with edge 0, the same order
   * getComponentFromGrid uses. Any source other than the two headers is treated as the databody,
   * whose focus event is attributed to the pivot grid and whose data handle gets no cell ranges
   * and false.
   */
  public void focusCellChanged(TableEvent e)
  {
    if (e.getSource() == crosstab.getCrosstabRowHeader())  // Row header
    {
      // pass in a synthetic focus event for the header
      processViewFocusEvent(new FocusEvent((Component)e.getSource(), FocusEvent.FOCUS_GAINED),
                 new EdgeComponentHandle(7, crosstab.getNameFromID(7),
                 e.getSource(), 1, e.getColumn(), e.getRow()));
    }
    else if (e.getSource() == crosstab.getCrosstabColumnHeader())  // Column header
    {
      // pass in a synthetic focus event for the header
      processViewFocusEvent(new FocusEvent((Component)e.getSource(), FocusEvent.FOCUS_GAINED),
                 new EdgeComponentHandle(6, crosstab.getNameFromID(6),
                 e.getSource(), 0, e.getRow(), e.getColumn()));
    }
    else  // Grid
    {
      // pass in a synthetic focus event for the pivot grid
      processViewFocusEvent(new FocusEvent(((PivotTable)crosstab.getPivotTable()).getPivotGrid(), FocusEvent.FOCUS_GAINED),
                CrosstabUtils.createDataComponent(crosstab,
                                                                  8,
                                                      crosstab.getNameFromID(8),
                                                      e.getSource(),
                                                      e.getRow(),
                                                      e.getColumn(),
                                                      null,
                                                      false));
    }
  }

  /**
   * Listeners may refuse the resize, which cancels the header event. The event must implement
   * Cancelable for the cast to succeed.
   */
  public void headerColumnResizing(PivotHeaderEvent e)
  {
    // Post sizing event, check if the sizing was disallowed
    if (fireSizingEvent(new EdgeComponentHandle(6,
      crosstab.getNameFromID(6), e.getSource(), 0, e.getRow(), e.getColumn())) == false)
    {
        ((Cancelable)e).cancel();
    }
  }

  /**
   * Listeners are told first, then the new width is stored. Orientation 0 reads the width from the
   * column header table and any other orientation from the row header table. The pixel width is
   * scaled down by the zoom factor so the stored value does not depend on the current zoom.
   */
  public void headerColumnResized(PivotHeaderEvent e)
  {
    fireSizedEvent();

    SpreadTable st;

    if (e.getOrientation() == 0)
      st = crosstab.getCrosstabColumnHeader();
    else
      st = crosstab.getCrosstabRowHeader();

   crosstabSizingManager.setPreferredRowHeaderColumnWidth(crosstab,
        e.getColumn(),
        DataviewUtils.scaleDownByZoom(st.getColumnWidth(e.getColumn()), crosstab.getZoomFactor()));
  }

  /**
   * Same veto step as headerColumnResizing, with a row-header handle that passes column then row
   * on edge 1.
   */
  public void headerRowResizing(PivotHeaderEvent e)
  {
    // Post sizing event, check if the sizing was disallowed
    if (fireSizingEvent(new EdgeComponentHandle(7,
          crosstab.getNameFromID(7), e.getSource(), 1, e.getColumn(), e.getRow())) == false)
    {
      ((Cancelable)e).cancel();
    }
  }
  
  /**
   * Mirrors headerColumnResized for heights: listeners are told first, then the zoom-independent
   * row height from the table for this orientation is stored as a preferred row height.
   */
  public void headerRowResized(PivotHeaderEvent e)
  {
    fireSizedEvent();

    SpreadTable st;

    if (e.getOrientation() == 0)
      st = crosstab.getCrosstabColumnHeader();
    else
      st = crosstab.getCrosstabRowHeader();

    crosstabSizingManager.setPreferredColumnHeaderRowHeight(crosstab,
        e.getRow(),
        DataviewUtils.scaleDownByZoom(st.getRowHeight(e.getRow()), crosstab.getZoomFactor()));
  }

  /**
   * Decides whether a proposed paging or selection change may stand. Returning lets the change
   * happen, and throwing PropertyVetoException blocks it. Paging changes are checked only while
   * inSetSelectedObject is set. Selection changes are checked per area, and each area builds a
   * handle that must pass the selection manager, the selecting listeners and setSelectedObject, in
   * that order. Property names other than these two, and selection sources other than the three
   * known tables, are never vetoed.
   */
  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  { 
    Object source = e.getSource();

    if (source instanceof DataviewPagingComponent) {
      // Outside setSelectedObject, paging changes pass without any check.
      if (inSetSelectedObject == false) {
        return;
      }

      if (e.getPropertyName() == "selectedIndex") {
        PagingComponent pc  = (DataviewPagingComponent)e.getSource();
        // The index of the newly selected page item; -1 means no item is selected, and the change
        // is allowed.
        int index = pc.getIndex(pc.getSelectedItem());
        PageItemComponentHandle fieldComponentHandle = new PageItemComponentHandle(4, 
                           "PageItem", pc, index);

        if (index == -1) {
          return;
        } 

        // Each check runs only if the previous one passed; the first failure falls through to the
        // veto below. setSelectedObject gets false here, while the header and databody paths pass
        // true.
        if (gridViewSelectionManager.canSelectComponents(crosstab)) {
            if (gridViewSelectionManager.canSelectComponent(crosstab, fieldComponentHandle)) {
              if (fireComponentSelecting(crosstab, fieldComponentHandle)) {
                 if (setSelectedObject(fieldComponentHandle, false)) {
                   return;
                 }
              } 
            }
        }
        throw new PropertyVetoException("Crosstab", e);
      }
      return;
    }

    // Selections
    if(e.getPropertyName().equals("selection"))
    {
      // unselectGridView sets this flag while it clears the pivot table, so selection events
      // caused by that clearing pass without checks.
      if (selectingCells) {
        // selection is already being processed
        return;
      }
  	  SpreadTable st = (SpreadTable)e.getSource();
  	  TwoDSelection newTwoD = (TwoDSelection)e.getNewValue();
  	  
      // nothing to veto for an empty selection
      if (newTwoD.isEmpty()) {
        // Clearing a selection is always allowed.
        return;
      }

      // Column Header Case
      if (st == crosstab.getCrosstabColumnHeader())
      {
        OneDSelection lds;
        // An empty row selection in the column header means a single cell was picked; otherwise
        // one whole header row was picked, and its single item is the row index.
        lds = newTwoD.getRowSelection();
 
        if (lds.isEmpty())
        {
          // Single cell case
          Cell sc;
    
          sc = newTwoD.getSingleCell();

          // Like the other column-header handles, this one is built on edge 0 with row then
          // column.
          EdgeComponentHandle eComponentHandle = new EdgeComponentHandle(6, crosstab.getNameFromID(6), crosstab.getCrosstabColumnHeader(),
              0, sc.row, sc.column);
          if (gridViewSelectionManager.canSelectComponent(crosstab, eComponentHandle))
          {
            if (fireComponentSelecting(crosstab, eComponentHandle)) {
              if (setSelectedObject(eComponentHandle, true)) {
                return;
              }
            } 
          }
        }
        else
        {
          // Single Row case
          int row;
          
          row = lds.getSingleItem();

          RowComponentHandle rhComponentHandle = new RowComponentHandle(21, 
            crosstab.getNameFromID(21), crosstab.getCrosstabColumnHeader(), row);

          // The whole-row case must also pass canSelectComponents before the per-handle check.
          if (gridViewSelectionManager.canSelectComponents(crosstab))
          {
            if (gridViewSelectionManager.canSelectComponent(crosstab, rhComponentHandle))
            {
              if (fireComponentSelecting(crosstab, rhComponentHandle))
              {
                 if (setSelectedObject(rhComponentHandle, true)) {
                   return;
                 }
              } 
            }
          }
        }
        // Every column-header path that did not return above ends in this veto.
        throw new PropertyVetoException("Crosstab", e);
	    }
      // Row Header Case
  	  else if (st == crosstab.getCrosstabRowHeader())
  	  {
  	    OneDSelection cds;
        // The row header is the transposed case: an empty column selection means a single cell,
        // otherwise one whole header column was picked.
        cds = newTwoD.getColumnSelection();
 
        if (cds.isEmpty())
        {
          // Single cell case
          Cell sc;

          sc = newTwoD.getSingleCell();

          // Edge 1 with column then row, matching getComponentFromGrid for the row header.
          EdgeComponentHandle eComponentHandle = new EdgeComponentHandle(7, crosstab.getNameFromID(7),
          crosstab.getCrosstabRowHeader(), 1, sc.column, sc.row);
          if (gridViewSelectionManager.canSelectComponent(crosstab, eComponentHandle))
          {
            if (fireComponentSelecting(crosstab, eComponentHandle)) {
              if (setSelectedObject(eComponentHandle, true)) {
                return;
              }
         } 
          }
        }
        else
        {
          // Single Column case
          int col;
                    
          col = cds.getSingleItem();

          ColumnComponentHandle chComponentHandle = new ColumnComponentHandle(20,
                                                                  crosstab.getNameFromID(20), crosstab.getCrosstabRowHeader(), col);

          if (gridViewSelectionManager.canSelectComponents(crosstab))
          {
            if (gridViewSelectionManager.canSelectComponent(crosstab, chComponentHandle))
            {
              if (fireComponentSelecting(crosstab, chComponentHandle))
              {
                 if (setSelectedObject(chComponentHandle, true)) {
                   return;
                 }
              } 
            }
          }
        }
        // Every row-header path that did not return above ends in this veto.
        throw new PropertyVetoException("Crosstab", e);
   	  }
      // Databody Case
      else if (st == crosstab.getCrosstabDatabody())
      {
  	  	// The column selection is tested before the row selection, so when both are non-empty the
  	  	// column case wins. Only when both are empty is the selection treated as cells.
  	  	OneDSelection lcds, lrds;
        lcds = newTwoD.getColumnSelection();
        lrds = newTwoD.getRowSelection();

        // Column Case
        if (!(lcds.isEmpty()))
        {
          // Single column case
          int focusTableCol;
 
          focusTableCol = lcds.getSingleItem();
  
          // Create new handle
          ComponentHandle colHandle = CrosstabUtils.createColumnRangeComponent(crosstab,
                                                                  10, crosstab.getNameFromID(10), crosstab.getCrosstabDatabody(),
                                                                  focusTableCol, lcds.getRanges(), true);
  
          if (!(gridViewSelectionManager.canSelectComponents(crosstab))) 
          {
            throw new PropertyVetoException("Crosstab", e);
          }

          if (!(gridViewSelectionManager.canSelectComponent(crosstab, colHandle))) 
          {
            throw (new PropertyVetoException("Crosstab", e));
          }
 
          // Make sure we can select this set of columns
          if (colHandle instanceof ColumnRangeComponentHandle)
          {
            boolean canSelect = true;
            ColumnRangeComponentHandle crch = (ColumnRangeComponentHandle)colHandle;
            ColumnComponentInfo cinfo[] = crch.getLocationList();
            
            // Each table column is mapped to its data column before asking the selection manager.
            // The loop stops at the first refusal, and a single refusal vetoes the whole range.
            for (int x = 0; x < cinfo.length; x++)
            {
              if (!(gridViewSelectionManager.canSelectColumn(crosstab.getCrosstabModel().getDataFromTableCol(cinfo[x].getColumn()))))
              {
                canSelect = false;
                break;
              }
            }

            if (!canSelect)
            {
              throw new PropertyVetoException("Crosstab", e);
            }
  
            if (fireComponentSelecting(crosstab, colHandle)) 
            {
              if (setSelectedObject(colHandle, true)) 
              {
                 return;
              }
              else 
              {
                  throw new PropertyVetoException("Crosstab", e);
              }
            }
            throw new PropertyVetoException("Crosstab", e);
          }
          else if (colHandle instanceof ColumnComponentHandle) 
          {
            if (gridViewSelectionManager.canSelectColumn(crosstab.getCrosstabModel().getDataFromTableCol(((ColumnComponentHandle)colHandle)
                                                         .getColumn())))
            {  
              if (fireComponentSelecting(crosstab, colHandle))
              {
                if (setSelectedObject(colHandle, true)) 
                {
                  return;
                }
                else 
                {
                  throw new PropertyVetoException("Crosstab", e);
                }
              }
            } 
            throw new PropertyVetoException("Crosstab", e);
          }
          // A handle of any other type is never accepted.
          throw new PropertyVetoException("Crosstab", e);
        }
        // Row Case
        else if (!(lrds.isEmpty()))
        {
          // Single row case
          int focusTableRow;
 
          focusTableRow = lrds.getSingleItem();
  
          // Create new handle
          ComponentHandle rowHandle = CrosstabUtils.createRowRangeComponent(crosstab,
                                                                11, crosstab.getNameFromID(11), crosstab.getCrosstabDatabody(),
                                                                focusTableRow, lrds.getRanges(), true);
  
          if (!(gridViewSelectionManager.canSelectComponents(crosstab)))
          {
            throw new PropertyVetoException("Crosstab", e);
          }
 
          if (!(gridViewSelectionManager.canSelectComponent(crosstab, rowHandle))) 
          {
            throw (new PropertyVetoException("Crosstab", e));
          }
 
          // Make sure we can select this set of rows
          if (rowHandle instanceof RowRangeComponentHandle)
          {
            boolean canSelect = true;
            RowRangeComponentHandle rrh = (RowRangeComponentHandle)rowHandle;
            RowComponentInfo rinfo[] = rrh.getLocationList();
            
            for (int x = 0; x < rinfo.length; x++)
            {
              // Table rows are mapped to data rows, and the first refused row vetoes the whole
              // range.
              if (!(gridViewSelectionManager.canSelectRow(crosstab.getCrosstabModel().getDataFromTableRow(rinfo[x].getRow()))))
              {
                canSelect = false;
                break;
              }
            }

            if (!canSelect)
            {
              throw new PropertyVetoException("Crosstab", e);
            }
  
            if (fireComponentSelecting(crosstab, rowHandle)) 
            {
              if (setSelectedObject(rowHandle, true)) 
              {
                 return;
              }
              else 
              {
                throw new PropertyVetoException("Crosstab", e);
              }
            }
          }
          else if (rowHandle instanceof RowComponentHandle) 
          {
            if (gridViewSelectionManager.canSelectRow(crosstab.getCrosstabModel().getDataFromTableRow(((RowComponentHandle)rowHandle).getRow())))
            {  
              if (fireComponentSelecting(crosstab, rowHandle))
              {
                if (setSelectedObject(rowHandle, true)) 
                {
                  return;
                }
                else 
                {
                  throw new PropertyVetoException("Crosstab", e);
                }
              }
            } 
            throw new PropertyVetoException("Crosstab", e);
          }
          // This is also reached when a row range passed its checks but fireComponentSelecting
          // refused it.
          throw new PropertyVetoException("Crosstab", e);
        }
        // Cell Case
        else
        {
          // The handle's row and column come from the selection's single cell, and all cell ranges
          // are passed along.
          ComponentHandle dbHandle = CrosstabUtils.createDataComponent(crosstab, 8, crosstab.getNameFromID(8), crosstab.getCrosstabDatabody(), 
                                               newTwoD.getSingleCell().row, newTwoD.getSingleCell().column, newTwoD.getCellRanges(), true);
          if (!(gridViewSelectionManager.canSelectComponents(crosstab))) 
          {
            throw new PropertyVetoException("Crosstab", e);
          }

          if (!(gridViewSelectionManager.canSelectComponent(crosstab, dbHandle))) 
          {
            throw new PropertyVetoException("Crosstab", e);
          }

          if (dbHandle instanceof DataComponentHandle)
          {
            if (gridViewSelectionManager.canSelectCell(crosstab.getCrosstabModel().getDataFromTableRow(((DataComponentHandle)dbHandle).getRow()),
                                                       crosstab.getCrosstabModel().getDataFromTableCol(((DataComponentHandle)dbHandle).getColumn())))
            {
              if (fireComponentSelecting(crosstab, dbHandle)) 
              {
                // During a click-drag selection the change is allowed but setSelectedObject is not
                // called, so selection updates are left to the table until the drag completes.
                if (!clickDragSelection)
                {
                  setSelectedObject(dbHandle, true);
                }
                return;
              }
            }
            throw new PropertyVetoException("Crosstab", e);
          }
          else  // Multi-cell Selection
          {
            // For a multi-cell selection only one cell is checked: the upper limit of the last
            // range. With ranges A and then B, only B's upper-limit cell is mapped to data
            // coordinates and tested.
            CellRange crs[] = newTwoD.getCellRanges();
            CellRange cr = crs[crs.length - 1];
            Cell c = cr.getUpperLimit();
        
            if (gridViewSelectionManager.canSelectCell(crosstab.getCrosstabModel().getDataFromTableRow(c.row),
                                                       crosstab.getCrosstabModel().getDataFromTableCol(c.column))) {
              if (fireComponentSelecting(crosstab, dbHandle)) 
              {
                if (!clickDragSelection)
                {
                  setSelectedObject(dbHandle, true);
                }
                return;
              }
            }  
  
            throw new PropertyVetoException("Crosstab", e);
          }
        }
      }
    }
  }

  /**
   * After the superclass handling, the new databody column width is stored in the sizing manager
   * with the zoom factor taken out. The width is read from the databody whatever the event's
   * source.
   */
  public void columnResized(TableEvent e)
  { 
    super.columnResized(e);
    
    SpreadTable st = crosstab.getCrosstabDatabody();
    
    crosstabSizingManager.setPreferredColumnWidth(crosstab,
                                                  e.getColumn(),
                                                  DataviewUtils.scaleDownByZoom(st.getColumnWidth(e.getColumn()), crosstab.getZoomFactor()));
  }
  
  /**
   * Height counterpart of columnResized, reading the row height from the databody.
   */
  public void rowResized(TableEvent e)
  {
    super.rowResized(e);

    SpreadTable st = crosstab.getCrosstabDatabody();

    crosstabSizingManager.setPreferredRowHeight(crosstab,
                                                e.getRow(),
                                                DataviewUtils.scaleDownByZoom(st.getRowHeight(e.getRow()), crosstab.getZoomFactor()));
  }

  /**
   * Handles a click anywhere the adapter listens. The click is recorded, mapped to a component
   * handle, and passed to processViewMouseEvent, with a double-click auto-fit on the highlighter
   * during a resize.
   */
  public void mouseClicked(MouseEvent me)
  {
   // The focus-based getComponentFromGrid later reads this stored event to decide whether a point
   // lies on the body highlighter.
   mouseEvent = me;

    // get a handle to component which fired this
    ComponentHandle dv = getComponentFromGrid(me.getSource(), me.getX(), me.getY(), false);
 
    // A disabled crosstab still reports the click, but no auto-fit can happen.
    if (crosstab.isEnabled() == false) {
      processViewMouseEvent(me, dv);
      return;
    }
    
    // double-clicking column resize auto-fits the column width
    if ((dv.getID() == 19) &&
        (inResize == true) && (me.getClickCount() == AUTOFIT_CLICKS)) {
      // The handle ID 19 is the one _createComponentFromHighlighter gives to a column handle. A
      // click count equal to AUTOFIT_CLICKS during a resize auto-fits the column at the handle's
      // column minus one, so handle column 3 fits column 2.
      ColumnComponentHandle cch = (ColumnComponentHandle) dv;
      crosstab.autoFitColumnWidth(cch.getColumn() - 1); // Minus one for the header
 
      // Clearing inResize stops later clicks from auto-fitting again, and consuming marks the
      // event as handled. The event is still forwarded at the end.
      inResize = false;
      me.consume();
    }
 
    // double-clicking row resize auto-fits the row height
    if ((dv.getID() == 18) &&
        (inResize == true) && (me.getClickCount() == AUTOFIT_CLICKS)) {
      // Row counterpart with handle ID 18: handle row 4 fits row 3.
      RowComponentHandle rch = (RowComponentHandle) dv;
      crosstab.autoFitRowHeight(rch.getRow() - 1);  // Minus one for the header

      inResize = false;
      me.consume();
    }
 
    // Both auto-fit branches fall through to here, so the view sees every enabled click.
    processViewMouseEvent(me, dv);
  }

  /**
   * Replaces the sizing manager and re-sizes at once. The manager is registered with the
   * superclass and kept here as the same object. Equal-sized rows and columns are turned off so
   * that rows and columns can keep sizes of their own, and doSizing then applies the new manager.
   */
  public void setCrosstabSizingManager(CrosstabSizingManager csm)
  {
    setGridViewSizingManager(csm);
    crosstabSizingManager = (CrosstabSizingManager)csm;

    ((PivotTable)crosstab.getPivotTable()).setEqualSizedColumns(false);
    ((PivotTable)crosstab.getPivotTable()).setEqualSizedRows(false);
    
     crosstab.doSizing();
  }

  /**
   * Returns the manager last passed to setCrosstabSizingManager, which starts as the one set by
   * the constructor.
   */
  public CrosstabSizingManager getCrosstabSizingManager()
  {
    return crosstabSizingManager;
  }

  /**
   * Undoes the constructor's drill, collapse, pivot, header-resize and focus registrations and
   * every mouse, mouse-motion and key registration. After this call the adapter no longer receives
   * those events from the crosstab.
   */
  public void cleanUp()
  {
    super.cleanUp();

    CrosstabPivotTable ctPivotTable = (CrosstabPivotTable) crosstab.getPivotTable();

    ((PivotTable)ctPivotTable).removeDrillListener((DrillListener)this);
    ((PivotTable)ctPivotTable).removeCollapseListener(this);
    ((PivotTable)ctPivotTable).removePivotListener(this);
    ((PivotTable)ctPivotTable).removePivotHeaderResListener(this);
    ((SpreadTable)ctPivotTable.getCrosstabDatabody()).getGrid().removeFocusListener(this);

    ((PivotTable)ctPivotTable).getPivotGrid().removeMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().removeMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().removeMouseMotionListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().removeMouseMotionListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().removeMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().removeMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().removeMouseMotionListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().removeMouseMotionListener(this);
 
    ((PivotTable)ctPivotTable).getPivotGrid().removeMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().removeMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().removeMouseListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().removeMouseListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().removeMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().removeMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().removeMouseListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().removeMouseListener(this);
 
    ((PivotTable)ctPivotTable).getPivotGrid().removeKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getGrid().removeKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getColumnHeader().removeKeyListener(this);
    ((SpreadTable)((PivotTable)ctPivotTable).getPivotGrid()).getRowHeader().removeKeyListener(this);
    
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getGrid().removeKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getGrid().removeKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabRowHeader()).getColumnHeader().removeKeyListener(this);
    ((SpreadTable)crosstab.getCrosstabColumnHeader()).getRowHeader().removeKeyListener(this);

  }

  /**
   * Builds an adapter for another crosstab. Its constructor registers it on that crosstab's
   * components and gives it a fresh CrosstabRuleSizing, so the sizing manager is not carried over;
   * only the event listeners registered on this adapter are copied.
   */
  public Object cloneForNewView(Crosstab ctab)
  {
    CrosstabControllerAdapter cne = new CrosstabControllerAdapter(ctab);
    // getListenerList returns alternating class and listener entries, so the loop steps by 2. For
    // [A.class, a, B.class, b] it adds (A.class, a) and (B.class, b).
    Object[] listeners = listenerList.getListenerList();

    for (int i = 0; i < listeners.length; i+=2) {
      cne.listenerList.add((Class)listeners[i], (EventListener)listeners[i+1]);
    }

    return cne;
  }

  /** Fires a component sizing event; returns false if the sizing was disallowed. */
  protected boolean fireSizingEvent(ComponentHandle ch)
  {
    // The handle is stored in the inherited sizingComponent field before listeners are asked, so
    // it is recorded even when the sizing is refused.
    sizingComponent = ch; 
    if (fireComponentSizing(crosstab, ch)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * This only forwards to the superclass.
   */
  protected void fireSizedEvent()
  {
    super.fireSizedEvent();
  }
  
  /**
   * The superclass's stored event must be a MouseEvent for this cast to succeed.
   */
  protected MouseEvent getMouseEvent()
  {
    return (MouseEvent)super.getMouseEvent();
  }

  /**
   * Maps a point on a source component to a component handle. The order of tests is page item,
   * grid or databody, header, other view component, and finally a plain handle with ID 17 named
   * "Crosstab". Inside a grid, an off-cell coordinate of -1 gives the parent's non-data component.
   */
  protected ComponentHandle getComponentFromGrid(Object comp, int x, int y, boolean selectCell)
  {
    // -1 marks "no cell" and is also what the row and column lookups below yield off the cells, as
    // the -1 checks show.
    int col = -1, row = -1;
    Grid grid;
    // Stays null unless the source is the databody itself, and isDBHighlighter treats null as "not
    // on the highlighter".
    CrosstabDatabody cdb = null;

    if (comp instanceof PageItem)
    {
       return createComponentFromPageItem(comp);   
    }
    else if ((comp instanceof Grid) || (comp instanceof CrosstabDatabody))
    {
      if (comp instanceof Grid)
      {
        grid = (Grid)comp;
      }
      else
      {
        cdb = (CrosstabDatabody)comp;
        // For the databody, hit-testing happens on its inner grid.
        grid = (Grid)((SpreadTable)cdb).getGrid();
      }
      
      // Translate event coordinates from local TableComponent to grid coordinates
      Point scroll_origin = grid.convertOuterToCanvas(x, y);
      
      // The outer coordinates are first converted to canvas coordinates so that a scrolled grid
      // maps the point to the right cell.
      col = grid.getColumnAt(scroll_origin.x);
      row = grid.getRowAt(scroll_origin.y);
        
      // In the row header only the row has to exist, and the handle is built on edge 1 with column
      // then row. The column header mirrors this on edge 0.
      if (grid.getParent() instanceof RowPivotHeader)
      {
        // Event is for RowRangeComponent Selection
        if (row == -1)
        {
          return getNonDataComponent((ViewComponent)grid.getParent());
        }
        else
        {
          return new EdgeComponentHandle(7, crosstab.getNameFromID(7), grid.getParent(),
                                                    1, col, row);
        }
      }
      else if (grid.getParent() instanceof ColPivotHeader)
      {
        // Event is for ColumnRangeComponent Selection
        if (col == -1)
        {
          return getNonDataComponent((ViewComponent)grid.getParent());
        }
        else
        {
          return new EdgeComponentHandle(6, crosstab.getNameFromID(6), grid.getParent(),
                                                    0, row, col);
        }
      }
      // Event is for DataComponent Selection
      else if ((row == -1) || (col == -1))
      {
        return getNonDataComponent((ViewComponent)grid.getParent());
      }
      else
      {
        // The highlighter test uses the unconverted x and y, because isDBHighlighter measures
        // against the databody's own header width and height.
        if (isDBHighlighter(cdb, x, y)) {
          return new NonDataComponentHandle(9, 
            crosstab.getNameFromID(9), comp);
        }
        // The current grid selection's cell ranges are passed so the data handle can reflect a
        // multi-cell selection.
        return CrosstabUtils.createDataComponent(crosstab, 8, crosstab.getNameFromID(8), 
                             new Cell(col, row), row, col, ((PivotTable)crosstab.getPivotTable()).getSelection().getGridSelection().getCellRanges(), selectCell);
      }
    } 
    else
    {
      if (comp instanceof Header)
      {
        // A header's handle depends on which highlighter item lies under the point.
        return _createComponentFromHighlighter((Header)comp, x, y);
      }
      else if (comp instanceof ViewComponent)
      {
         return getNonDataComponent((ViewComponent)comp);
      }

      return new NonDataComponentHandle(17, "Crosstab", comp);
    }
  }

  /**
   * Returns the component handle for the focus cell of the given component
   */ 
  protected ComponentHandle getComponentFromGrid(Object comp, boolean selectCell)
  {
    // Uses the grid's focus cell instead of a point; with no focus cell, row and column stay -1
    // and the parent's non-data component is returned. Sources that are not a page item, grid or
    // header are cast to ViewComponent at the end, so callers must pass one.
    int col = -1, row = -1;
    Grid grid;

    if (comp instanceof PageItem)
    {
       return createComponentFromPageItem(comp);   
    }
    else if (comp instanceof Grid)
    {
      grid = (Grid)comp;
      if (grid.getFocusCell() != null) {
        col = grid.getFocusCell().column;
        row = grid.getFocusCell().row;
      } 
      
      if (grid.getParent() instanceof RowPivotHeader)
      {
        // Event is for RowRangeComponent Selection
        if (row == -1)
        {
          return getNonDataComponent((ViewComponent)grid.getParent());
        }
        else
        {
          return new EdgeComponentHandle(7, crosstab.getNameFromID(7), grid.getParent(),
                                                    1, col, row);
        }
      }
      else if (grid.getParent() instanceof ColPivotHeader)
      {
        // Event is for ColumnRangeComponent Selection
        if (col == -1)
        {
          return getNonDataComponent((ViewComponent)grid.getParent());
        }
        else
        {
          return new EdgeComponentHandle(6, crosstab.getNameFromID(6), grid.getParent(),
                                                    0, row, col);
        }
      }
      // Event is for DataComponent Selection
      else if ((row == -1) || (col == -1))
      {
        return getNonDataComponent((ViewComponent)grid.getParent());
      }
      else
      {
        if (grid.getParent() instanceof CrosstabDatabody) 
        {
          // With no point available, the last click stored by mouseClicked decides whether the
          // focus is on the body highlighter; before any click, this test is skipped.
          if ((mouseEvent != null) && isDBHighlighter((CrosstabDatabody)grid.getParent(), mouseEvent.getX(),
            mouseEvent.getY())) {
            return new NonDataComponentHandle(9, 
              crosstab.getNameFromID(9), grid.getParent()); 
          } 
        }
        return CrosstabUtils.createDataComponent(crosstab, 8, crosstab.getNameFromID(8), 
                             new Cell(col, row), row, col, ((PivotTable)crosstab.getPivotTable()).getSelection().getGridSelection().getCellRanges(), selectCell);
      }
    }
    else 
    {
      if (comp instanceof Header)
      {
        // Without a point, -1 is passed for both coordinates.
        return _createComponentFromHighlighter((Header)comp, -1, -1);
      }
    }
    return getNonDataComponent((ViewComponent)comp);
  }

  protected void unselectGridView()
  {
     // The previous value is restored, not false, so when this runs inside code that already set
     // the flag, that code still finds it set afterwards.
     boolean sc = selectingCells;
     setSelectingCells(true);
     // Deselect the pivot table while selection handling is suppressed
     CrosstabUtils.unselectPivotTable(crosstab);
     setSelectingCells(sc);
  }

  /**
   * True only when the databody exists, select-all is enabled and the body highlighter is visible,
   * and the point lies in the column-header band on the row-header side. Reading direction 1 tests
   * the left strip, direction 2 the right strip, and any other value gives false. With width 500
   * and row header width 80 under direction 2, x 430 hits and x 420 misses.
   */
  private boolean isDBHighlighter(CrosstabDatabody rd, int x, int y)
  {
    boolean ret = false; 
    if (rd != null) {
    if (rd.isSelectAllEnabled() &&
      rd.isBodyHighlighterVisible()) {
      if (y < ((SpreadTable)rd).getColumnHeaderHeight()) {
        int readingDirection = ((LWComponent)rd).getActualReadingDirection();

        int pointerWidth = ((SpreadTable)rd).getRowHeaderWidth();

        if ((readingDirection == 1) && (x < pointerWidth))  {
          ret = true;
        } else if ((readingDirection == 2) && (x > (((Component)rd).getSize().width - pointerWidth))) {
          ret = true;
        }
      }
    }
    }
    return ret;
  }

  private void reorderDimensions(PivotEvent e)
  {
     // Both indices have the MAX_DIMENSIONS offset removed, so they count positions within the
     // edge.
     int from = e.getSourceIndex() - CrosstabPivotHeader.MAX_DIMENSIONS;
     int to = e.getDestinationIndex() - CrosstabPivotHeader.MAX_DIMENSIONS;
     int moveType = 0;
     // A target inside the destination edge's extent uses move type 2. A target at or past the end
     // uses type 3 with to reduced by one: with extent 4, to 4 becomes 3 with type 3, and to 2
     // keeps type 2. Each edge branch has its own try, with the cursor restored in its finally
     // block.
     if (_getDestEdge(e) == 1) {
       try
       {
          int reorderIndex = crosstab.getPivotTable().getReorderCol();
          if (to < crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(1)) {
            moveType = 2;
          } else {
            moveType = 3;
            to--; 
          }

          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(2));

          crosstab.getCrosstabModel().getDataDirector().reorder(1,
                  from,
                  to,
                  moveType);
       } catch(DataException ee) {
         crosstab.getErrorHandler().error(ee, this.getClass().getName(), "reorderDimensions");
       } finally {
          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(0));
       }
     }

     // Same rule for edge 0. At most one branch runs, because the destination edge has a single
     // value; for edge 2 nothing happens.
     if (_getDestEdge(e) == 0) {
       try {
          int reorderIndex = crosstab.getPivotTable().getReorderRow();
          if (to < crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(0)) {
            moveType = 2;
          } else {
            moveType = 3;
            to--; 
          }
          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(2));

          crosstab.getCrosstabModel().getDataDirector().reorder(0,
                   from, to, moveType);
       } catch(DataException ee) {
         crosstab.getErrorHandler().error(ee, this.getClass().getName(), "reorderDimensions");
       } finally {
          setCursor(WindowUtils.getWindow(crosstab),
             getCursorType(0));
       }
     }
  }

  /**
   * Returns the component handle for the Highlighter (Row or Column)
   * @return ComponentHandle - associated with the specified point on the highlighter
   * @param source the Header component that supports the Highlighter
   * @param x x coordinate in Header associated with the point of interest
   * @param y y coordinate in Header associated with the point of interest
   */
  ComponentHandle _createComponentFromHighlighter(Header source, int x, int y) {
     // A source whose class name contains "Grid" is treated as a grabber and gets the grabber ID
     // and name. Other headers get the highlighter ones, and orientation 0 yields a column handle,
     // anything else a row handle. The item index comes from getItemAt at the given point, and the
     // focus-based caller passes -1, -1.
     boolean isGrabber = source.getClass().getName().indexOf("Grid") != -1; 

     if (source.getOrientation() == 0) {
         int col = source.getItemAt(x, y);
         return new ColumnComponentHandle(isGrabber?20:
                  19,
              isGrabber?"RowGrabber":
                         "ColumnHighlighter", 
          source, col); 
     } else {
         int row = source.getItemAt(x, y);
         return new RowComponentHandle(isGrabber?21:18,
             isGrabber?"ColumnGrabber": 
                       "RowHighlighter",
              source, row); 
     }
  }
  private int whichclick = 1;
}
