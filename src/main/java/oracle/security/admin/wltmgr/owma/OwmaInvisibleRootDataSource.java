/*
 * Supplies the tree's hidden top level, which holds a single wallet item. populateData adds that
 * item with its label and icon. createItem turns it into a parent node whose children come from
 * OwmaRootDataSource, and it also shows a banner when the tree belongs to an OwmaDetailComponent.
 * refreshTree clears and reloads the data.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.AdminImage;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmaInvisibleRootDataSource extends TreeDataSource
{
   /**
    * Type tag given to the single item that populateData adds.
    */
   private static String TYPE ="oracle_security_wallet";

   private String[] m_items;
   
   // Message handler.
   protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

   private AdminImage m_imgBundle;

   public OwmaInvisibleRootDataSource(final DataDrivenTree tree)
   {
      super(tree);
      owmMsgBundle.setPackage("oracle.security.resources");
      m_imgBundle = new AdminImage("Owm");      
   }

   protected void populateData()
   {
      Image image =  m_imgBundle.getImage("1008");
   
      String treeLabel = owmMsgBundle.getMessage("1581", false);
      addData(new TreeItemData(TYPE, treeLabel, treeLabel,image));
   }

   /**
    * Index i selects the stored data item; the banner is shown only when the tree's app component
    * is an OwmaDetailComponent.
    */
   public DTreeItem createItem(final DTreeDeferringParent parent, final int i)
   {
      Object   oAppComp;
      OwmaDetailComponent dc = null;

      
      oAppComp = getTree().getAppComponent();
      if (oAppComp instanceof OwmaDetailComponent)
      {
	  dc = (OwmaDetailComponent) oAppComp;
	  Image icon = null ;

	  icon = m_imgBundle.getImage("1001");
	  
	  dc.getTreeDetail().showBannerPanel(icon,owmMsgBundle.getMessage("1582",false));
      }

      // create immediate children of this node
      TreeItemData data = (TreeItemData)getData(i); 
      OwmaRootProxy oProxyObj = new OwmaRootProxy(getTree());
      TreeParentNode walletNode = new TreeParentNode(

	    // model that populates this nodes children
	    new OwmaRootDataSource(getTree()),      
	    oProxyObj,        // proxy - for a nested viewer
	    data    		    // data - this nodes data
	 );
      return walletNode;
   }
   
   public void refreshTree()
   {
      // Clearing first keeps refreshData from adding items on top of the old ones.
      clearData();
      refreshData();
      System.gc();
   }

    
}
