/*
 * Turns a certificate node into a one-page GuiObject for the detail panel. The page comes from
 * createPage, which subclasses override to show other kinds of certificate under the same index.
 */
package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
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

  /** The certificate's property page, over the wallet client of the tree's detail component. */
  protected Object getDetailObject(final TreeItem item)
  {
    // The tree's app component must be an OwmbDetailComponent whose client is an OwmoClient;
    // otherwise these casts throw ClassCastException.
    final OwmoClient client = (OwmoClient)((OwmbDetailComponent)getTree().getAppComponent()).getClientObject();
    return new GuiObject(client)
    {
      public String getDisplayName() { return item.getLabel(); }

      public int getNumPages() { return 1; }

      public PropertyPage createPageAt(int index)
      {
        // The page index is ignored, since getNumPages is 1; a new page is made every time one is
        // asked for.
        return createPage(client, item.getLabel());
      }
    };
  }

  /** The node's page: the user certificate page of the index. */
  protected PropertyPage createPage(OwmoClient client, String label)
  {
    // m_index goes to the page unchanged, as its certificate index.
    return new OwmtUserCertPropertyPage(client, label, m_index);
  }
}
