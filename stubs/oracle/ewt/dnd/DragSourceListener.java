// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears the course of a drag it started.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragSourceListener extends EventListener
{
  void dragEnter(DragSourceDragEvent e);
  void dragOver(DragSourceDragEvent e);
  void dropActionChanged(DragSourceDragEvent e);
  void dragExit(DragSourceEvent e);
  void dragDropEnd(DragSourceDropEvent e);
}
