// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): drag event at a drop target, over java.awt.dnd.
package oracle.ewt.dnd;

import java.util.EventObject;

public class DropTargetEvent extends EventObject
{
  DropTargetEvent(java.awt.dnd.DropTargetEvent e)
  {
    super(e.getSource());
    _e = e;
  }

  public DropTargetContext getDropTargetContext()
  {
    return new DropTargetContext(_e.getDropTargetContext());
  }

  private java.awt.dnd.DropTargetEvent _e;
}
