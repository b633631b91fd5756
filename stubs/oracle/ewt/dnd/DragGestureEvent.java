// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a recognized drag gesture; startDrag begins the drag.
package oracle.ewt.dnd;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DragGestureEvent extends java.util.EventObject
{
  DragGestureEvent(java.awt.dnd.DragGestureEvent e)
  {
    super(e.getSource());
    _e = e;
  }

  public Point getDragOrigin()
  {
    return _e.getDragOrigin();
  }

  public int getDragAction()
  {
    return _e.getDragAction();
  }

  public void startDrag(Cursor cursor, Transferable t, final DragSourceListener l)
  {
    _e.startDrag(cursor, t, new java.awt.dnd.DragSourceListener()
    {
      public void dragEnter(java.awt.dnd.DragSourceDragEvent e)
      {
        l.dragEnter(new DragSourceDragEvent(e));
      }

      public void dragOver(java.awt.dnd.DragSourceDragEvent e)
      {
        l.dragOver(new DragSourceDragEvent(e));
      }

      public void dropActionChanged(java.awt.dnd.DragSourceDragEvent e)
      {
        l.dropActionChanged(new DragSourceDragEvent(e));
      }

      public void dragExit(java.awt.dnd.DragSourceEvent e)
      {
        l.dragExit(new DragSourceEvent(e));
      }

      public void dragDropEnd(java.awt.dnd.DragSourceDropEvent e)
      {
        l.dragDropEnd(new DragSourceDropEvent(e));
      }
    });
  }

  private java.awt.dnd.DragGestureEvent _e;
}
