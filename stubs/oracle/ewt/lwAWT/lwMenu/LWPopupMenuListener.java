// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears a pop-up menu shown and hidden.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

public interface LWPopupMenuListener extends EventListener
{
  void menuPoppingUp(LWPopupMenuEvent e);
  void menuPoppedUp(LWPopupMenuEvent e);
  void menuPoppedDown(LWPopupMenuEvent e);
}
