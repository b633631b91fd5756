/*
 * Handles actions on a metrics-server tree node. onCreateNew builds empty metrics-server instance
 * data and fills its node name and a visibility flag from the target manager. It then shows a
 * modal two-page property sheet through a FormsClientObject and reads back the values the sheet
 * stored. If a name and parameter were given, it adds the instance to the node's data source. The
 * adapter keeps the proxy and node it was built with and derives the target, tree and data source
 * from them.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class FormsMetricsServerAdapter implements FormsConst {
     private FormsMetricsServerTreeProxy m_proxy;
     private TreeItem                    m_node;

     public FormsMetricsServerAdapter(FormsMetricsServerTreeProxy m_proxy,
                                      TreeItem renderer) {
             super();
             this.m_proxy = m_proxy;
             this.m_node = renderer;
     }

     public void actionPerformed(ActionEvent e) {
     }

     /**
      * Returns the data source of the node.
      */
     public FormsMetricsServerInstanceDataSource getDataSource() {
            // The node must be a DTreeDeferringParent, and its data source is cast to the
            // metrics-server type.
            return (FormsMetricsServerInstanceDataSource)
                    ((DTreeDeferringParent)getNode()).getDataSource();
     }

     /**
      * Returns the TreeItem associated with this adapter.
      * @return TreeItem
      */
     public TreeItem getNode() {
             return m_node;
     }

     /**
      * Returns the TreeProxy.
      */
     public FormsMetricsServerTreeProxy getProxy() {
             return m_proxy;
     }

     public EMSelectionManager getSelectionMgr() {
             return ((TreeProxy)getProxy()).getTree().getSelectionManager();
     }

     /**
      * Utility method that builds the target from the node.
      *
      * @return Target
      */
     private Target getTarget() {
             Target tgt = null;

             // A fresh Target is built on each call from the node's id and type.
             tgt = new Target(getNode().getID(),getNode().getType());
             return tgt;
     }

     private void onCreateLike() {
     }

     /*
      * Method used to create a gui template for creating a new Metrics Server .
      */
     public void onCreateNew() {

        FormsBaseInstanceData instance = new FormsMetricsServerInstanceData();

        int visFlag;

        try {
            TargetManager tm = (TargetManager)
                ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");

            instance.node = tm.getNode(this.getTarget()).name;
            // The target's user data must parse as an int; if the resource, node or user data
            // lookup fails, the trace is printed and visFlag falls back to 0.
            visFlag = Integer.parseInt(tm.getUserData(this.getTarget()));
        } catch (Exception e) {
            e.printStackTrace();
            visFlag = 0;
        }

        FormsClientObject clientObject = new FormsClientObject(this.getProxy().getClient(),this.getNode());
        clientObject.setTree( ((TreeProxy)this.getProxy()).getTree());
        // The new instance and the flag travel with the client object into the property sheet.
        clientObject.setNamedValue("VIF_NODE_DATA", instance);
        clientObject.setVFlag(visFlag);

        FormsMetricsServerGuiObject guiobject = new FormsMetricsServerGuiObject(clientObject);
        guiobject.setNumPages(2);
        guiobject.setMode(2);

        PropertySheet proxy = new FormsPropertySheet(((TreeProxy)this.getProxy()).getTree().getImageLoader());
        // The sheet's results are read from clientObject only after createModal returns.
        proxy.createModal(guiobject,((TreeProxy)this.getProxy()).getTree().getFrame());

        /* Gather user input data. */
        String lbl = (String)clientObject.getNamedValue("VIF_INSTANCE_NAME");
        String prm = (String)clientObject.getNamedValue("VIF_INSTANCE_PARAM");
        String ver = (String)clientObject.getNamedValue("VIF_INSTANCE_VERSION");

        // The instance is filled and added only when both name and parameter were stored; version
        // and env are copied as they are, even if null.
        if (lbl != null && prm != null) {
           instance.label      = lbl;
           instance.param      = prm;
           instance.version    = ver;
           instance.env        = (FormsEnvVariablesList)clientObject.getNamedValue("VIF_INSTANCE_ENV");
           /* Add new instance to the tree. */
           this.getDataSource().addItem(instance);
        }
     }
}
