package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Tree proxy for metrics client nodes; every detail object it creates uses the root image.
 */
public class FormsMetricsClientTreeProxy extends TreeProxy {
    /**
     * Path of the Node's image file
     */
    private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";

    public static final String CREATE_METRICS_SERVER_NEW =
                                        "VIF_CREATE_METRICS_SERVER_NEW";
    public static final String CREATE_METRICS_SERVER_LIKE = 
                                        "VIF_CREATE_METRICS_SERVER_LIKE";
    /*
     * Type of node associated with this TreeProxy.
     */
    private String m_nodeType = "";

    /**
     * List of all the items in the node.
     */
    private Vector m_itemList = null;

    /**
     * Constructs a TreeProxy
     * with no associated DataDrivenTree.
     */
    public FormsMetricsClientTreeProxy() {
    }

    /**
     * Constructs a TreeProxy associated with the given DataDrivenTree.
     * @param t The DataDrivenTree associated with this TreeProxy.
     */
    public FormsMetricsClientTreeProxy(DataDrivenTree t) {
        // Binds this proxy to the given tree, unlike the no-argument constructor.
        super(t);
    }

    /**
     * Returns the Client.
     */
    public Client getClient() {
        // Looks the client up from the default runtime on every call rather than caching it.
        return Client.getInstance(ClientRuntime.getDefault());
    }

    /**
     * Returns an instance of FormsDetailObject.
     */
    protected Object getDetailObject(TreeItem item) {
        // Builds a new detail object on each call, sharing the single image path.
        return new FormsDetailObject(item, imgStr);
    }
    /**
     * Returns the associated tree.
     */
    public VtaEmTree tree() {
        // Throws ClassCastException if the attached tree is not a VtaEmTree.
        return (VtaEmTree)super.getTree();
    }
}
