// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): recognizes drag gestures on a component.
package oracle.ewt.dnd;

import java.awt.Component;

public class DragGestureRecognizer
{
  DragGestureRecognizer(java.awt.dnd.DragGestureRecognizer r)
  {
    _r = r;
  }

  public void setComponent(Component c)
  {
    _r.setComponent(c);
  }

  public Component getComponent()
  {
    return _r.getComponent();
  }

  public void setSourceActions(int actions)
  {
    _r.setSourceActions(actions);
  }

  private java.awt.dnd.DragGestureRecognizer _r;
}
