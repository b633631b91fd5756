package oracle.dss.persistence.gui;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;

import javax.swing.JList;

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
 * List Enabled for drag and drop.
 * 
 *
 */
public class DnDList extends JList 
		implements DragGestureListener, DragSourceListener,
		DropTargetListener {
		
	// The draw indicators
	private boolean drawNewLine = false;
	/**
	 * Line indicator coordinates, kept so that an XOR redraw erases it. -1 means no position is
	 * recorded.
	 */
	private int x1 = -1;
	private int y1 = -1;
	private int x2 = 0;
	private int y2 = 0;
	private boolean lineDrawn = false;
	private boolean drawNewRectangle = false;
	/**
	 * Rectangle indicator bounds, kept for XOR erasing. -1 means no position is recorded.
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
	 * Called when the user starts a drag operation on this list.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragGestureRecognized(DragGestureEvent event) {
		// JList gives the nearest cell, or -1 for an empty list. The check below excludes -1 and
		// the first entry, so neither can be dragged.
		int row = locationToIndex(event.getDragOrigin());
		o_index = row;
		// do nothing for the first entry or an empty area on the list
		if (row > 0) {
			int modifier = event.getTriggerEvent().getModifiers();
			if ((modifier & InputEvent.BUTTON1_MASK) != 0) {
				Object obj = getModel().getElementAt(row);
				DirListNode node = (DirListNode) obj;				
				TransferableDirListNode tableObject = new TransferableDirListNode(
						node);				
				// Drag starts with no image, only the move cursor.
				event.startDrag(DragSource.DefaultMoveDrop, tableObject, this);			
			}
		}
	}
	/**
	 * Called when a drag operation invoked by this
	 * drag source (this list) enters a drop site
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
	 * (this list) is ongoing and has left a drop site with 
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
	 * (this list ) has been completed.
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
	    // locationToIndex also snaps to the nearest cell when the pointer is past the last one.
	    // The bounds test below rejects those points.
	    int row = locationToIndex(point);
	    Graphics g = getGraphics();
	    try {
		    if (row != -1) {
		    	// Updated on every drag-over, even a rejected one, so getParentNode returns the
		    	// last row under the pointer.
		    	m_node = (DirListNode)getModel().getElementAt(row);
		    	Rectangle rect = getCellBounds(row,row);
		        g.setXORMode(getBackground());
		        if (point.y >= rect.y && point.y <= (rect.y + rect.height)) {
		        	event.acceptDrag(DnDConstants.ACTION_MOVE);
		        	index = row; 
		        	drawNewLine = false; 
		        	// The list only uses the rectangle indicator. The old indicator is erased
		        	// before the new one is drawn.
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
		        			// Stop 5 px before the right edge. drawRect spans h+1 pixels, so
		        			// rect.height 18 gives h 17.
		        			w = getWidth() - rect.x - 5;
		        			h = rect.height - 1;
		        			g.drawRect(x, y, w, h);
			        		rectangleDrawn = true;
		        		}			        		
		        	}
		       	 
		        } else {
		        	// Outside the cell: reject, clear the target so a drop here is refused, and
		        	// erase any indicator.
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
	    // This only accepts or rejects the drop; the list contents are not changed here.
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
