package oracle.ldap.admin.oemclient;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.SplashCanvas;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Application component that shows the admin tree and a
 * detail area for the selected item.
 */
public class TreeDetailComponent extends TreeDetailAppComponent
{
  /**
   * Default constructor.
   *
   * @param application The WebApplication to which this
   * application component belongs.
   */
  public TreeDetailComponent(
    WebApplication  application
    )
  {
    super( application );
	// The status bar reads "ready" from construction onward.
	application.showStatus( ClientLang.getStrReady());

  }

  protected void initClient()
  {
    // builds the tree once the client is initialized

    super.initClient();
    getContainer();

	IAdminProp rootObj = null;
	rootObj =  AdminUtil.getRoot();

    // Tree Area
	// show the admin banner
	getTreeDetail().
		showBannerPanel(SplashCanvas.getBannerImage(), SplashCanvas.getVersion());


    // The tree data source is rebuilt from the root object each time initClient runs.
    DataDrivenTree tree = getTreeMaster().getTree();
	AdminTreeDataSource ds =
                new AdminTreeDataSource( tree, rootObj );
	getTreeMaster().setTreeRoot(ds);
	// the data source shows only loaded children: load the root's
	ds.external_refreshData();
  }

}
