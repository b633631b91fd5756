package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
   OsUtilsBaseOPS is the class which defines base OPS Operating System independent API
   This class will make wrapper of ClusterCmd functionality.
   These methods can be used accross different OS by using the OsUtilsOPS instance.
*/
public abstract class OsUtilsBaseOPS implements OsUtilsOPS
{

  /**
	  File Separator
  */
  final static String FILE_SEPARATOR = System.getProperty("file.separator");


  /**
	 OsUtilsOPS object reference
  */
  private static OsUtilsOPS m_osUtilsOPS = null;

  /**
	 Protected default constructor
  */
  protected OsUtilsBaseOPS()
  {
  }


  /**
     Constructs the oracle.sysman.assistants.util.OsUtilsOPS object specific to
     platform
     Returns an instance of OsUtilsOPS object
  */
  private static OsUtilsOPS constructInstance()
  {
    OsUtilsOPS osUtilsOPS = null;
    String osUtilsClass = null;
    // The platform object is built once and cached in m_osUtilsOPS; every later call returns that
    // same instance.
    if (m_osUtilsOPS == null)
    {
      // Windows is tested before Unix, so if both checks report true, the Windows class is chosen.
      if (OsUtilsBase.isWindows())
      {
	osUtilsClass = "oracle.sysman.assistants.util.OsUtilsWindowsOPS";
      }
      else if (OsUtilsBase.isUnix())
      {
	osUtilsClass = "oracle.sysman.assistants.util.OsUtilsUnixOPS";
      }
		 
      // No supported platform was detected, so the process exits with status 1 instead of
      // returning null.
      if (osUtilsClass == null)
      {
	UnsupportedOsException uoe = new UnsupportedOsException();
	uoe.printStackTrace();
	System.exit(1);
      }
      try
      {
	// Loading by name means only the class for the current platform is ever loaded. Any failure
	// here, such as a missing class or a constructor that throws, ends the process with status 1.
	osUtilsOPS = (OsUtilsOPS)Class.forName(osUtilsClass).newInstance();
      }
      catch (Exception e)
      {
	e.printStackTrace();
	System.exit(1);
      }
      m_osUtilsOPS = osUtilsOPS;
    }
     
    return m_osUtilsOPS;
  }

  /**
     Copy a file from cluster node to client.
     The file must exist on source node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileFromNode(String node,String sourceFileName,
				  String destFileName)
  {
    // The short form never exits on a failed copy.
    return copyFileFromNode(node,sourceFileName,destFileName, false);
  }

  /**
     Copy a file from cluster node to client.
     The file must exist on source node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileFromNode(String node,String sourceFileName,
				  String destFileName, boolean exitOnError)
  {

    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      // Node comes first here, whereas the copy-to-node calls pass the source file first.
      ret = cmd.copyFileFromNode(node, sourceFileName,destFileName);
    }
    catch (Exception e)
    {
      // Any exception, not only ClusterException, counts as a failed copy.
      Trace.out(e);
      ret = false;
    }

    // The process exits only when the copy failed and the caller asked for it to exit.
    if (!ret && exitOnError)
    {
      try
      {
	System.exit(1);
      }
      catch (SecurityException se)
      {
	System.err.println("SecurityException: " + se);
      }
    }

    return ret;

  }

  /**
     Copy a file to a cluster node.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileToNode(String node, String sourceFileName,
				String destFileName)
  {
    return copyFileToNode(node, sourceFileName, destFileName, true);
  }

  /**
     Copy a file to a cluster node.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
  */
  public boolean copyFileToNode(String node, String sourceFileName,
				String destFileName, boolean exitOnError)
  {
    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      // ClusterCmd takes the source file before the node name, the reverse of this method's
      // parameters.
      ret = cmd.copyFileToNode(sourceFileName, node, destFileName);
    }
    catch (ClusterException e)
    {
      // Only ClusterException is caught, so other exceptions reach the caller. Cluster errors
      // other than the timestamp case leave the result false.
      Trace.out(e);
      //ignore Attribute errors
      if (e.getErrorMessage().indexOf("can't set times on") >= 0)
	ret = true;
    }

    return ret;

  }

  /**
     Copy a file to cluster nodes.
     The file must exist on local node
     The file must be on a shared volume and has write permissions.
     */
  public boolean copyFileToNodes(String[] nodeList, String sourceFileName)
  {

    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      // One call covers every node, so the result is a single flag for the whole list.
      ret = cmd.copyFileToNodes(sourceFileName, nodeList);
    }
    catch (ClusterException e)
    {
      Trace.out(e);
      //ignore Attribute errors
      if (e.getErrorMessage().indexOf("can't set times on") >= 0)
	ret = true;
    }

    return ret;

  }
  /**
     API for creating a softlink
     @param node Name of the node on which the symlink should be created
     @param linkName Name of the symlink
     @param target Name of the target file
  */
  public abstract void createSymLink(String node,String linkName,String target);

  /**
     Remove a directory
     @param nodeList String array of node names
     @param dirName Name of the directory to be removed

   */
  public boolean deleteDirectory(String [] nodeList, String dirName,
				 boolean recursive)
  {

    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      // The recursive flag is passed through unchanged; any exception gives false.
      ret = cmd.removeDirFromNodes(nodeList,dirName,recursive);
    }
    catch (Exception e)
    {
      Trace.out(e);
      ret = false;
    }

    return ret;

  }

  /**
     Delete a file
     @param node Name of the node file should be deleted
     @param fileName String of the file to be deleted

   */
  public boolean deleteFile(String node, String fileName)
  {

    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      ret = cmd.removeFileFromNode(node, fileName);
    }
    catch (Exception e)
    {
      Trace.out(e);
      ret = false;
    }

    return ret;

  }

  /**
     Delete a file on specified list of nodes
     @param nodeList String array of Nodenames
     @param fileName String of the file to be deleted

   */
  public boolean deleteFile(String [] nodeList, String fileName)
  {

    ClusterCmd cmd = new ClusterCmd();
    boolean ret = false;
    try
    {
      ret = cmd.removeFileFromNodes(nodeList, fileName);
    }
    catch (Exception e)
    {
      Trace.out(e);
      ret = false;
    }

    return ret;

  }


  /**
     Enumerate all oracle instances registered with the Local Oracle Server
     @return String array of oracle instances
  */
  public abstract String []  enumerateSIDs(String oracleHome);


  /**
     Gets the Value of an Environment Variable
     @param name Name of the environment Variable
     @return String value of the Environment Variable
  */
  public abstract String getEnvironmentValue(String name);


  /**
     Determines the name of the Oracle Base directory
     @param node Name of the node.
     @param oracleHome Oracle Home
     @return String containing OracleBase directory name
  */
  public abstract String getOracleBase(String node, String oracleHome);

  /**
     Obtains a handle to the shared OsUtilsOPS object, creating it on first use.
  */
  public static OsUtilsOPS getOsUtilsOPS()
  {
    // Every call goes through constructInstance, which creates the object only on the first call.
    return constructInstance();
  }

  /**
     Moves files on a specified node
     @param node Name of the node on which the file is on client node and needs to be moved.
     @param source Source File with full path of the file to be moved
     @param dest Destination File and path of the file to
   */
  public boolean moveAFile(String nodeName, String source, String dest)
  {
    ClusterCmd cmd = new ClusterCmd();
    boolean ret = true;
    try
    {
      ret = cmd.moveFilesOnNode(nodeName, source, dest);
    }
    catch (Exception e)
    {
      Trace.out(e);
      ret = false;
    }
    return ret;
  }

  /**
     Start the Oracle Windows Service associated with the specified Oracle SID.
     @param node Name of the node on which instance resides
     @param sid String containing an Oracle SID
     @return boolean returns status of the attempt
  */
   public abstract boolean startSidService(String node,String sid);

  /**
     Stop the Oracle Windows Service associated with the specified Oracle SID.
     @param node Name of the node on which instance resides.
     @param sid String containing an Oracle SID
     @return boolean returns status of the attempt.
  */
  public abstract boolean stopSidService(String node,String sid);

  /**
     Writes commands to a file
     @param node Name of the node on which the file resides
     @param fileName String name of the file.
     @param cmd String containing a Shell cmd

  */
  public abstract void writeCommandIntoFile(String node, String fileName,
					    String cmd) throws IOException;

}
