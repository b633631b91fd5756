// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a row of menus.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.FlowLayout;

public class LWMenuBar extends BaseMIContainer
{
  public LWMenuBar()
  {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
  }
}
