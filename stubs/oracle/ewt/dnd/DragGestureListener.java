// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears the gesture that starts a drag.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragGestureListener extends EventListener
{
  void dragGestureRecognized(DragGestureEvent e);
}
