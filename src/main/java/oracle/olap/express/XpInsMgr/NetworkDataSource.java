/*
 * Supplies the single static child under the network node of the tree, labelled with localized
 * message 01201, whose children come from a ServerDataSource for the configured server type.
 * populateItemList builds that ServerDataSource and then adds the item. internal_createStaticItem
 * wraps the current ServerDataSource in a TreeParentNode, so it relies on populateItemList having
 * run first.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vxx.VxxTypes;

// Static tree item source for the network node, parent of the server list

public class NetworkDataSource extends StaticItemSource
{
  private ExpressCorbaObjects m_expressCorbaObjects;
  private ServerDataSource m_serverDataSource;

  /**
   * Container type key for the network item, passed to VxxTypes.getContainerType.
   */
  public static String SUBTYPE_NETWORK = "oracle_sysman_network";
    public String m_ServerType;

  public NetworkDataSource(DataDrivenTree tree, 
		ExpressCorbaObjects expressCorbaObjects, String a_ServerType)
  {
    super(tree);
    Debug.println(this,"Constructor()", 2);
    m_expressCorbaObjects = expressCorbaObjects;
    m_serverDataSource = null;
    m_ServerType = a_ServerType;
  }

  /**
   * Events are only logged; the item list is not changed here.
   */
  protected void      processEvent(OneDDataSourceEvent event)
  {
     Debug.println(this, "in Process Event for NetworkDataSource" );
  }

  /**
   * Each call builds a new ServerDataSource, replacing the one that getServerDataSource returns.
   */
  protected void populateItemList()
  {
    Debug.println(this,"populateItemList()", 2);

    m_serverDataSource = new ServerDataSource(
    	((TreeDataSource)this).getTree(),
    	m_expressCorbaObjects, m_ServerType);

    String serverList = Global.getMessage("01201");
    ((StaticItemSource)this).addItem(serverList,
    	VxxTypes.getContainerType(SUBTYPE_NETWORK));

  }

  protected DTreeItem internal_createStaticItem(String sLabel, String key)
  {
    Debug.println(this,"internal_createStaticItem()", 2);

    Debug.println(this,"internal_createStaticItem() after new ServerDataSource", 2);

    String  itemKey =  key;
    // The key is used for all three string fields of the item data.
    TreeItemData treeItemData =
    	new TreeItemData(itemKey, itemKey, itemKey, null);

    return	new TreeParentNode(m_serverDataSource,
				null, // no need to initialize right now
				treeItemData);
  }

  protected  Image      getIcon()
  {
    return  BaseAppComponent.getImage("images/XpiNetwork.gif",((TreeDataSource)this).getTree());
  }

  /**
   * Null until populateItemList has run.
   */
  public  ServerDataSource      getServerDataSource()
  {
    return  m_serverDataSource;
  }
}
