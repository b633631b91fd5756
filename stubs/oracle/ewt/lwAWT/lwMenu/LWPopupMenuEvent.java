// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a pop-up menu is shown or hidden.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;

public class LWPopupMenuEvent extends AWTEvent
{
  public static final int POPPING_UP = 2901;
  public static final int POPPED_UP = 2902;
  public static final int POPPED_DOWN = 2903;

  public LWPopupMenuEvent(Object source, int id)
  {
    super(source, id);
  }
}
