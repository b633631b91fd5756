/*
 * Reuses OwmtCertProxy's one-page detail object but limits it to child nodes, and swaps in a page
 * that reads the trusted certificate at this proxy's index.
 */
package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Tree proxy of the trusted certificates node in the wallet tree, with its index among the
 * client's items.
 */
public class OwmtTcProxy extends OwmtCertProxy
{
  public OwmtTcProxy(DataDrivenTree tree, int index)
  {
    super(tree, index);
  }

  /**
   * A trusted certificate's node shows its property page (the user certificate page, filled from
   * the trusted certificate); the trusted certificates node itself shows none.
   */
  protected Object getDetailObject(TreeItem item)
  {
    // The instanceof test is what tells a trusted certificate's node apart from the group node.
    return item instanceof TreeChildNode ? super.getDetailObject(item) : null;
  }

  protected PropertyPage createPage(OwmoClient client, String label)
  {
    return new OwmtUserCertPropertyPage(client, label, m_index)
    {
      protected void initializePage()
      {
        // Overriding initializePage keeps the inherited layout and fills it from getTrustedCert at
        // m_certIndex.
        initCertPage(m_clientObj.getTrustedCert(m_certIndex));
      }
    };
  }
}
