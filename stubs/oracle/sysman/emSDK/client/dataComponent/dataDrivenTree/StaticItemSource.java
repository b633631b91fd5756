// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): StaticItemSource
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * A data source of fixed items, each a label and a key; subclasses list them in
 * populateItemList and make their tree items in internal_createStaticItem.
 */
public abstract class StaticItemSource extends TreeDataSource
{
  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
  }

  protected abstract void populateItemList();

  protected abstract DTreeItem internal_createStaticItem(String label, String key);

  protected Image getIcon()
  {
    return null;
  }

  public void addItem(String label, String key)
  {
    addData(new TreeItemData(key, key, label, getIcon()));
  }

  protected void populateData()
  {
    populateItemList();
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData d = (TreeItemData)getData(index);
    return internal_createStaticItem(d.label, d.id);
  }
}
