/*
 * Feeds a data-driven tree with one node per trusted certificate. The constructor fetches the
 * certificate list from the client once, so the nodes reflect the list as it was at that time.
 * populateData adds one entry per list element, and createItem builds an OwmtTcProxy for the index
 * the tree asks for. OwmtItemComparator sets the order of the items.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class OwmtTcDataSource extends TreeDataSource
{
    private String                     m_type;
    private String[]         m_items;
    private AdminImage         m_imgBundle;
    private OwmoClient                m_clientObj;
    private Image          iconImage;
    private OwmtItemComparator         m_itemComp;


    public OwmtTcDataSource(OwmoClient client, DataDrivenTree tree, String type)
    {
      super(tree);

      m_clientObj  = client;
      m_type       = type;
      m_imgBundle  = new AdminImage("Owm");
      iconImage    = m_imgBundle.getImage("1014");

      // Get TC list
      m_items      = m_clientObj.getTrustedCertListInfo();
      m_itemComp   = new OwmtItemComparator();
      setComparator(m_itemComp);
    }

    protected void populateData()
    {
      // Indexes follow the order of the fetched array, so index 2 is m_items[2].
      for (int index = 0; index < m_items.length; index++)
      {
        // The key m_type + ":" + index is the same one createItem gives its child node, so entry
        // and node match; with index 2 the label is "TC2".
        addData(new TreeItemData(m_type + ":" + index, "TC" + index, m_items[index], iconImage));
      }
    }

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int index)
    {
      Object tci = null ;

      //change cursor to wait / hourglass
      AdminWindowsUtil.setCursor(3, getTree());

      OwmtTcProxy tc = new OwmtTcProxy(getTree(),index);

      //change cursor back to default
      AdminWindowsUtil.setCursor(0, getTree());

      return new TreeChildNode(tc, m_type + ":" + index);
    }
}
