package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;

import oracle.ewt.event.tracking.KeyFilterSupport;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

/**
   CursorUtil provides a static method that can be used to set all Cursors on all
   nested Components of another Component, to the same cursor. A Frame or a Dialog
   that contains advanced Component based on Container, as the Tree for item
   selection, can benefit of it, by setting the Cursor on all its components, with a
   single call.
   Moreover, when the cursor is set on an OiifmEventGrabProvider, an event consumer
   is registered to disable the event delivery while the cursor is a wait cursor.
 */

public class OiifmCursorUtil {

   /**
    * Set cursorType to a Component, If the component subtree contains a Container
    * Cursor is set to all Components in the Container.
    *
    * @param cursorType Cursor type.
    * @param component Component on which to set the cursor.
    */
   public static void setCursor(int cursorType, Component component) {
      Cursor cursor = null;
      // Any other type goes to getPredefinedCursor, which rejects values outside the predefined
      // cursor types.
      if( cursorType == Cursor.DEFAULT_CURSOR) {
         cursor  = Cursor.getDefaultCursor();
      } else {
         cursor  = Cursor.getPredefinedCursor(cursorType);
      }
      setCursor(cursor, component);
   }

   /**
    * Set cursorType to a Component, If the component subtree contains a Container
    * Cursor is set to all Components in the Container.
    *
    * @param cursor The cursor to set on the windows
    * @param component Component on which to set the cursor.
    */
    public static void setCursor(Cursor cursor,
                                 Component component) {
		// The cursor is set on the enclosing BufferedDialog or the top-level component, so the
		// whole window changes, not only the given component. A null component sets nothing.
		Component comp = getCursorComponent(component);
      	setTheCursor(cursor, comp);
      	// Are we on a OiifmEventGrabProvider
      	if (comp instanceof OiifmEventGrabProvider) 
      	{
      	   OiifmEventGrabProvider oep = (OiifmEventGrabProvider) comp;
      	   boolean waitingAdded = 
      	   		OiifmCursorUtil.setEventGrabbers(cursor.getType(), 
      	   			oep.getMouseGrabbers(), oep.getKeyGrabbers(), oep.getEventConsumerAdded());
      	   // The provider records whether the consumer is registered. Repeated wait calls then do
      	   // not add it twice, and other cursors remove it only once.
      	   oep.setEventConsumerAdded(waitingAdded);
      	}	 
   }

	/**
	 * Find the appropriate Component that the cursor shall be changed on.
	 * @param component The component to find the parent window component for
	 * @return The enclosing dialog or topmost parent component, or null.
	 */
	private static Component getCursorComponent(Component component) {
		// Walks up the parents and stops at the first BufferedDialog, or else at the topmost
		// parent.
		if (component == null) 
		{
			return null;
		}
		if (component instanceof BufferedDialog) {
			return component;
		}
		Component comp = component;
		while (true) {
			Component parentNode = comp.getParent();
			if (parentNode == null) {
				return comp;			
			}
			if (parentNode instanceof BufferedDialog) {
				return parentNode;
			}
			comp = parentNode;
		}
	}

    /**
       Set the cursor of all the components in a subtree.
       @param cursor The cursor to set the component to
       @param component The root of the subtree
    */
    private static void setTheCursor(Cursor cursor, Component component) {
		if (component == null) 
		{
			return;
		}
        // Change the mouse cursor. This prevents the cursor from changing
        //  shape when over this window.
		component.setCursor(cursor);

		// Now move down the children looking for components that might need
		//  to be changes as well.
        if (component instanceof Container) {
        	Container container = (Container) component;
	        // The cursor is applied depth-first to every nested child, so components with their
	        // own cursor are overridden too.
	        Component[] list = container.getComponents();
	        for (int count = 0; count < list.length; count++) {
	        	setTheCursor(cursor, list[count]);
	        }
	        return;
        }
    }//End of member Method setTheCursor

   /**
    * Get the current Cursor from Parent Frame.
    *
    * @param component Component to start searching for the parent frame.
    * @return The current parent Frame's Cursor.
    */
    public static Cursor getFrameCursor(Component component) {
    	return WindowUtils.parentFrame(component).getCursor();
    }


    /**
     * Registers the event consumer on the mouse grab and key filter supports
     * for a wait cursor, and removes it for any other cursor.
     * @return whether the event consumer is registered afterwards
    */
   private static synchronized boolean setEventGrabbers(int cursorType,
                                          MouseGrabProvider mouseGrabSupport,
                                          KeyFilterSupport keyFilterSupport,
                                          boolean waitingAdded)
   {
      // The shared event consumer swallows mouse and keyboard events.
      OiifmEventConsumer eventConsumer = OiifmEventConsumer.getEventConsumer();
      // Are we waiting
      if (cursorType == Cursor.WAIT_CURSOR) {
      	 // If we have not registered the events, then do it.
      	 if (!waitingAdded) {
      	 	// The one shared consumer is added to both mouse and key handling, so input is
      	 	// swallowed while the wait cursor is up. The method is synchronized so that adding and
      	 	// removing it do not interleave.
      	 	mouseGrabSupport.addMouseGrab(eventConsumer);
	        keyFilterSupport.addKeyFilter(eventConsumer);
         	return true;
      	 }
      }
      else {
      	 // If we have registered the events then remove them.
      	 if (waitingAdded) {
	      	mouseGrabSupport.removeMouseGrab(eventConsumer);
    	    keyFilterSupport.removeKeyFilter(eventConsumer);
        	return false;
      	 }
      }
      // The flag is returned unchanged when the registration already matches the cursor.
      return waitingAdded;
   }

}
