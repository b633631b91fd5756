// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): drag event at the drag source, over java.awt.dnd.
package oracle.ewt.dnd;

import java.util.EventObject;

public class DragSourceEvent extends EventObject
{
  DragSourceEvent(java.awt.dnd.DragSourceEvent e)
  {
    super(e.getSource());
  }
}
