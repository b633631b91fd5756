// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears selection changes of a tree.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  void dTreeSelectionChanging(DTreeSelectionEvent e);
  void dTreeSelectionChanged(DTreeSelectionEvent e);
}
