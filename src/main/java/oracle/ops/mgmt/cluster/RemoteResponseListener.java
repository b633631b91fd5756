/*
 * Callback interface that ClusterConfig.submit calls after each command finishes.
 */
package oracle.ops.mgmt.cluster;

/**
 * Told of each node's answer while a batch of commands runs.
 */
public interface RemoteResponseListener
{
   public void responseReceived(String nodeName, boolean status, String summary);
}
