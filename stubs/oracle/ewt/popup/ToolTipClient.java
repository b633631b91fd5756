// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): supplies the tool tip for a point of a component.
package oracle.ewt.popup;

import java.awt.Component;

public interface ToolTipClient
{
  ToolTipSite getToolTipSite(Component c, int x, int y);
}
