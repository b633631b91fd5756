// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a drag over a drop target, over java.awt.dnd.
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

public class DropTargetDragEvent extends DropTargetEvent
{
  DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent e)
  {
    super(e);
    _e = e;
  }

  public Point getLocation()
  {
    return _e.getLocation();
  }

  public int getDropAction()
  {
    return _e.getDropAction();
  }

  public int getSourceActions()
  {
    return _e.getSourceActions();
  }

  public DataFlavor[] getCurrentDataFlavors()
  {
    return _e.getCurrentDataFlavors();
  }

  public boolean isDataFlavorSupported(DataFlavor f)
  {
    return _e.isDataFlavorSupported(f);
  }

  public void acceptDrag(int action)
  {
    _e.acceptDrag(action);
  }

  public void rejectDrag()
  {
    _e.rejectDrag();
  }

  private java.awt.dnd.DropTargetDragEvent _e;
}
