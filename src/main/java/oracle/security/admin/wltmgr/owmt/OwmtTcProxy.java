package oracle.security.admin.wltmgr.owmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Tree proxy of the trusted certificates node in the wallet tree, with its index among the
 * client's items.
 */
public class OwmtTcProxy extends TreeProxy
{
  protected int m_index;

  public OwmtTcProxy(DataDrivenTree tree, int index)
  {
    super(tree);
    m_index = index;
  }

  public int getIndex()
  {
    return m_index;
  }
}
