// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the drag ended, seen by the source.
package oracle.ewt.dnd;

public class DragSourceDropEvent extends DragSourceEvent
{
  DragSourceDropEvent(java.awt.dnd.DragSourceDropEvent e)
  {
    super(e);
    _e = e;
  }

  public boolean getDropSuccess()
  {
    return _e.getDropSuccess();
  }

  public int getDropAction()
  {
    return _e.getDropAction();
  }

  private java.awt.dnd.DragSourceDropEvent _e;
}
