package oracle.security.admin.wltmgr.owmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Tree proxy of a certificate or certificate request node in the wallet tree, with its index among the
 * client's items.
 */
public class OwmtCertProxy extends TreeProxy
{
  protected int m_index;

  public OwmtCertProxy(DataDrivenTree tree, int index)
  {
    super(tree);
    m_index = index;
  }

  public int getIndex()
  {
    return m_index;
  }
}
