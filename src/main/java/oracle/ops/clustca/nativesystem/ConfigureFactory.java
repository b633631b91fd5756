/*
 * Factory that builds the platform's SystemConfig from the home directory and the node
 * information, passing on any ClusterException from its constructor.
 */
package oracle.ops.clustca.nativesystem;

import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Gives the configuration steps for the platform.
 */
public class ConfigureFactory
{
   public static SystemConfig createSystemConfig(String oracleHome, String[] nodeInfo)
      throws ClusterException
   {
      return new SystemConfig(oracleHome, nodeInfo);
   }
}
