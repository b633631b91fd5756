/*
 * Tree proxy for Forms metrics server nodes. It wraps each tree item in a FormsDetailObject that
 * carries a fixed root image path, exposes the tree as a VtaEmTree, and looks up the console
 * client for the default runtime.
 */
package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class FormsMetricsServerTreeProxy extends TreeProxy {

	private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";
	public static final String CREATE_METRICS_SERVER_NEW = "VIF_CREATE_METRICS_SERVER_NEW";
	public static final String CREATE_METRICS_SERVER_LIKE = "VIF_CREATE_METRICS_SERVER_LIKE";

	public FormsMetricsServerTreeProxy() {
		super();

	}
 
	public FormsMetricsServerTreeProxy(DataDrivenTree theTree) {
		super(theTree);
	}

	
	public Client getClient(){
			return Client.getInstance(ClientRuntime.getDefault());
	}
	
	protected Object getDetailObject(TreeItem item) {
		return new FormsDetailObject(item, this.imgStr);
	}

	public VtaEmTree tree() {
		// Throws ClassCastException if the proxy's tree is not a VtaEmTree.
		return (VtaEmTree)super.getTree();
	}
	private String m_nodeType = "";
	private Vector m_itemList = null;
	
	
}
