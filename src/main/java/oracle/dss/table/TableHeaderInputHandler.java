/*
 * Mouse handling for table headers. A press can trigger an incremental fetch, a drill or collapse
 * request or a drill-out gesture, or it can arm and select an item. A release disarms the item,
 * and mouse movement switches the cursor over the icon areas. The handler relies on the
 * TableHeader hit tests isDrill and isDrillOut and on setItemPaintState, so the header passed in
 * must be a TableHeader. Press, release and move each log and ignore a negative item index.
 */
package oracle.dss.table;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderItemInputHandler;
import oracle.bali.ewt.selection.OneDSelection;

/**
 Controller for vertical/horizontal Headers.
 Handles mouse messages for Header.
 */

public  class TableHeaderInputHandler implements HeaderItemInputHandler {

    /**
     * The model is captured once at construction; getTableModel returns it for the drill-out
     * gesture.
     */
    private TableModel _tablemodel;

    private static final String m_method_mousepressed = "mousePressed (MouseEvent e, Header header, int itemIndex)";
    private static final String m_method_mousereleased = "mouseReleased (MouseEvent e, Header header, int itemIndex)";
    private static final String m_method_mousemoved = "mouseMoved (MouseEvent e, Header header, int itemIndex)";
    protected Table m_table;
    protected Cursor headerCursor;

    public TableHeaderInputHandler(Table table) {
        m_table = table;
        _tablemodel = table.getTableModel();
    }

    /**
     * @hide
     */
    public void mouseClicked(MouseEvent e, Header header, int itemIndex) {
    }

    /**
     * 
     * @param e MouseEvent
     * @param header Header
     * @param itemIndex int
     */
    public void mousePressed(MouseEvent e, Header header, int itemIndex) {
        if(itemIndex < 0) {
            ((Table)m_table).getErrorHandler().log("invalid item index", this.getClass().getName(), "mousePressed (MouseEvent e, Header header, int itemIndex)");
            return;
        }
        // if drilling is disabled on table and the user requests an action
        // no other drill checks need be made.
        
        int rowHeader = 0;
        int colHeader = 0;
        int absRow = 0;
        boolean didDrillAction1 = false;
        boolean didDrillAction2 = false;
        // An event that is already consumed is left alone.
        if(e.isConsumed()) {
            return;
        }

        // Incremental fetch comes first. On a row header, with incremental fetch enabled and the
        // fetch row showing, a press at or past the last row index consumes the event and reports
        // a fetch gesture with that row and the fetch increment. For example, with 50 rows a press
        // on item 49 fetches.
        if (header instanceof RowHeader && m_table.getTable() != null && m_table.isIncrementalFetchEnabled() && m_table.getTable().isIncrementalFetchRowVisible())
        {
            if (itemIndex >= m_table.getTableModel().getTableDataSource().getRowCount()-1)
            {
                e.consume();
                m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(header, m_table.getTableModel().getTableDataSource().getRowCount()-1,m_table.getFetchIncrement());
                return;
            }
        }

        boolean isLeft = SwingUtilities.isLeftMouseButton(e);
        if(isLeft) {
            // fires appropriate drill event & consumes event
            int drillType = ((TableHeaderCell)header.getModel().getData(itemIndex)).getDrillState();
            if(drillType == 1) {
                didDrillAction1 = true;
            } else if (drillType == 2) {
                didDrillAction2 = true;
            } 
            // Orientation 0 equals SwingConstants.HORIZONTAL, so a column header reports the item
            // as colHeader and a row header reports it as absRow.
            if(header.getOrientation() == 0) {
                rowHeader = 0;
                colHeader = itemIndex;
            } else {
                rowHeader = 1;
                absRow = itemIndex;

            }
            // A drill icon hit is checked before the graphic hit, and the event is consumed only
            // when a drill or collapse is actually fired.
            if(((TableHeader)header).isDrill(itemIndex, e.getX(), e.getY())) {
                if(didDrillAction1 ||  didDrillAction2) {
                    // drilling is disabled on table, no action required
                    if(!((TableHeader)header).table.isDrillingEnabled()) {
                        return;
                    }
                    if (didDrillAction1) {
                        ((TableHeader)header).table.getTable().fireHeaderCellDrillRequest(rowHeader, colHeader, absRow);
                    } else {
                        ((TableHeader)header).table.getTable().fireCollapse(rowHeader, colHeader, absRow);
                    }

                    e.consume();
                }
            }
            else if (((TableHeader)header).isDrillOut(itemIndex, e.getX(), e.getY()))
            {
                // A press on the graphic icon reports a drill-out gesture for this item with its
                // row or column flag; the event is not consumed here.
                int rowHeader1 = 0;
                if(header.getOrientation() == 0) {
                    rowHeader1 = 0;
                } else {
                    rowHeader1 = 1;
                }
                getTableModel().getGridViewControllerActions().headerDrillOutGestureHappened(m_table, rowHeader1, itemIndex, 0);
            }
        }
        // a non-left press arms the header item and selects it
        if(!isLeft) {
            ((TableHeader)header).setItemPaintState(true, itemIndex);
            ((TableHeader)header).repaint();
            // Pressing an item that is already selected keeps the current selection; otherwise
            // that item becomes the only selection, and a vetoed change is ignored.
            if(!header.getSelection().contains(itemIndex)) {
                try {
                    header.deselectAll();
                    header.setSelection(new OneDSelection(itemIndex));
                } catch (PropertyVetoException pve) {
                    // ignore
                }
            }   
        }
    }//end mousePressed

    /**
     * @hide
     */
    public void mouseDragged(MouseEvent e, Header header, int itemIndex) {
    }

    /**
     * 
     * @param e MouseEvent
     * @param header Header
     * @param itemIndex int
     */
    public void mouseReleased(MouseEvent e, Header header, int itemIndex) {
        // After the index check, a release always disarms the pressed state and repaints, whatever
        // button was used.
        if(itemIndex < 0) {
            ((Table)m_table).getErrorHandler().log("invalid item index", this.getClass().getName(), "mouseReleased (MouseEvent e, Header header, int itemIndex)");
            return;
        }
        ((TableHeader)header).setItemPaintState(false, itemIndex);
        ((TableHeader)header).repaint();
    }

    /**
     * @hide
     */
    public void mouseEntered(MouseEvent e, Header header, int itemIndex) {
    }

    /**
     * @hide
     */
    public void mouseExited(MouseEvent e, Header header, int itemIndex) {
    }
    /**
     * 
     * @param e MouseEvent
     * @param header Header
     * @param itemIndex int
     */
    public void mouseMoved(MouseEvent e, Header header, int itemIndex) {
        if(itemIndex < 0) {
            ((Table)m_table).getErrorHandler().log("invalid item index", this.getClass().getName(), "mouseMoved (MouseEvent e, Header header, int itemIndex)");
            return;
        }

        if(e.isConsumed()) {
            return;
        }
        // Over either icon the cursor becomes the controller's type 13, elsewhere type 0; the
        // comparison is by reference, and the event is consumed only when the cursor actually
        // changes.
        Cursor button = ((TableHeader)header).getCursor();
        Cursor other = null;
        if(((TableHeader)header).isDrill(itemIndex, e.getX(), e.getY()) ||
           ((TableHeader)header).isDrillOut(itemIndex, e.getX(), e.getY()) ) {
            other = m_table.getGridViewController().getCursorType(13);
        } else {
            other = m_table.getGridViewController().getCursorType(0);
        }
        if(button != other) {
            ((TableHeader)header).setCursor(other);
            e.consume();
        }
    }
    public TableModel getTableModel()
     {
      return _tablemodel;
     }
}//end class
