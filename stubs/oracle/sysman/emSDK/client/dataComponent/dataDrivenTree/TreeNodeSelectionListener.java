// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): TreeNodeSelectionListener
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener
{
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
