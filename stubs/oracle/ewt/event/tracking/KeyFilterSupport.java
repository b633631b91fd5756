// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): lets listeners filter all key input of a component.
package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.EventListener;

public class KeyFilterSupport
{
  public void setComponent(Component c)
  {
    _grab.setComponent(c);
  }

  public void addKeyFilter(EventListener l)
  {
    _grab.add(l);
  }

  public void removeKeyFilter(EventListener l)
  {
    _grab.remove(l);
  }

  private InputGrab _grab = new InputGrab(AWTEvent.KEY_EVENT_MASK);
}
