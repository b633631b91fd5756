// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): gives the mouse grab support of a window.
package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.EventListener;

public class TrackingUtils
{
  public static MouseGrabProvider getMouseGrabProvider(Component c)
  {
    final InputGrab grab = new InputGrab(AWTEvent.MOUSE_EVENT_MASK);
    grab.setComponent(c);
    return new MouseGrabProvider()
    {
      public void addMouseGrab(EventListener l)
      {
        grab.add(l);
      }

      public void removeMouseGrab(EventListener l)
      {
        grab.remove(l);
      }
    };
  }
}
