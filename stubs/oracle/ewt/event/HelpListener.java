// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears help requests.
package oracle.ewt.event;

import java.util.EventListener;

public interface HelpListener extends EventListener
{
  void helpRequested(HelpEvent e);
}
