/*
 * Adds nothing to TreeProxy; it gives the wallet node a proxy type of its own, built over the
 * given tree.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Tree proxy of the wallet node in the wallet tree.
 */
public class OwmaRootProxy extends TreeProxy
{
  public OwmaRootProxy(DataDrivenTree tree)
  {
    super(tree);
  }
}
