/*
 * Tree node for one metrics-client instance; it finds its owning data source through its tree
 * parent and asks that source to reload its single row.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class FormsMetricsClientInstanceNode extends FormsBaseInstanceNode
{
    public FormsMetricsClientInstanceNode(TreeItem item) {
        super(item);
    }
    public FormsMetricsClientInstanceNode(TreeProxy mediator, String hint) {
        super(mediator, hint);
    }

    public FormsMetricsClientInstanceData getData() {
        return (FormsMetricsClientInstanceData)super.data();
    }

    /**
     * Returns null unless the parent of the wrapped tree item is a deferring parent whose data
     * source is a metrics-client data source.
     */
    public FormsMetricsClientInstanceDataSource getParentDS() {
        FormsMetricsClientInstanceDataSource instanceDataSource = null;
        DTreeItem item = (DTreeItem)(super.m_original_node);
        item = item.getParent();
        if (item instanceof DTreeDeferringParent) {
            OneDDataSource parentDataSource = ((DTreeDeferringParent)item).getDataSource();
            if (parentDataSource instanceof FormsMetricsClientInstanceDataSource) {
                instanceDataSource = (FormsMetricsClientInstanceDataSource)parentDataSource;
            }
        }
        return instanceDataSource;
    }

    public FormsBaseInstanceDataSource parentDS() {
        return getParentDS();
    }

    /**
     * Reloads a count of one node starting at this node's index, and does nothing when no parent
     * source is found.
     */
    public void refresh() {
        FormsBaseInstanceDataSource parentDS = getParentDS();
        if (parentDS != null) {
            parentDS.refreshNodes(this.getIndex(), 1);
        }
    }

}
