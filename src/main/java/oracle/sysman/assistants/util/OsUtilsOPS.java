package oracle.sysman.assistants.util;

import java.io.IOException;

// Base OS Cluster utils
public interface OsUtilsOPS
{
  /**
     Copy a file from cluster node to client.
     The file must exist on source node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileFromNode(String node,
				  String sourceFileName,
				  String destFileName);

  /**
     Copy a file from cluster node to client.
     The file must exist on source node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileFromNode(String node, String sourceFileName,
				  String destFileName, boolean exitOnError);

  /**
     Copy a file to a cluster node.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileToNode(String node, String sourceFileName,
				String destFileName );

  /**
     Copy a file to a cluster node.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
  */
  public boolean copyFileToNode(String node, String sourceFileName,
				String destFileName, boolean exitOnError);

  /**
     Copy a file to cluster nodes.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileToNodes(String[] nodeList, String sourceFileName);

  /**
     API for creating a softlink
     @param node String name of the node
     @param linkName String name of the symlink
     @param target String name of the target file
  */
  public void createSymLink(String node,String linkName,String target);

  
  /**
     Remove a directory
     @param nodeList String array of node names
     @param dirName Name of the directory to be removed

   */
  public boolean deleteDirectory(String [] nodeList, String dirName,
				 boolean recursive);

  /**
     Delete a file
     @param node Name of the node file should be deleted
     @param fileName String of the file to be deleted

   */
  public boolean deleteFile(String node, String fileName);

  /**
     Delete a file on specified list of nodes
     @param nodeList String array of node names
     @param fileName String of the file to be deleted

   */
  public boolean deleteFile(String [] nodeList, String fileName);

  /**
     Enumerate all oracle instances registered with the Local Oracle Server.
     @return String array of oracle instances
  */
  public abstract String [] enumerateSIDs(String oracleHome);

  /**
     Gets the Value of an Environment Variable
     @param name String Name of the environment Variable
     @return String value of the Environment Variable
  */
  public abstract String getEnvironmentValue(String name);

  /**
     Determines the name of the Oracle Base directory
     @param node String Name of the node.
     @param oracleHome String Oracle Home
     @return String containing OracleBase directory name
  */
  public abstract String getOracleBase(String node, String oracleHome);


  /**
     Moves files on a specified node
     @param node Name of the node on which the file is on client node and needs to be moved.
     @param source Source File with full path of the file to be moved
     @param dest Destination File and path of the file to
   */
  public boolean moveAFile(String nodeName, String source, String dest);

  /**
     Start the Oracle Windows Service associated with the specified Oracle SID.
     @param node String Name of the node where the instance resides
     @param sid String containing an Oracle SID
     @return boolean returns status of the attempt
  */
   public abstract boolean startSidService(String node,String sid);

  /**
     Stop the Oracle Windows Service associated with the specified Oracle SID.
     @param node String node name where the instance resides
     @param sid String containing an Oracle SID
     @return boolean returns status of the attempt.
  */
  public abstract boolean stopSidService(String node,String sid);

  /**
     Writes commands to a file
     @param node String Name of the node on which the file resides
     @param fileName String name of the file.
     @param cmd String containing a Shell cmd
  */
  public abstract void writeCommandIntoFile(String node, String fileName,
					    String cmd) throws IOException;

}
