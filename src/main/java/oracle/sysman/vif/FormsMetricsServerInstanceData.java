package oracle.sysman.vif;

/** concrete data object for the Metrics Server   
 */
 
public class FormsMetricsServerInstanceData extends FormsBaseInstanceData
{
}
