/*
 * Tree proxy for the listener tree. It hands out the client for the default runtime, exposes the
 * tree as a VtaEmTree, and builds detail objects that all show the same root image.
 */
package oracle.sysman.vif;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
FormsListenerTreeProxy is a subclass of TreeProxy.  This is the tree proxy
for forms listener.
 */

public class FormsListenerTreeProxy extends TreeProxy  
{

	    public FormsListenerTreeProxy()
	    {
	    }

   	public FormsListenerTreeProxy( DataDrivenTree dataDrivenTree)
    	{
    		super(dataDrivenTree);
   	}
   	
    public Client getClient()
    {
	    return Client.getInstance( ClientRuntime.getDefault());
    }


   /**
    * Names of the create-listener, list-runtime-instances and refresh-listeners commands for this
    * tree.
    */
   public static final String CREATE_FORMS_LISTENER_NEW    = "VIF_CREATE_LISTENER_NEW";	
   public static final String LIST_RUNTIME_INSTANCES  =  "VIF_LIST_RUNTIME_INSTANCES";
   public static final String REFRESH_LISTENERS = "VIF_REFRESH_LISTENERS";

        public VtaEmTree tree()
        {
		 // The cast through Object compiles whatever getTree's declared type is. At run time it
		 // throws ClassCastException if the tree is not a VtaEmTree.
		 return (VtaEmTree)(Object)super.getTree();
        }


	protected Object getDetailObject(TreeItem treeitem)
	{
	     // Every tree item gets a new detail object, all using the shared static image path below.
	     return new FormsDetailObject(treeitem,imgStr);		
	}
	
    private String m_nodeType = "";
    private Vector m_itemList = null;
    private static String imgStr =  "/oracle/sysman/vif/images/root.jpeg";
}
