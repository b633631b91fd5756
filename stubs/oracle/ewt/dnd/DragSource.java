// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): starts drags, over java.awt.dnd.DragSource.
package oracle.ewt.dnd;

import java.awt.Component;

public class DragSource
{
  private static DragSource _sDefault;

  public static synchronized DragSource getDefaultDragSource()
  {
    if (_sDefault == null)
      _sDefault = new DragSource(java.awt.dnd.DragSource.getDefaultDragSource());
    return _sDefault;
  }

  private DragSource(java.awt.dnd.DragSource s)
  {
    _s = s;
  }

  public DragGestureRecognizer createDefaultDragGestureRecognizer(Component c, int actions,
                                                                  final DragGestureListener l)
  {
    return new DragGestureRecognizer(_s.createDefaultDragGestureRecognizer(c, actions,
      new java.awt.dnd.DragGestureListener()
      {
        public void dragGestureRecognized(java.awt.dnd.DragGestureEvent e)
        {
          l.dragGestureRecognized(new DragGestureEvent(e));
        }
      }));
  }

  private java.awt.dnd.DragSource _s;
}
