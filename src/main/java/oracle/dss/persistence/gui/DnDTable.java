package oracle.dss.persistence.gui;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Table variant of the drag-and-drop list. Column 0 of each row holds the DirListNode that is
 * dragged or targeted.
 */
public class DnDTable extends DirTable 
implements DragGestureListener, DragSourceListener,
DropTargetListener {


	// The draw indicators
	private boolean drawNewLine = false;
	/**
	 * Line indicator coordinates for XOR erasing. -1 means no position is recorded.
	 */
	private int x1 = -1;
	private int y1 = -1;
	private int x2 = 0;
	private int y2 = 0;
	private boolean lineDrawn = false;
	private boolean drawNewRectangle = false;
	/**
	 * Rectangle indicator bounds for XOR erasing. -1 means no position is recorded.
	 */
	private int x = -1;
	private int y = -1;
	private int w = 0;
	private int h = 0;
	private boolean rectangleDrawn = false;

	// The drag indicators
	private int index = -1;
	/**
	 * index is the row under an accepted drag and -1 when none, which makes drop() reject. o_index
	 * is the row where the last drag began.
	 */
	private int o_index = -1;

	// The Node
	private DirListNode m_node;

	/**
	 * 
	 * @return selected Node.
	 */
	public DirListNode getParentNode() {
		return m_node;
	}

	/**
	 * Called when the user starts a drag operation on this table.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragGestureRecognized(DragGestureEvent event) {
		// rowAtPoint gives -1 off the rows. The check excludes that and the first row.
		int row = rowAtPoint(event.getDragOrigin());
		o_index = row;
		// do nothing for the first row or an empty area on the table
		if (row > 0) {
			int modifier = event.getTriggerEvent().getModifiers();
			if ((modifier & InputEvent.BUTTON1_MASK) != 0) {
				// Column 0 is cast to DirListNode.
				Object obj = getModel().getValueAt(row,0);
				DirListNode node = (DirListNode) obj;				
				TransferableDirListNode tableObject = new TransferableDirListNode(
						node);				
				event.startDrag(DragSource.DefaultMoveDrop, tableObject, this);			
			}
		}
	}

	/**
	 * Called when a drag operation invoked by this
	 * drag source (this table) enters a drop site
	 * with compatible types.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragEnter(DragSourceDragEvent event) {
	}	
	/**
	 * Called when dragging.
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragOver(DragSourceDragEvent event) { }


	/**
	 * Called when a drag operation invoked by this drag source 
	 * (this table) is ongoing and has left a drop site with 
	 * compatible types.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragExit(DragSourceEvent event) { }

	/**
	 * Has no effect.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dropActionChanged(DragSourceDragEvent event) { }

	/**
	 * Called when a drag operation invoked by this drag source 
	 * (this table ) has been completed.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragDropEnd(DragSourceDropEvent event) { }


	/**
	 * Called when a drag operation invoked by another drag source  
	 * has entered a drop site with compatible types.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragEnter(DropTargetDragEvent event) {
		event.acceptDrag(DnDConstants.ACTION_MOVE);
	}	

	/**
	 * Called to continue a drag operation invoked by another
	 * drag source when the drag operation is currently over
	 * this drop site.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragOver(DropTargetDragEvent event) {
		Point point = event.getLocation();
		int row = rowAtPoint(point);
		Graphics g = getGraphics();
		try {
			if (row != -1) {
				m_node = (DirListNode)getModel().getValueAt(row,0);
				// The cell rectangle includes intercell spacing, so the indicator covers the whole
				// row height.
				Rectangle rect = getCellRect(row,0,true);
				g.setXORMode(getBackground());
				if (point.y >= rect.y && point.y <= (rect.y + rect.height)) {
					// The table always shows the rectangle indicator. The previous one is erased
					// first with the same XOR shapes.
					event.acceptDrag(DnDConstants.ACTION_MOVE);
					index = row; 
					drawNewLine = false; 
					drawNewRectangle  =true;

					if(drawNewLine || drawNewRectangle){
						if(lineDrawn){
							g.drawLine(x1,y1,x2,y2);
							lineDrawn = false;
						}			        	
						if(rectangleDrawn){
							g.drawRect(x, y, w, h);
							rectangleDrawn = false;
						}			        	
						if(drawNewLine){	        			
							x1 = rect.x;
							y1 = rect.y + rect.height;
							x2 = getWidth() - 5;
							y2 = rect.y + rect.height;
							g.drawLine(x1,y1,x2,y2);
							lineDrawn = true;
						}		        		
						if(drawNewRectangle){
							x = rect.x;
							y = rect.y;
							// Stop 5 px before the right edge. h is one less because drawRect
							// spans h+1 pixels.
							w = getWidth() - rect.x - 5;
							h = rect.height - 1;
							g.drawRect(x, y, w, h);
							rectangleDrawn = true;
						}			        		
					}

				} else {
					// Reject, clear the target, and erase the indicator.
					event.rejectDrag();
					index = -1;
					if(lineDrawn){
						g.drawLine(x1,y1,x2,y2);
						x1 = -1;
						y1 = -1;
						lineDrawn = false;
					}
					if(rectangleDrawn){
						g.drawRect(x, y, w, h);
						x = -1;
						y = -1;
						rectangleDrawn = false;
					}
				} 	   		       	

			}		    
		}
		finally {
			g.dispose(); 	
		}
	}	
	/**
	 * Called when the drag operation has departed the 
	 * DropSite without dropping.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragExit(DropTargetEvent event) { }

	/**
	 * Has no effect.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dropActionChanged(DropTargetDragEvent event) { }

	/**
	 * Called when a drag operation is ended by a drop.
	 * @param event contains the information about the operation
	 */
	@Override
	public void drop(DropTargetDropEvent event) {
		Graphics g = getGraphics();
		// The drop is accepted or rejected without changing the table model.
		if(index == -1) {
			event.rejectDrop();
		} else {
			// a drop destination is identified, accept the drop
			event.acceptDrop(DnDConstants.ACTION_MOVE);
			event.dropComplete(true);
		}
		// Clear indicator state on either outcome.
		drawNewLine = false;
		x1 = -1;
		y1 = -1;
		lineDrawn = false;
		drawNewRectangle = false;
		x = -1;
		y = -1;
		rectangleDrawn = false;   	
		g.dispose();
	} 
}
