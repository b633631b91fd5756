/*
 * Supplies the entries of a data-driven tree for Forms targets. populateData asks the target
 * manager for the listener, metrics server and metrics client targets and adds one TreeItemData
 * per target. When the tree node is a 'Developer Servers' node under a host node, it keeps only
 * the targets of that host. When the tree expands an entry, createItem maps the entry's type
 * through Registration to an instance type and builds a TreeParentNode from the matching data
 * source and tree proxy. Each of the three target kinds therefore has its own pair of classes.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FormsDataSource extends TreeDataSource implements FormsConst {
    private ImageBundle m_imgBundle = null;

    public FormsDataSource() {
    }

    public FormsDataSource(DataDrivenTree tree) {
        super(tree);
    }

    /**
     * Create the tree node for the data item at the specified index.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        // Both stay null unless the instance type matches one of the three names below. The checks
        // are separate ifs that ignore case, so 'ORACLE_FORMS_LISTENER' also selects the listener
        // pair.
        FormsBaseInstanceDataSource ds = null;
        TreeProxy treeproxy = null;
        String type = ((TreeItemData) getData(index)).type;

        if (Registration.getInstanceType(type).equalsIgnoreCase(
                          "oracle_forms_listener")) {
            ds = new FormsListenerInstanceDataSource(this.getTree());
            treeproxy = new FormsListenerTreeProxy(this.getTree());
        }
        if (Registration.getInstanceType(type).equalsIgnoreCase(
                          "oracle_metrics_server")) {
            ds = new FormsMetricsServerInstanceDataSource(this.getTree());
            treeproxy = new FormsMetricsServerTreeProxy(this.getTree());
        }
        if (Registration.getInstanceType(type).equalsIgnoreCase(
                          "oracle_metrics_client")) {
            ds = new FormsMetricsClientInstanceDataSource(this.getTree());
            treeproxy = new FormsMetricsClientTreeProxy(this.getTree());
        }

        // The node label is the instance type, not the target name. ds and treeproxy are passed as
        // they stand, and both are null when no type matched.
        TreeParentNode node = new TreeParentNode(ds, treeproxy,
                                                  Registration.getInstanceType(type));
        return node;

    }

    // Populate the Forms targets; under a 'Developer Servers' node of a host,
    // only the targets of that host are added
    protected void populateData() {
        String nodename = null;
        Target targets[];

        String type = null;
        // Stays false unless this node sits under a host. In that case only targets whose names
        // contain the host's label are listed.
        boolean behingHost = false;
        TargetManager targetManager =
                TargetManager.getInstance(this.getTree().getClientRuntime());
        // Walks from this node to its parent, whose label is the host name, and to its
        // grandparent, whose type must be the registered node container type. A missing parent, a
        // non-tree item or a failed cast is caught and ignored, which leaves the filter off so all
        // targets are shown.
        try {
            if (this.getNode().getLabel().equals("Developer Servers")) {
                nodename = ((TreeItem) ((DTreeItem) this.getNode()).
                                                      getParent()).getLabel();
                type = ((TreeItem) ((DTreeItem) this.getNode()).getParent().
                                                              getParent()).getType();
                if (type.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_node"))) {
                    behingHost = true;
                }
            }

        } catch (IllegalArgumentException iae) {

        } catch (NullPointerException npe) {
        } catch (ClassCastException cce) {

        }

        try {
            targets = targetManager.getTargets("oracle_forms_listener");
            for (int i = 0; i < targets.length; i++) {
                // When filtering is off, the short-circuit keeps nodename, which may be null, from
                // being used. When it is on, the match is a plain substring test, so host label
                // 'web1' also accepts a target named 'web10_listener'.
                if ((behingHost == false) ||
                    (targets[i].name.indexOf(nodename) != -1)) {
                    this.addData(new TreeItemData(Registration.getContainerType("oracle_forms_listener"),
                                                  targets[i].name, targets[i].name,
                                                  FormsIconStore.getIcon("0100")));
                }

            }
            targets = targetManager.getTargets("oracle_metrics_server");
            for (int i = 0; i < targets.length; i++) {
                if ((behingHost == false) ||
                    (targets[i].name.indexOf(nodename) != -1)) {
                    this.addData(new TreeItemData(Registration.getContainerType("oracle_metrics_server"),
                                                  targets[i].name, targets[i].name,
                                                  FormsIconStore.getIcon("0104")));
                }
            }
            targets = targetManager.getTargets("oracle_metrics_client");
            for (int i = 0; i < targets.length; i++) {
                if ((behingHost == false) ||
                    (targets[i].name.indexOf(nodename) != -1)) {
                    this.addData(new TreeItemData(Registration.getContainerType("oracle_metrics_client"),
                                                  targets[i].name, targets[i].name,
                                                  FormsIconStore.getIcon("0108")));
                }
            }

        }
        catch (Exception e) {

            // A failure in any lookup or add ends population here, and the items added before the
            // failure remain in the tree.
            VxxtTRACE.out(new StringBuffer("Exception").append(e.toString()).toString());

        }
    }

}
