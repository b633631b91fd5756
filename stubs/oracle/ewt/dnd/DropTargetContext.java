// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the drop target side of a drag, over java.awt.dnd.
package oracle.ewt.dnd;

import java.awt.Component;

public class DropTargetContext
{
  DropTargetContext(java.awt.dnd.DropTargetContext c)
  {
    _c = c;
  }

  public Component getComponent()
  {
    return _c.getComponent();
  }

  public void dropComplete(boolean success)
  {
    _c.dropComplete(success);
  }

  private java.awt.dnd.DropTargetContext _c;
}
