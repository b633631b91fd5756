/*
 * Reacts to selection in the instance tree: each selection records this proxy's host instance as
 * the selected one on the app component, and when that component is a tree-detail component it
 * shows a banner image chosen by server type. Host instance, server type and root flag are fixed
 * at construction; the no-argument constructor gives a null host instance and an empty server
 * type.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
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

//
// this is called when the selection node changes
public class RootProxy extends TreeProxy implements TreeNodeSelectionListener
{
    private boolean _bIsRoot;
    private String _serverType;
    private HostInstance _hostInstance;

    public RootProxy()
    {
        super();
        _bIsRoot = false;
        _hostInstance = null;
        _serverType = "";
    }

    public RootProxy(DataDrivenTree tree, HostInstance hostInstance,
                     String serverType, boolean bIsRoot)
    {
        super(tree);
        Debug.println(this, "Constructor()", 2);
        _bIsRoot = bIsRoot;
        _hostInstance = hostInstance;
        _serverType = serverType;
    }

    /**
     * Nothing is done before the selection changes.
     */
    public void treeSelectionChanging(DTreeSelectionEvent dtsevt, TreeItem item)
    {
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtsevt, TreeItem item)
    {
        Debug.println(this, "treeSelectionChanged(): " + "node.getType()=" + item.getType());
        //
        // maintain a pointer to the currently selected host instance 
        //
        Object obj = getTree().getAppComponent();
        XpInsMgrComponent tdap = (XpInsMgrComponent)obj;
        // The cast assumes the app component is an XpInsMgrComponent, and it runs before the
        // instanceof check below.
        tdap.setHostInstanceSelected(_hostInstance); 
        if (obj instanceof TreeDetailAppComponent)
        {
            TreeDetailAppComponent apcom = (TreeDetailAppComponent)obj;
            String imageURL = XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH;
            Image iconImages = null;
            // An empty server type loads the globalised splash path, olapserver in any letter case
            // loads the plain path, and any other type leaves the image null for showBannerPanel.
            if (_serverType.length() == 0)
                iconImages = ((BaseAppComponent)apcom).getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
            else 
                if (_serverType.equalsIgnoreCase("olapserver"))
                    iconImages = ((BaseAppComponent)apcom).getImage(imageURL);
            apcom.getTreeDetail().showBannerPanel(iconImages);
        }
    }

    /**
     * Builds a one-column table headed by message 10901 with a single empty row; the type argument
     * is not read.
     */
    private DataSource getContainerMCWDataSource(String type)
    {
        Debug.println(this, "getContainerMCWDataSource()", 2);
        String[] header = null;
        String[][] list = null;
        header = new String[1];
        header[0] = Global.getMessage("10901");
        list = new String[1][1];
        return new DataSource(header, list);
    }
}
