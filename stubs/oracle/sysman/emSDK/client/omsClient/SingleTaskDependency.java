// Stand-in for the management console SDK (client.omsClient): SingleTaskDependency
package oracle.sysman.emSDK.client.omsClient;

/**
 * The tasks of a job run one after the other; a failed task ends the job.
 */
public class SingleTaskDependency implements java.io.Serializable
{
}
