package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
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

  /**
   * A trusted certificate's node shows its property page (the user certificate page, filled from
   * the trusted certificate); the trusted certificates node itself shows none.
   */
  protected Object getDetailObject(final TreeItem item)
  {
    if (!(item instanceof TreeChildNode))
      return null;
    final OwmoClient client = (OwmoClient)((OwmbDetailComponent)getTree().getAppComponent()).getClientObject();
    return new GuiObject(client)
    {
      public String getDisplayName() { return item.getLabel(); }

      public int getNumPages() { return 1; }

      public PropertyPage createPageAt(int index)
      {
        return new OwmtUserCertPropertyPage(client, item.getLabel(), m_index)
        {
          protected void initializePage()
          {
            initCertPage(m_clientObj.getTrustedCert(m_certIndex));
          }
        };
      }
    };
  }
}
