// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): lets listeners grab all mouse input of a window.
package oracle.ewt.event.tracking;

import java.util.EventListener;

public interface MouseGrabProvider
{
  void addMouseGrab(EventListener grabber);
  void removeMouseGrab(EventListener grabber);
}
