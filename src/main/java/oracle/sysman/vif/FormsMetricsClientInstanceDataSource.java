/*
 * Data source for the metrics-client branch of the tree; it creates metrics-client nodes and data
 * records and reports its icons, its type string and its instance type.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class FormsMetricsClientInstanceDataSource extends FormsBaseInstanceDataSource
{
    public FormsMetricsClientInstanceDataSource(DataDrivenTree tree) {
        super(tree);
    }

    public FormsBaseInstanceData createInstanceData() {
        return new FormsMetricsClientInstanceData();
    }

    public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String hint) {
        return new FormsMetricsClientInstanceNode(proxy, hint);
    }

    public Image getIconDown() {
        return FormsIconStore.getIcon("2025");
    }

    public Image getIconUp() {
        return FormsIconStore.getIcon("2020");
    }

    /**
     * Type 2 matches the instance type that NameValidation on the General page reports.
     */
    public int getInstanceType() {
        return 2;
    }

    public String getType() {
        return "oracle_metrics_client_instance";
    }
}
