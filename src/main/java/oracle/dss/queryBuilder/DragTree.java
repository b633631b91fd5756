package oracle.dss.queryBuilder;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * allows dragging of nodes within the tree
 */

public class DragTree extends JTree  {

    // Private data members...
    private               long  m_lngDragDelay   = 100; // Milliseconds
    private transient TreePath  m_dragStart;            // Where drag starts
    private transient TreePath  m_dragEnd;              // Where drag ends.
    /**
     * 0 means idle, 1 means pressed and waiting for the delay, 2 means dragging.
     */
    private transient     int   m_intDragState;         // Up/down
    /**
     * An absolute event time, not a duration: the press time plus m_lngDragDelay.
     */
    private transient    long   m_lngDragWait;          // Time to wait before drag can start (ms)
    private transient     int   m_intX;                 // Mouse position
    private transient     int   m_intY;
    /**
     * Compared strictly, so the default of 3 allows an offset of at most 2 pixels on each axis. A
     * value of 0 or less never allows a drag.
     */
    private               int   m_intSlack = 3;
    private           boolean   m_blnDragEnabled = true;

    public DragTree(TreeNode node)
    {
        super(node);
    }

    public void addNotify() 
    {
        super.addNotify();   
        // These event types are enabled so the process overrides below get mouse events even when
        // no listener is registered.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK|AWTEvent.KEY_EVENT_MASK|AWTEvent.MOUSE_EVENT_MASK|AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Get the dragEnabled flag.
     * @return whether dragging is enabled
     */
    public boolean getDragEnabled() {
        return m_blnDragEnabled;  
    }

    public synchronized void setDragEnabled(boolean b) 
    {
        if (b != m_blnDragEnabled) 
        {
            boolean old = m_blnDragEnabled;
            m_blnDragEnabled = b;
            firePropertyChange("DragEnabled",old,m_blnDragEnabled);
        }
    }

    /**
     * Get the dragDelayValue.
     * @return the drag delay value
     */
    public long getDragDelayValue() {
         return m_lngDragDelay;  
    }

    public int getDragMinMotionValue() {
         return m_intSlack;  
    }

    public synchronized void setDragDelayValue(long i) 
    {
        if (i != m_lngDragDelay) 
        {
            long old = m_lngDragDelay;
            m_lngDragDelay = i;
            // The delay is read at each press, so a change applies from the next press.
            firePropertyChange("DragDelayValue",old,m_lngDragDelay);
        }
    }

    /**
     * Set the DragMinMotion.
     * @param i The value to set DragMinMotion value to.
     * @return void
     */
    public synchronized void setDragMinMotionValue(int i) 
    {
        if (i != m_intSlack) 
        {
            int old = m_intSlack;
            m_intSlack = i;
            firePropertyChange("DragMinMotionValue",old,m_intSlack);
        }
    }


    /**
     * Only reorders direct children of the root. The model must be a DefaultTreeModel holding
     * DefaultMutableTreeNodes, or the casts fail. The cursor is reset in every case.
     */
    protected void dragEnd()
    {
        // Remove the node from it's spot and insert it at it's new spot.
        // Only do this if both nodes are of the same parent.
        if ((m_dragStart != null) && (m_dragEnd != null))
        {
            DefaultTreeModel model = (DefaultTreeModel)this.getModel();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
            DefaultMutableTreeNode dragNode = (DefaultMutableTreeNode)m_dragStart.getLastPathComponent();
            DefaultMutableTreeNode endNode = (DefaultMutableTreeNode)m_dragEnd.getLastPathComponent();

            if ( (!dragNode.equals(root)) && (!endNode.equals(root)))
            {
                // Nodes must be below the invisible root..
                if ( ( (DefaultMutableTreeNode)dragNode.getParent()).equals(root))
                {
                    if ( ( (DefaultMutableTreeNode)endNode.getParent()).equals(root))
                    {
                        // The index is taken before removal. Dragging index 1 onto index 3 puts
                        // the node after the target, while dragging 3 onto 1 puts it before.
                        int index = root.getIndex(endNode);
                        model.removeNodeFromParent(dragNode);
                        model.insertNodeInto(dragNode, root, index);
                    }
                }
            }
        }
        setCursor(Cursor.getDefaultCursor());
    }

    protected void dragStart()
    {
        if (m_blnDragEnabled)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        super.processMouseMotionEvent(e);
        if (!e.isConsumed() && e.getID() == MouseEvent.MOUSE_DRAGGED)
        {
            handleMouseDragged(e);
        }
    }

    protected void handleMouseDragged(MouseEvent me)
    {
        synchronized(this)
        {
            // State 1 is set only by a press while dragging is enabled. The switch to 2 happens
            // once per press.
            if (m_intDragState == 1)    // Down
            {
                if (isDragOperation(me.getX(), me.getY(), me.getWhen()))
                {
                    // Null when the press was not over a row. dragEnd then moves nothing.
                    m_dragStart = getPathForLocation(me.getX(), me.getY());
                    m_intDragState = 2;
                    dragStart();
                }
            }
        }
    }

     protected void processMouseEvent(MouseEvent me) {  
	   super.processMouseEvent(me);   
         // Events already consumed by the tree's own handling are not used for dragging.
         if (me.isConsumed())
         {
           return; // Already taken care of.
         }

         int evtID = me.getID();

         if (evtID == MouseEvent.MOUSE_PRESSED)
         {
           handleMousePressed(me);
                 return;
         }

         if (evtID == MouseEvent.MOUSE_RELEASED)
         {
           handleMouseReleased(me);
         }
      }   

    protected void handleMousePressed(MouseEvent me)
    {
        if (m_blnDragEnabled)
        {
            initDragInfo(me.getX(), me.getY(), me.getWhen());
        }
    }

    protected void handleMouseReleased(MouseEvent me)
    {
        synchronized(this)
        {
            if (m_blnDragEnabled)
            {
                if (m_intDragState == 2)    // Dragging
                {
                    // Null when released off a row, in which case no node is moved.
                    m_dragEnd = getPathForLocation(me.getX(), me.getY());
                    if (m_dragEnd != m_dragStart)
                    {
                        dragEnd();
                    }
                }
                // Every release while dragging is enabled returns the tree to the idle state.
                clearDragInfo();
            }
        }
    }

    /**
     * Set drag info to some default/null state.
     */
    private void clearDragInfo()
    {
        m_intX         = -1;
        m_intY         = -1;
        m_lngDragWait  =  0;
        m_intDragState =  0;
    }

    /**
     * Set up info used to see if a drag will occur (or has occurred)
     */
    private void initDragInfo(int x, int y, long timestamp)
    {
        m_intX = x;
        m_intY = y;
        // A press at when=5000 with the default delay of 100 gives 5100. A drag event at 5101
        // qualifies.
        m_lngDragWait  =  timestamp + m_lngDragDelay;
        m_intDragState =  1;
    }

    /**
     * Is the given coordinate within +/- dRange of the given value.
     */
    private boolean isClose(int triggerX, int x, int triggerY, int y, int dRange)
    {
        if (triggerX - dRange < x && triggerX + dRange > x &&
            triggerY - dRange < y && triggerY + dRange > y)
        {
            return true;
        }
        return false;
    }

    private boolean isDragOperation(int x, int y, long when)
    {
        boolean b = isClose(m_intX, x, m_intY, y, m_intSlack);
        // Both conditions must hold: the delay has passed and the pointer is still near the press
        // point. Moving away before the delay ends means no drag for that press.
        if (when > m_lngDragWait)
        {
            if (b)  return true;
        }
        return false;
    }
}
