// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a parent whose children come from a data source.
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public interface DTreeDeferringParent extends DTreeItem
{
  OneDDataSource getDataSource();

  /** The data source's value for child index. */
  Object getChildData(int index);
}
