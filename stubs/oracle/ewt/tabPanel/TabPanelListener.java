// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears page changes of a tab panel.
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener
{
  void tabPanelSelectionChanging(TabPanelEvent e);
  void tabPanelSelectionChanged(TabPanelEvent e);
}
