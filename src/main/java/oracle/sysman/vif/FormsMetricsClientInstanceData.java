/*
 * Metrics-client instance record that adds nothing to the base instance data.
 */
package oracle.sysman.vif;

public class FormsMetricsClientInstanceData  extends FormsBaseInstanceData
{
    public FormsMetricsClientInstanceData() {
        super();
    }
}
