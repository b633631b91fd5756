// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool tip of a tool bar: the help text of the item under the mouse.
package oracle.ewt.toolBar;

import java.awt.Component;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class ToolBarToolTip implements ToolTipClient
{
  public ToolBarToolTip(ToolBar bar)
  {
    _bar = bar;
  }

  public ToolTipSite getToolTipSite(Component c, int x, int y)
  {
    Component item = _bar.getComponentAt(x, y);
    if (!(item instanceof ToolBarItem) || ((ToolBarItem)item).getHelpText() == null)
      return null;
    return new ToolTipSite(((ToolBarItem)item).getHelpText(), item.getBounds());
  }

  private ToolBar _bar;
}
