package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ParallelServer;

/**
 * Cluster-wide Unix implementation. Most operations are delegated to ClusterCmd.
 */
public class OsUtilsUnixOPS extends OsUtilsBaseOPS
{

  private static String SHARED_LIBRARY_NAME = "srvm";

  OsUtilsUnixOPS()
  {
    try
    {
      // The native library "srvm" must load. If it does not, the process exits with status 1.
      System.loadLibrary(SHARED_LIBRARY_NAME);
    }
    catch (UnsatisfiedLinkError ule)
    {
      ule.printStackTrace();
      System.exit(1);
    }
  }

  /**
     API for creating a softlink
     @param node Name of the node on which the softlink is created
     @param linkName String name of the symlink
     @param target String name of the target file
  */
  public void createSymLink(String nodeList, String linkName, String target)
  {
    ClusterCmd cmd = new ClusterCmd();
    try
    {
      // Failures are only printed; the caller gets no result.
      cmd.createSymLinkOnNode(nodeList, linkName, target);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  /**
     Enumerate all oracle instances registered with the Local Oracle Server.
     The information is read from the cluster configuration, or from the
     oratab file when an Oracle Home path is given.
     @return String array of oracle instances, or null on error
  */
  public String[] enumerateSIDs(String oracleHome)
  {
    // Check if it is an ORACLE_HOME
    if (oracleHome.indexOf(System.getProperty("file.separator")) != -1)
    {
      // A value containing the file separator is treated as an Oracle Home and answered from the
      // local oratab. Any other value is passed to Cluster.getParallelServer.
      OsUtilsUnix osBase = new OsUtilsUnix();
      return osBase.enumerateSIDs(oracleHome);
    }

    String [] sids=null;

    try
    {

      ParallelServer cls = Cluster.getParallelServer(oracleHome);
 	
      sids = cls.getConfiguration().enumerateInstances();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
   
    // null when the cluster lookup throws.
    return sids;
  }

  /**
     Gets the Value of an Environment Variable
     @param name String Name of the environment Variable
     @return String value of the Environment Variable
  */
  public String getEnvironmentValue(String name)
  {
    String value=null;

    try
    {
      ClusterCmd cmd = new ClusterCmd();

      value = cmd.getEnvironment(name);
    }
    catch (ClusterException ce)
    {
      ce.printStackTrace();
    }

    // null when ClusterCmd reports an error.
    return value;
  }


  /**
     Returns the name of the Oracle Base directory
     @param node Name of the node on which Oracle Base Directory needs to be identified.
     @param Ohome String Oracle Home
     @return String containing OracleBase directory name
  */
  public String getOracleBase(String node, String Ohome)
  {
    // The Oracle Home is returned unchanged for every node.
    return Ohome;
  }

  public static void main(String argv[])
  {
    OsUtilsUnix uoe = new OsUtilsUnix();

    System.out.println("getTempFileName =" + uoe.getTempFileName());

    String sids[] = uoe.enumerateSIDs(argv[0]);
    for (int i = 0; i < sids.length; i++)
      System.out.println("SID[" + i + "] is :" + sids[i]);

    String drives[] = uoe.getVolumeList();
    for (int i = 0; i < drives.length; i++)
      System.out.println("Volumes [" + i + "] is :" + drives[i]);

    System.out.println("Total phy mem is :" + uoe.getTotalPhysicalMemory());

    System.out.println("Avail phy mem is :" + uoe.getAvailablePhysicalMemory());

    System.out.println("Free disk space on ["+ argv[1] +"] :" + uoe.getFreeDiskSpace(argv[1]));
  }

  /**
  No service is needed on Unix; always reports success.
  @param node Name of the node where a client wants to start the service
  @param sid String containing an Oracle SID

  @return always true
  */
  public boolean startSidService(String node, String sid)
  {
    return true;
  }

  /**
  No service is needed on Unix; always reports success.
  @param node Name of the node where the service needs to be stopped.
  @param sid String containing an Oracle SID

  @return always true
  */
  public boolean stopSidService(String node, String sid)
  {
    return true;
  }

  /**
  Appends a Shell command to a Shell file on a node. The file is copied
  to a local temporary file, modified, and copied back.

  @param node Name of the node on which the file resides
  @param fileName String containing file name
  @param cmd String containing a Shell command.
  */
  public synchronized void writeCommandIntoFile(String node, String fileName, String cmd) throws IOException
  {
    String strTmpCmd = cmd;
    OsUtilsUnix uoe = new OsUtilsUnix();
    // The edit is made on a local scratch copy, which is then pushed back to the node.
    String tempFile = uoe.getTempFileName();

    // If the remote file cannot be fetched, nothing is written and no exception is raised.
    if (!super.copyFileFromNode(node,fileName,tempFile))
      return;

    uoe.writeCommandIntoFile(tempFile, strTmpCmd);
    // The mode is chosen from the remote file's extension and set on the local copy before it is
    // pushed.
    if (fileName.endsWith(".sh") || fileName.endsWith(".sql"))
    {
      String[] command = {"chmod", "755", tempFile};
      uoe.execProg(command);
    }

    // The scratch file is deleted either way; a failed copy back raises an IOException.
    boolean copied = super.copyFileToNode(node,tempFile,fileName);
    uoe.deleteFile(tempFile);
    if (!copied)
      throw new IOException("Could not copy " + fileName + " back to node " + node);

  }

}
