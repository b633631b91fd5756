// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the drag moved or changed action, seen by the source.
package oracle.ewt.dnd;

public class DragSourceDragEvent extends DragSourceEvent
{
  DragSourceDragEvent(java.awt.dnd.DragSourceDragEvent e)
  {
    super(e);
    _e = e;
  }

  public int getDropAction()
  {
    return _e.getDropAction();
  }

  private java.awt.dnd.DragSourceDragEvent _e;
}
