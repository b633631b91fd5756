// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): root item whose children come from a data source.
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferringRoot extends DTreeDeferredParent
{
  public DTreeDeferringRoot(OneDDataSource data)
  {
    super(data);
  }

  public DTreeDeferringRoot(String label, java.awt.Image icon, OneDDataSource data, DTreeItemFactory factory)
  {
    super(label, icon, data, factory);
  }
}
