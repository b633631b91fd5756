/*
 * Shared string constants; Cluster.isShared writes CFSFILECONTENT into its probe file and skips
 * testing any node whose name equals LOCALNODE.
 */
package oracle.ops.mgmt.cluster;

/**
 * This class contains Constants used by the Cluster Class
 */

public interface Constants
{
   public static final String LOCALNODE="localnode";
   public static final String WINDOWS_SERVICE_NAME = "OracleGSDService";
   public static final String DAEMON_EXECTUBALE_NAME = "gsd";
   public static final String FRAMEWORK_LIBRARY_NAME = "srvm";
   public static final String CFSFILENAME="CFSFileName";
   public static final String CFSFILECONTENT="This is CFS test file content";
}
