package oracle.dss.dimensionList;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class DragList extends JList
{
	  /**
	   * Thickness in pixels of the insertion line drawn by paint.
	   */
	  private final static int HEIGHT = 1;

	  /**
	   * Set while Shift or Control is held. Presses then go straight to JList, so multi-selection
	   * works instead of starting a drag.
	   */
	  private boolean m_blnMetaKeyDown;

	  private Rectangle m_rectangle;

	  private boolean m_blnDragging;

	  /**
	   * True from a press inside the current selection until the next release. That press was
	   * never passed to JList.
	   */
	  private boolean m_blnInSelection;

	  private boolean m_blnDragEnabled = true;

	  public DragList()
	  {
		  super();
	  }
	    /**
	     * Constructs a DragList displaying the elements in the
	     * specified, non-null model.
	     * @param dataModel the data model for this list
	     * @exception IllegalArgumentException if dataModel is null
	     */
	  public DragList(ListModel dataModel)
	  {
		  super(dataModel);
	  }

	    /**
	     * Constructs a DragList that displays the elements in the specified array.
	     * @param listData the array of Objects to be loaded into the data model
	     */
	  public DragList(Object[] listData)
	  {
		  super(listData);
	  }

	    /**
	     * Constructs a DragList that displays the elements in the specified Vector.
	     * @param listData  the Vector to be loaded into the data model
	     */
	  public DragList(Vector listData)
	  {
		  super(listData);
	  }

	  public boolean isDragEnabled()
	  {
	    return m_blnDragEnabled;
	  }

	  public void setDragEnabled(boolean blnEnabled)
	  {
	    m_blnDragEnabled = blnEnabled;
	  }

	  protected void processMouseEvent(MouseEvent me)
	  {
	    // Drag handling needs dragging enabled, at least two items, and neither Shift nor Control
	    // held.
	    if(isDraggingEnabled() && ! m_blnMetaKeyDown)
	    {
	      if(me.getID() == MouseEvent.MOUSE_PRESSED)
	      {
	        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	        m_blnDragging = true;

	        // Returning here keeps JList from seeing the press, so a multi-item selection survives
	        // the start of a drag.
	        if(inSelection(me))
	        {
	          m_blnInSelection = true;

	          // if in selection, must wait until MOUSE_RELEASED to see if
	          // user attemped to drag, or just clicked somewher in the selection
	          return;
	        }
	      }

	      if(me.getID() == MouseEvent.MOUSE_RELEASED)
	      {
	        setCursor(Cursor.getDefaultCursor());
	        m_blnDragging = false;
	        m_rectangle = null;

	        // The matching press never reached JList, so releasing after it clears the selection.
	        if(m_blnInSelection)
	        {
	          m_blnInSelection = false;
	          clearSelection();
	        }
	        else
	        {
	          repaint();
	        }
	      }
	    }

	    super.processMouseEvent(me);
	  }

	  protected void processMouseMotionEvent(MouseEvent me)
	  {
	    if(isDraggingEnabled())
	    {
	      if(m_blnDragging && ! inSelection(me))
	      {
	        // calculate index of list item to draw indicator below
	        int nIndex = locationToIndex(me.getPoint());

	        // return rectangle specifying the area occupied by the item at the index
	        if(nIndex == -1 && me.getY() > 0)
	        {
	          // The model has at least two items here, so the last index is valid and
	          // getCellBounds returns its bounds. The line is moved to that item's bottom edge.
	          m_rectangle = getCellBounds(getModel().getSize() -1, getModel().getSize() -1);
	          m_rectangle.setLocation(m_rectangle.x, m_rectangle.y + m_rectangle.height);
	        }
	        else
	        {
	          m_rectangle = getCellBounds(nIndex, nIndex);

	          // user inside list
	          if(m_rectangle != null)
	          {
	            // acquire y relative to items to calculate on what half of item user moved
	            int nY = me.getY() % m_rectangle.height;

	            boolean blnBottom = (nY > (m_rectangle.height / 2));

	            // make sure user didn't try to select itself
	            if((blnBottom && (nIndex == getMinSelectionIndex() - 1))
	               || (!blnBottom && (nIndex == getMaxSelectionIndex() + 1)))
	            {
	              m_rectangle = null;
	            }
	            else
	            {
	              if(blnBottom)
	              {
	                // forward indicator to next item
	                m_rectangle.setLocation(m_rectangle.x, m_rectangle.y + m_rectangle.height);
	              }
	            }
	          }
	        }
	      }
	      else
	      {
	        m_rectangle = null;
	      }

	      repaint();
	    }

	    if(! m_blnDragging || ! isDraggingEnabled())
	    {
	      super.processMouseMotionEvent(me);
	    }
	  }

	  protected void processKeyEvent(KeyEvent ke)
	  {
	    super.processKeyEvent(ke);

	    if(isDraggingEnabled())
	    {
	      if(ke.getID() == KeyEvent.KEY_PRESSED || ke.getID() == KeyEvent.KEY_RELEASED)
	      {
	        // disable drag when multi-select in progress
	        m_blnMetaKeyDown = (ke.isShiftDown() || ke.isControlDown());
	      }
	    }
	  }

	  private boolean isDraggingEnabled()
	  {
	    // With fewer than two items there is nothing to reorder.
	    if(isDragEnabled() && getModel().getSize() > 1)
	    {
	      return true;
	    }
	    return false;
	  }

	  private boolean inSelection(MouseEvent me)
	  {
	    int nIndex = locationToIndex(me.getPoint());
	    // With no selection both bounds are -1, so no item is inside. Gaps in a non-contiguous
	    // selection count as inside.
	    if(nIndex >= getMinSelectionIndex() && nIndex <= getMaxSelectionIndex())
	    {
	      return true;
	    }
	    return false;
	  }

	  public void paint(Graphics g)
	  {
	    // The line is drawn after the list so it sits on top, in the graphics' current color.
	    super.paint(g);

	    if(m_rectangle != null)
	    {
	      g.fillRect(m_rectangle.x, m_rectangle.y, m_rectangle.width, DragList.HEIGHT);
	    }
	  }
}
