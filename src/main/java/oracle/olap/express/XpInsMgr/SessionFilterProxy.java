/*
 * Shows a group of sessions as one tree node. When the node is selected, it tells the tree's
 * application component which host instance is selected, builds a three-column table of the held
 * sessions, and shows a splash banner in the detail pane. The session array and host instance come
 * only from the four-argument constructor. The no-argument constructor leaves both null, so
 * selection on such an instance would fail.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class SessionFilterProxy extends TreeProxy implements PopupMenuSource, ActionListener,
					      TreeNodeSelectionListener
{
        /**
         * Sessions that become table rows, one row each. They are read by length in
         * getContainerMCWDataSource, so the array must be non-null by the time the node is
         * selected.
         */
        private SessionObject[] m_sessionObjects = null;
        private HostInstance m_hostInstance      = null;

	public SessionFilterProxy(DataDrivenTree dataDrivenTree, SessionObject[] sessionObjects,
				  String nodeLabel, HostInstance hostInstance)
	{
		super(dataDrivenTree);
		Debug.println(this, "Constructor()", 2);
		m_sessionObjects = sessionObjects;
		m_hostInstance = hostInstance;
	}

	public SessionFilterProxy()
	{
	}

	/**
	 * The right-click menu is always empty because each call returns a new empty Vector.
	 */
	public Vector getRMenuCommandItems(TreeItem treeItem)
	{
                Debug.println(this, "getRMenuCommandItems()", 2);
		return new Vector();
	}

	public void actionPerformed(ActionEvent actionevent)
	{
	}

	public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
	{
	}

	public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
	{
		Debug.println(this, "treeSelectionChanged of SessionFilterProxy = " + treeitem.getType());
		// The component is cast to XpInsMgrComponent without a check, so the tree must belong to
		// one. The TreeDetailAppComponent test below guards only the banner step.
		Object appComponent = ((TreeProxy)this).getTree().getAppComponent();

		((XpInsMgrComponent)appComponent).setHostInstanceSelected(m_hostInstance);
                if ( appComponent instanceof TreeDetailAppComponent )
		{
		   TreeDetailAppComponent treedetailappcomponent = (TreeDetailAppComponent)appComponent;
		   getContainerMCWDataSource(treeitem.getType());
		   Object obj1 = null;
		   Image img = null;
		   // Hosts that are not OLAP servers load the image through a globalised path. OLAP
		   // servers use the raw path constant.
		   if ( !m_hostInstance.isOLAPServer())	
                   {
			   img = ((BaseAppComponent)treedetailappcomponent).getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
	           } else {
			   img = ((BaseAppComponent)treedetailappcomponent).getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
                   }
		   treedetailappcomponent.getTreeDetail().showBannerPanel(img);

		}   
        }
        
        /**
         * Builds one row per session: the handle as uppercase hex, the user name, and the
         * localized client-type label. For example, handle 255 with client "CLIENT_TYPE_WEB" gives
         * the row "FF", user, message 11617. With zero sessions the source holds only the headers.
         * The argument is not read.
         */
        private DataSource getContainerMCWDataSource(String treeValFromClicked)
	{
                Debug.println(this, "getContainerMCWDataSource()", 2);
		DataSource datasource = null;
		Object obj = null;
		String columnHeaders[] =
		{
		    Global.getMessage("11601"),Global.getMessage("11602"),Global.getMessage("11603")
		};
		String rows[][] = new String[m_sessionObjects.length][3];
		for(int i = 0; i < m_sessionObjects.length; i++)
		{
		    int s_handle = m_sessionObjects[i].SessionHandle();
                    rows[i][0] = SessionInfo.sessionHandleToString(s_handle);
		    rows[i][1] = m_sessionObjects[i].sUsername();
		    rows[i][2] = SessionInfo.clientTypeToString(m_sessionObjects[i].ClientType());

		}
		datasource = new DataSource(columnHeaders, rows);
		return datasource;
	}
}
