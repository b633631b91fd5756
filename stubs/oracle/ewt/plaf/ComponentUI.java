// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): base of the UI delegates found by UIManager.
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;

public class ComponentUI
{
  public void installUI(LWComponent c)
  {
  }

  public void uninstallUI(LWComponent c)
  {
  }
}
