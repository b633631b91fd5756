// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears the items of a tool bar being used.
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarActionListener extends EventListener
{
  void toolBarItemActionPerformed(ToolBarEvent e);
}
