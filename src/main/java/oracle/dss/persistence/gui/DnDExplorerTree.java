package oracle.dss.persistence.gui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;
import java.io.IOException;

import javax.swing.tree.TreePath;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeModel;

/**
 * Drag and Drop Enabled Explorer Tree. 
 * 
 *
 */
public class DnDExplorerTree  extends ExplorerTree
		implements DragGestureListener, DragSourceListener,
		DropTargetListener {
	
	// The draw indicators
	private boolean m_drawNewLine = false;
	/**
	 * Line indicator end points. Because the indicator is drawn in XOR mode, these must hold
	 * exactly what was last drawn so the same call can erase it. -1 in m_x1/m_y1 means no line
	 * position is recorded.
	 */
	private int m_x1 = -1;
	private int m_y1 = -1;
	private int m_x2 = 0;
	private int m_y2 = 0;
	private boolean m_lineDrawn = false;
	private boolean m_drawNewRectangle = false;
	/**
	 * Rectangle indicator bounds, kept for XOR erasing like the line fields. -1 in m_x/m_y means
	 * no rectangle position is recorded.
	 */
	private int m_x = -1;
	private int m_y = -1;
	private int m_w = 0;
	private int m_h = 0;
	private boolean m_rectangleDrawn = false;
	
	// The drop indicators
	private DefaultDirTreeNode m_parentNode;
	/**
	 * -1 means no drop destination, and drop() then rejects. Otherwise m_parentNode is the node
	 * that receives the dropped node.
	 */
	private int m_index = -1;
	/**
	 * Constructor.
	 * @param model DirTreeModel
	 */
	public DnDExplorerTree(DirTreeModel model) {
		super(model);
	}
	
	/**
	 * Return the parent Node.
	 * 
	 * @return parent Node.
	 */
	public DefaultDirTreeNode getParentNode() {
		return m_parentNode;
	}
	
	/**
	 * Called when the user starts a drag operation on this JTree.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragGestureRecognized(DragGestureEvent event) {
		// Row 0 is the root, and -1 means no row is under the pointer. The check below excludes
		// both, so the root can never be dragged.
		int row = getRowForLocation(event.getDragOrigin().x,
				event.getDragOrigin().y);
		// do nothing for root node.
		if (row > 0) {
			int modifier = event.getTriggerEvent().getModifiers();
			// Only a left-button gesture starts a drag.
			if ((modifier & InputEvent.BUTTON1_MASK) != 0) {
				Object obj = getPathForRow(row);
				TreePath path = (TreePath) obj;
				DefaultDirTreeNode node = (DefaultDirTreeNode) path
						.getLastPathComponent();
				TransferableDefaultDirTreeNode tableObject = new TransferableDefaultDirTreeNode(
						node);
				Rectangle rect = getRowBounds(row);
				Image image = PersistenceUtilities.createDragImage(this,
						new java.awt.Dimension(rect.width, rect.height), node);
				event.startDrag(DragSource.DefaultMoveDrop, image,
						new java.awt.Point(1, 1), tableObject, this);
			}
		}
	}
	
	/**
	 * Called when a drag operation invoked by this
	 * drag source (this tree) enters a drop site
	 * with compatible types.
	 * 
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragEnter(DragSourceDragEvent event) {
		//current drag cursor type 

		DragSourceContext context = event.getDragSourceContext();
		// Any drop action that includes MOVE gets the DefaultCopyDrop cursor; every other action
		// gets the no-drop cursor.
		if ((event.getDropAction() & DnDConstants.ACTION_MOVE) != 0) {
			context.setCursor(DragSource.DefaultCopyDrop);
		} else {
			context.setCursor(DragSource.DefaultCopyNoDrop);
		}
		
	}	
	/**
	 * Called when dragging.
	 * @param event contains the information about the operation
	 */
	@Override
	public void dragOver(DragSourceDragEvent event) { }
	
	
	/**
	 * Called when a drag operation invoked by this drag source 
	 * (this tree) is ongoing and has left a drop site with 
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
	 * (this tree ) has been completed.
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
	    // The closest row is returned even when the pointer is below the last row. The bounds test
	    // further down rejects such points.
	    int row = getClosestRowForLocation(point.x,point.y);
	    Graphics g = getGraphics();
	    try{
		    if (row != -1) {	        
		    	DefaultDirTreeNode treeNode = (DefaultDirTreeNode)
		    	getPathForRow(row).getLastPathComponent();
		    	Rectangle rect = getRowBounds(row);
		        // XOR mode lets drawing the same shape a second time erase it. Every erase below
		        // depends on this.
		        g.setXORMode(getBackground());
		        if (point.y >= rect.y && point.y <= (rect.y + rect.height)) {
		        	event.acceptDrag(DnDConstants.ACTION_MOVE);
		        	m_drawNewLine = false; 
		        	m_drawNewRectangle  =false;
		        	
		        	// On a leaf, drop after it as a sibling. The line is not redrawn when it
		        	// already sits under this row and no rectangle is shown.
		        	if (!treeNode.getAllowsChildren() &&  
		        		!(rect.x == m_x1 && (rect.y + rect.height) == m_y1 && !m_rectangleDrawn)) {
						m_drawNewLine = true;
		        		m_parentNode = (DefaultDirTreeNode)treeNode.getParent();
						// This is the slot after the leaf. For example, a leaf at index 2 gives
						// m_index 3.
						m_index = m_parentNode.getIndex(treeNode) + 1;
					}else if(treeNode.getAllowsChildren()) {
			        	// a line below a collapsed or empty folder when the pointer is near its bottom edge,
			        	// otherwise a rectangle around the folder
			        	if(!(
	        			(isCollapsed(row) || (isExpanded(row)&&(treeNode.getChildCount() == 0))) &&
	        				!(!m_rectangleDrawn &&
	                        (m_lineDrawn || m_rectangleDrawn))
		        			&&
		        			(point.y > ((rect.y + rect.height) - 5)))){
		        			// Reached unless the pointer is within 5 px of the bottom of a
		        			// collapsed or empty folder with no line shown. For a row at y 40 with
		        			// height 20, that zone is y 56 to 60. A rectangle replaces a shown
		        			// line, or outlines a new folder row. Otherwise the current indicator
		        			// is kept.
		        			if((m_lineDrawn && !(point.y > ((rect.y + rect.height) - 5))) ||
		        					 ((m_rectangleDrawn || (!m_lineDrawn && !m_rectangleDrawn)) && (rect.x != m_x || rect.y != m_y))) {
				        		m_drawNewRectangle = true;			        		
				        		// Drop into the folder itself. drop() reads m_index only for the
				        		// -1 test and the same-parent adjustment; orderInsert chooses the
				        		// position.
				        		m_parentNode = treeNode;
								m_index = 0;
		        			}
		        		} else {
			        		// Near the bottom of a collapsed or empty folder, drop after it as a
			        		// sibling rather than into it.
			        		m_drawNewLine = true;
				    		m_parentNode = (DefaultDirTreeNode)treeNode.getParent();
							m_index = m_parentNode.getIndex(treeNode) + 1;
		        		}
		       	

		        	}
		        	
		        	// Erase the old indicator with the same XOR call before drawing the new one,
		        	// so only one indicator stays on screen.
		        	if(m_drawNewLine || m_drawNewRectangle){
			        	if(m_lineDrawn){
				        	g.drawLine(m_x1,m_y1,m_x2,m_y2);
			        		m_lineDrawn = false;
			        	}
			        	if(m_rectangleDrawn){
			        		g.drawRect(m_x, m_y, m_w, m_h);
			        		m_rectangleDrawn = false;
			        	}
			        	
		        		if(m_drawNewLine){
		        			
				        	m_x1 = rect.x;
				    		m_y1 = rect.y + rect.height;
				    		// The line stops 5 px short of the tree's right edge.
				    		m_x2 = getWidth() - 5;
				    		m_y2 = rect.y + rect.height;
		        			g.drawLine(m_x1,m_y1,m_x2,m_y2);
				        	m_lineDrawn = true;
		        		}
		        		
		        		if(m_drawNewRectangle){
		        			m_x = rect.x;
		        			m_y = rect.y;
		        			// drawRect covers w+1 by h+1 pixels. The -1 keeps the outline inside
		        			// the row: a row 20 px tall gives h 19.
		        			m_w = getWidth() - rect.x - 5;
		        			m_h = rect.height - 1;
		        			g.drawRect(m_x, m_y, m_w, m_h);
			        		m_rectangleDrawn = true;
		        		}			        		
		        	}
		        } else {
		        	
		        	// The pointer is outside the row. Reject the drag, clear the drop destination,
		        	// and erase the indicators. The reset coordinates keep the leaf check above
		        	// from treating a later line as already drawn.
		        	event.rejectDrag();	
		        	m_index = -1;
		        	if(m_lineDrawn){
			        	g.drawLine(m_x1,m_y1,m_x2,m_y2);
			        	m_x1 = -1;
			        	m_y1 = -1;
		        		m_lineDrawn = false;
		        	}
		        	if(m_rectangleDrawn){
			        	g.drawRect(m_x, m_y, m_w, m_h);
		        		m_x = -1;
		        		m_y = -1;
		        		m_rectangleDrawn = false;
		        	}
		        }	   		       	    
		    }
	    }
	    finally {
	    	// Graphics from getGraphics() is released on every path, including exceptions.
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
	    try {
		    if(m_index == -1) {
		        event.rejectDrop();
		    } else {				
		        // a drop destination is identified, accept the drop
		        event.acceptDrop(DnDConstants.ACTION_MOVE);
		        // perform the drop
		        Transferable transferable = event.getTransferable();
	        	if(transferable
        				.isDataFlavorSupported(TransferableDefaultDirTreeNode.s_flavor)) {
		        	DefaultDirTreeNode node = 
		        		(DefaultDirTreeNode)transferable.getTransferData(
		        				TransferableDefaultDirTreeNode.s_flavor);
		        	DirTreeModel model = (DirTreeModel)getModel();
		        		    
		        		
		        	// Move only when isNodeDescendant is false for m_parentNode. Otherwise nothing
		        	// moves and the indicator is just erased.
		        	if(!node.isNodeDescendant(m_parentNode)) {
		        		// update the parent
		        		DefaultDirTreeNode existingParent = 
		        			(DefaultDirTreeNode)node.getParent();
	        		    // Within the same parent, removing a node that sits before the target
	        		    // shifts the target down by one. For example, a node at 1 with target 4
	        		    // gives 3.
	        		    if (existingParent == m_parentNode && m_parentNode.getIndex(node) < m_index) {
	        		    	--m_index;
	        		    }
		        		// The flag is true only while the remove and insert events fire.
		        		m_isSelectionPathSet = true;	        		
		        		// Capture the child index before removal, because the removed event needs
		        		// it.
		        		int i = getChildIndex(existingParent,node.getName());
	        			node.removeFromParent();
		        		
		        		model.fireTreeNodesRemoved(existingParent,new int[]{i});	        			        			
		        		// orderInsert decides the position, so it is read back for the inserted
		        		// event.
		        		i = m_parentNode.orderInsert(node);
		        		model.fireTreeNodeInserted(m_parentNode,i);
		        		m_isSelectionPathSet = false;
		        		
		        	}
		        			
		        			
	        		else {
        			    // Erase the current indicator by redrawing the stored shapes.
        			    g.setXORMode(getBackground());
	    		        if(m_lineDrawn){
	    		        	g.drawLine(m_x1,m_y1,m_x2,m_y2);
	    		        	}
	    		        	if(m_rectangleDrawn){
	    		        		g.drawRect(m_x, m_y, m_w, m_h);
	    		        	}
	        		}
	        	} else if(transferable
        				.isDataFlavorSupported(TransferableDirListNode.s_flavor)) {
		        	// A node dropped from a list becomes a new tree node under the path of the
		        	// drop parent.
		        	DirListNode node = 
		        		(DirListNode)transferable.getTransferData(TransferableDirListNode.s_flavor);  
		        	DefaultDirTreeNode newNode = new DefaultDirTreeNode( 
		        			(DirTreeModel)getModel(), getParentNode().getFullPathName(), 
		        			node.getSearchResult());
			        	m_isSelectionPathSet = true;
			        	int i = m_parentNode.orderInsert(newNode);
	        			System.out.println(i);
	        			((DirTreeModel)getModel()).fireTreeNodeInserted(m_parentNode,i);
	        			m_isSelectionPathSet = false;
	        	}
		        	
		        // notify that the transfer was successful
		        event.dropComplete(true);
		    }
	    }
	    catch (IOException exception) {
	    	// A transfer failure ends the drop as unsuccessful.
	    	event.dropComplete(false);
	    }
	    catch (UnsupportedFlavorException ufException ) {
	    	event.dropComplete(false);
	    }
	    finally{
	    	// Indicator state is cleared on every outcome, so the next drag starts with nothing to
	    	// erase.
	    	m_drawNewLine = false;
			m_x1 = -1;
			m_y1 = -1;
			m_lineDrawn = false;
			m_drawNewRectangle = false;
			m_x = -1;
			m_y = -1;
			m_rectangleDrawn = false;   	
			g.dispose();
		}
	} 

}
