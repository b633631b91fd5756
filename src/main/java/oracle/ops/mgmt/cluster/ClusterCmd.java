package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.GetEnvironmentCommand;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class provides cluster commands to user.
 */

public class ClusterCmd
{

/**
 * Each operation gets its own ClusterConfig from init, and destroy runs in finally so it is
 * released even when the call throws.
 */
public boolean submit(Command[] commandVector)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();
   boolean       result                  = false;

   try
   {
      // The result of submit is returned as it is; the other operations in this class return true
      // or throw.
      result = clusterConfig.submit(commandVector,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return result;
}

/**
 * Unlike the other methods, the two listener methods do not call destroy on the ClusterConfig they
 * obtain.
 */
public void addRemoteResponseListener(RemoteResponseListener l)
   throws ClusterException
{
   ClusterConfig        clusterConfig           = ClusterConfig.init();


   clusterConfig.addRemoteResponseListener(l);
}

public void removeRemoteResponseListener(RemoteResponseListener l)
   throws ClusterException
{
   ClusterConfig        clusterConfig           = ClusterConfig.init();


   clusterConfig.removeRemoteResponseListener(l);
}

/**
 * Synchronized, so only one environment lookup runs at a time on each instance.
 */
public synchronized String getEnvironment(String environmentVariable)
throws ClusterException
{
  GetEnvironmentCommand getEnvironment = new GetEnvironmentCommand(environmentVariable);

  // A failed lookup throws ClusterException without a message.
  if(!getEnvironment.execute())
    throw new ClusterException();

  CommandResult commandResult = getEnvironment.getCommandResult();

  return(commandResult.getEnvironment());
}

/**
 * Move files locally on specified node.
 *
 * @param node is name of the node where the files are to be moved
 * @param sourceFile is name of file to move
 * @param destFile is destination file name
 * @return is boolean true if success and throws exception if failed
 */
 public boolean moveFilesOnNode(String node,String sourceFile, String destFile)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      // The return value of ClusterConfig is not used. Success is reported as true, and failure
      // only as an exception.
      clusterConfig.moveFilesOnNode(node,sourceFile, destFile,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}
/**
 * Move files locally.
 *
 * @param sourceFile is name of file to move
 * @param destFile is destination file name
 * @return is boolean true if success and throws exception if failed
 */
 public boolean moveFilesOnNode(String sourceFile, String destFile)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      // This overload targets the LOCALNODE name instead of an explicit node.
      clusterConfig.moveFilesOnNode(Constants.LOCALNODE, sourceFile, destFile,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Create symbolic link locally on a specified node.
 *
 * @param node is name of node where the link is to be created
 * @param sourceFile is name of file to link
 * @param destFile is destination file name
 * @return is boolean true if success and throws exception if failed
 */
 public boolean createSymLinkOnNode(String node, String sourceFile, String destFile)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.linkFilesOnNode(node, sourceFile, destFile,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}


/**
 * Create symbolic link locally.
 *
 * @param sourceFile is name of file to link
 * @param destFile is destination file name
 * @return is boolean true if success and throws exception if failed
 */
 public boolean createSymLinkOnNode(String sourceFile, String destFile)
   throws ClusterException
{
   // This overload delegates to the node overload with LOCALNODE as the node.
   return createSymLinkOnNode(Constants.LOCALNODE, sourceFile, destFile);
}

/**
* Copies local file to same pathname on all cluster nodes.
*
* @param fileName is name of file to copy
* @return is boolean true if copy success and throws exception if it fails
*/
 public boolean copyFileCluster(String fileName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.copyFileCluster(fileName, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
* Copies file on sourceNode to destFile on destNode.
*
* @param sourceNode is node we are copying from
* @param sourceFile is pathname of file to copy on sourceNode
* @param destNode is name of node we are copying to
* @param destFile is pathname where copied file is to be placed on destNode
* @return is boolean true if success and throws exception if failed
*/
public boolean copyFileBetweenNodes(String sourceNode,
                                     String sourceFile,
                                     String destNode,
                                     String destFile)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.copyFileBetweenNodes(sourceNode,  sourceFile, destNode, destFile, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
* Copies local file to specified file on all cluster nodes.
*
* @param sourceFile is name of file to copy
* @param destFile is name of file to copy new file to
* @return is boolean true if copy success and throws exception if it fails
*/
public boolean copyFileCluster(String sourceFile,String destFile)
   throws ClusterException
{
   Trace.out("\n I am here");
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.copyFileCluster(sourceFile, destFile, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
* Copies file from specified node to local node.
*
* @param sourceNode is node we are copying from
* @param sourceFile is name of sourcefile
* @param destFile is name of destination file
* @return is boolean true if success and throws exception if failed
*/
public boolean copyFileFromNode(String sourceNode,String sourceFile, String destFile)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
     clusterConfig.copyFileFromNode(sourceNode,sourceFile, destFile,true);
   }
   finally
   {
      Trace.out("ClusterCmd.copyFileFromNode: destroyed");
      clusterConfig.destroy();
  }

  Trace.out("ClusterCmd.copyFileFromNode: no exception");
  return true;
}

/**
*
* Copies local file to NodeName with pathname destFile
*
* @param sourceFile is name of file to copy
* @param destNode is node file is to be copied to
* @param destFile is target pathname on destination node
* @return is boolean true if success, exception otherwise
*/
public boolean copyFileToNode(String sourceFile, String destNode,String destFile)
   throws ClusterException
{
   Trace.out("ClusterCmd:copy "+sourceFile+" to "+destNode+":"+destFile);
   // A single destination is wrapped in a one-element array so the multi-node path handles it.
   String[] nodeNames={destNode};

   return copyFileToNodes(sourceFile, nodeNames,destFile);
}
/**
 * Copies local file to destFile on specified nodes.
 *
 * @param sourceFile is pathname of file to copy
 * @param destNodes is names of nodes to copy to
 * @param destFile is target pathname on destination nodes
 * @return is boolean true if success and throws exception if failed
 */

public boolean copyFileToNodes(String sourceFile,String[] destNodes, String destFile)
    throws ClusterException
{
   ClusterConfig clusterConfig    = ClusterConfig.init();

   try
   {
      clusterConfig.copyFileToNodes(sourceFile, destNodes, destFile,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Copies local file to same pathname on specified nodes.
 *
 * @param sourceFile is pathname of file to copy
 * @param destNodes is names of nodes to copy to
 * @return is boolean true if success and throws exception if failed
 */

public boolean copyFileToNodes(String sourceFile, String[] destNodes)
    throws ClusterException
{
   ClusterConfig clusterConfig    = ClusterConfig.init();

   try
   {
      clusterConfig.copyFileToNodes(sourceFile, destNodes,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Creates specified directory/subdirectory on all cluster nodes
 *
 * @param dirName is directory/subdirectory to create
 * @return is boolean true if success, exception otherwise
 */
public boolean createDirCluster(String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.createDirCluster(dirName, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Creates specified directory/subdirectory on cluster node
 *
 * @param nodeName is name of node
 * @param dirName is directory/subdirectory to create
 * @return is boolean true if success, exception otherwise
 */
public boolean createDirInNode(String nodeName, String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.createDirInNode(nodeName, dirName, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

public boolean createDirInNodes(String[] nodeName, String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.createDirInNodes(nodeName, dirName,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified directory/subdirectory from all cluster nodes
 *
 * @param dirName is directory to remove
 * @return is boolean true if success, exception otherwise
 */
public boolean removeDirCluster(String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      // A plain remove passes false for recursion; only removeDirFromNodes with isRecurse can
      // remove recursively.
      clusterConfig.removeDirCluster(dirName, false,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified directory/subdirectory from specified node
 *
 * @param nodeName is name of node
 * @param dirName is directory/subdirectory to remove
 * @return is boolean true if success, exception otherwise
 */
public boolean removeDirFromNode(String nodeName, String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeDirFromNode(nodeName, dirName, false,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified directory/subdirectory from selected nodes
 *
 * @param nodeName is name of nodes
 * @param dirName is directory/subdirectory to remove
 * @return is boolean true if success, exception otherwise
 */
public boolean removeDirFromNodes(String[] nodeName, String dirName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeDirFromNodes(nodeName, dirName, false,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified directory/subdirectory from selected nodes
 *
 * @param nodeName is name of nodes
 * @param dirName is directory/subdirectory to remove
 * @param isRecurse is true if this is to be done recursively
 * @return is boolean true if success, exception otherwise
 */
public boolean removeDirFromNodes(String[] nodeName,
                                  String dirName,
                                  boolean isRecurse)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeDirFromNodes(nodeName, dirName, isRecurse,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

 /**
 * Removes specified file from all cluster nodes.
 *
 * @param fileName is name of file to remove
 * @return is boolean true if remove success and throws exception if it fails
 */
public boolean removeFileCluster(String fileName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeFileCluster(fileName,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified file from specified node
 *
 * @param nodeName is name of node
 * @param fileName is name of file(s) to remove
 * @return is boolean true if success, exception otherwise
 */
public boolean removeFileFromNode(String nodeName, String fileName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeFileFromNode(nodeName, fileName,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}

/**
 * Removes specified file from specified nodes
 *
 * @param nodeName is name of nodes
 * @param fileName is name of file to remove
 * @return is boolean true if success, exception otherwise
 */
public boolean removeFileFromNodes(String[] nodeName, String fileName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.removeFileFromNodes(nodeName, fileName, true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}


 /**
 * Starts listener on specified nodes;
 *
 * @param nodeNames is name of node list
 * @param listenerName is name of listener to start
 * @param oracleHome is oracle home dir
 * @param oracleHomeName is name of the oracle home
 * @return is boolean true if listener is started on specified nodes
 */

public boolean startListener( String[] nodeNames,
                              String listenerName,
                              String oracleHome,
                              String oracleHomeName)
   throws ClusterException
{
   ClusterConfig clusterConfig           = ClusterConfig.init();

   try
   {
      clusterConfig.startListener(nodeNames, listenerName, oracleHome, oracleHomeName,true);
   }
   finally
   {
      clusterConfig.destroy();
   }

   return true;
}


 /**
 * Starts listener on specified node;
 *
 * @param nodeName is name of node
 * @param listenerName is name of listener to start
 * @param oracleHome is oracle home dir
 * @param oracleHomeName is name of the oracle home
 * @return is boolean true if listener is started on specified node
 */

public boolean startListener( String nodeName,
                              String listenerName,
                              String oracleHome,
                              String oracleHomeName)
   throws ClusterException
{
   // A single node is wrapped in a one-element array and passed to the multi-node overload.
   String[] nodeNames={nodeName};
   return startListener(nodeNames, listenerName, oracleHome, oracleHomeName);
}

/**
* starts OPSMDaemons on all cluster nodes
*
* @param oracleHome name of the oracle home
**/

public void startOPSMDaemonCluster(String oracleHome)
    throws ClusterException
  {
    ClusterConfig clusterConfig           = ClusterConfig.init();

    try
    {
      // These methods return nothing and report failure only by the exception from ClusterConfig.
      clusterConfig.startOPSMDaemonCluster(oracleHome, true);
    }
    finally
    {
      clusterConfig.destroy();
    }
  }

public void startOPSMDaemonOnNodes(String[] nodeNames,
                                   String oracleHome)
    throws ClusterException
{
    ClusterConfig clusterConfig           = ClusterConfig.init();


    try
    {
      clusterConfig.startOPSMDaemonOnNodes(nodeNames, oracleHome,true);
    }
    finally
    {
      clusterConfig.destroy();
    }
}

}
