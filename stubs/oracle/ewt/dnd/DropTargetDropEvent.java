// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a drop on a drop target, over java.awt.dnd.
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetEvent
{
  DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent e)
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

  public DataFlavor[] getCurrentDataFlavors()
  {
    return _e.getCurrentDataFlavors();
  }

  public boolean isDataFlavorSupported(DataFlavor f)
  {
    return _e.isDataFlavorSupported(f);
  }

  public Transferable getTransferable()
  {
    return _e.getTransferable();
  }

  public void acceptDrop(int action)
  {
    _e.acceptDrop(action);
  }

  public void rejectDrop()
  {
    _e.rejectDrop();
  }

  public void dropComplete(boolean success)
  {
    _e.dropComplete(success);
  }

  private java.awt.dnd.DropTargetDropEvent _e;
}
