package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.FileOutputStream;

import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.daemon.OPSMDaemonI;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.FileExistsTestOperation;
import oracle.ops.mgmt.operation.ListParallelServersOperation;
import oracle.ops.mgmt.operation.ListParallelServersResult;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.rawdevice.RawDeviceResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class allows management of Oracle 8i Parallel
 * Server.
 */

public class Cluster implements Constants
{
/**
 * Message ids such as "1027" are looked up in this bundle.
 */
static MessageBundle s_msgBundle   = MessageBundle.getMessageBundle("Prkr");

private Cluster()
   {
   }

/**
 * This method returns the code version.
 *
 * @return     Version. This method returns the version object.
 */
   static public Version getVersion()
   {
      return new Version();
   }

/**
 * This method returns the code version.
 *
 * @return     String. This method returns the version as a string.
 */
   static public String getVersionString()
   {
      Version version = new Version();

      return version.toString();
   }


/**
 * Returns a list of the active node names in the cluster.
 *
 * @return     String[]. This method returns list of node names in the cluster.
 */
   static public String[] getNodes()
      throws ClusterException
   {
      GetActiveNodes		getActiveNodes			    = null;

      // A new GetActiveNodes is created on every call, so the node list is fetched again each
      // time.
      getActiveNodes=GetActiveNodes.create();
      return getActiveNodes.getNodeList();
   }

/**
 * Returns the local node name.
 *
 * @return     String. Name of the local node.
 */
   static public String getLocalNode()
      throws ClusterException
   {
      GetActiveNodes		getActiveNodes			    = null;

      getActiveNodes=GetActiveNodes.create();
      return getActiveNodes.getNodeName();
   }

/**
 * Returns the list of parallel servers configured in the cluster.
 *
 * @exception ConfigurationException This exception is thrown when the list cannot be obtained.
 * @return     String[]. List of parallel servers.
 */
   static public String[] listParallelServers()
      throws ConfigurationException
   {
      GetActiveNodes		getActiveNodes			    = null;
      ListParallelServersOperation		listParallelServersOperation			    = null;

      try
      {
         // Any failure while building the node list is rethrown as ConfigurationException, which
         // keeps only the message.
         getActiveNodes=GetActiveNodes.create();
      }
      catch (Exception e)
      {
         throw new ConfigurationException(e.getMessage());
      }

      // build list ops command
      listParallelServersOperation = new
         ListParallelServersOperation();

      // submit the request
      RemoteCommand remoteCommand = null;
      try
      {
         remoteCommand = new RemoteCommand(listParallelServersOperation);
      }
      catch (ClusterException e)
      {
         Trace.out("no parallel servers");
         Trace.out(e);
         throw new ConfigurationException(e.getMessage());
      }
      remoteCommand.execute();
      OperationResult	result=null;

      // evaluate the result
      try
      {
         result = remoteCommand.getOperationResult();
      }
      catch(ClusterException e)

      {
         Trace.out("listParallelServers: can't get result");
         Trace.out(e);
         throw new ConfigurationException(e.getMessage());
      }
      // Any non-zero status is a failure, reported with a message from the bundle.
      if (result.getStatus() != 0)
      {
         Trace.out("Parallel Server list failed: "+result.getStatus());
         String msg = s_msgBundle.getMessage("1027", true);
         throw new ConfigurationException(msg);
      }
      // This cast assumes a zero status always comes with a ListParallelServersResult.
      ListParallelServersResult listResult=(ListParallelServersResult) result;
      return listResult.getResult();
   }

/**
 * This method indicates if a parallel server is configured with
 * in the cluster
 *
 * @param opsName name of the parallel server
 * @return boolean. True means the parallel server is configured, false otherwise.
 */
   static public boolean isParallelServerConfigured(String opsName)
   {
      // This method never throws: a null configuration and an unreadable configuration both give
      // false.
      ParallelServer ops = new ParallelServer(opsName);

      try
      {
         if (ops.getConfiguration() == null)
         {
            Trace.out("no config for "+opsName);
            return false;
         }
      }
      catch (ConfigurationException e)
      {
         // configuration could not be read
         Trace.out(e);
         return false;
      }

      return true;
   }

   static public ParallelServer getParallelServer(String opsName)
      throws ConfigurationException
   {
      GetActiveNodes		getActiveNodes			    = null;

      try
      {
         getActiveNodes=GetActiveNodes.create();
      }
      catch (Exception e)
      {
         throw new ConfigurationException(e.getMessage());
      }

      // Returns null when no configuration exists; a ConfigurationException from getConfiguration
      // is passed to the caller.
      ParallelServer ops = new ParallelServer(opsName);

      if (ops.getConfiguration() == null)
      {
         Trace.out("no config for "+opsName);
         return null;
      }

      return ops;
   }

   static public ParallelServer createParallelServer(String opsName,
                                                     String oracleHome)
      throws ConfigurationException
   {
      GetActiveNodes		getActiveNodes			    = null;

      try
      {
         getActiveNodes=GetActiveNodes.create();
      }
      catch(ClusterException  exception)
      {
         throw new ConfigurationException(exception.getMessage());
      }

      ParallelServer ops = new ParallelServer(opsName);

      ops.create(oracleHome);

      return ops;
   }

   static public ParallelServer createParallelServer(String opsName,
                                                     String oracleHome,
                                                     String spfileName)
      throws ConfigurationException
   {
      GetActiveNodes		getActiveNodes			    = null;

      try
      {
         getActiveNodes=GetActiveNodes.create();
      }
      catch(ClusterException  exception)
      {
         throw new ConfigurationException(exception.getMessage());
      }

      ParallelServer ops = new ParallelServer(opsName);

      ops.create(oracleHome, spfileName);

      return ops;
   }

   /**
     *validates the rawdevice
     * @param deviceName The device name of the rawdevice
    */
   static public boolean validateRawDevice(String deviceName)
   throws RawDeviceException
   {
      // Returns true or throws; it never returns false.
      NativeSystem nativeSystem=(new SystemFactory()).CreateSystem();

      String   buffer = nativeSystem.validateRawDevice(deviceName);
      RawDeviceResult rawdeviceResult = new RawDeviceResult(buffer);

      boolean status=rawdeviceResult.getStatus();

      if(!status)
      {
        String msg = rawdeviceResult.getErrorMessage();

        throw new RawDeviceException(msg);
      }

      return status;
   }

 /**
  * A path counts as shared when a file written here is seen by every other listed node.
  * Synchronized so that checks within this JVM do not overlap.
  */
 static public synchronized boolean isShared(String pathName, String[] nodeList)
      throws SharedDeviceException
 {

    NativeSystem nativeSystem=(new SystemFactory()).CreateSystem();
    boolean sharedStatus = false;
    // A null list, a null path or fewer than two nodes gives false before any file is touched.
    if (nodeList==null)
    {
     Trace.out("Cluster.isShared: nodeList passed is null");
     return false;
    }
    if (pathName==null)
    {
     Trace.out("Cluster.isShared: pathName passed is null");
     return false;
    }
    if (nodeList.length<2)
    {
      Trace.out("Cluster.isShared: nodeList length is less than 2");
     return false;
    }
    String tempFile=null;
    // The millisecond timestamp keeps the file name distinct between runs.
    tempFile="CFSFileName"+String.valueOf(System.currentTimeMillis());

    Trace.out("Cluster.isShared: tempFile is "+tempFile);
    String dirPathName=null;
    Trace.out("Cluster.isShared: pathName is "+pathName);
    // A path ending in the separator is used as the directory; otherwise the path is cut after the
    // last separator, so "/u01/data/f.dbf" gives "/u01/data/". With no separator the result is ""
    // and the file goes in the working directory.
    if (pathName.endsWith(File.separator))
       dirPathName = new String(pathName);
    else
       dirPathName =pathName.substring(0,pathName.lastIndexOf(File.separator)+1);

    Trace.out("Cluster.isShared: dirPathName is "+dirPathName);

    // Old copies are removed on every node first, so a leftover file cannot make a node appear to
    // see the new one.
    for (int i = 0; i < nodeList.length; i++)
    {
      Trace.out("Cluster.isShared: removing file "+dirPathName+tempFile+"on  "+nodeList[i]);
      nativeSystem.removeFile(nodeList[i], dirPathName+tempFile);
    }

    File newTempFile = new File(dirPathName+tempFile);

    try
    {
      // A write failure is only printed, and the remote checks still run.
      FileOutputStream fos = new FileOutputStream(newTempFile);
      fos.write(CFSFILECONTENT.getBytes());
      fos.close();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    Trace.out("Cluster.isShared: creating file "+dirPathName+tempFile);

    sharedStatus=true;
    String result=null;
    for (int i = 0; i < nodeList.length; i++)
    {
      // The entry equal to LOCALNODE is skipped, because that node wrote the file.
      if (nodeList[i].compareTo(LOCALNODE) != 0)
      {
        result= nativeSystem.testCFSFile(nodeList[i], dirPathName+tempFile);
        if (!(new NativeResult(result)).getStatus())
        {
          // The first node that cannot see the file ends the check, and the local file is deleted
          // on this path too.
          newTempFile.delete();
          return false;
        }
      }
    }
    newTempFile.delete();

    Trace.out("Cluster.isShared: sharedStatus is "+sharedStatus);
    return sharedStatus;
  }

  /**
     *this method gets the host name of a node from its daemon.
     * @param nodeName The name of the node.
    */

   static public String getHostName(String nodeName) throws ClusterException
   {
    OPSMDaemonI  opsmDaemon=null;
    // The port comes from srvm.daemon.portnum, with 2006 as the default. For example, node1 gives
    // "//node1:2006/OPSMDaemon".
    String  portNum = new String(System.getProperty("srvm.daemon.portnum", "2006"));
    String location=null;
    GetActiveNodes 		activeNodes=null;

    activeNodes=GetActiveNodes.create();
    location= "//"+ nodeName + ":"+ portNum +"/OPSMDaemon";
    opsmDaemon = activeNodes.getReference(location, nodeName);

    String hostName=null;

    try
     {
     hostName=opsmDaemon.getHostName();

     }

    catch (Exception e)
    {
      // Any failure of the remote call becomes a ClusterException with no message.
      throw new ClusterException();
    }

    return hostName;
  }

  /**
     *this method checks for existance of a file
     * @param nodeName The node on which the file is checked
     * @param pathName The name of the file to be verified
    */
  static public boolean isExists(String nodeName, String pathName) throws ClusterException
   {
     boolean retValue = false;
     // A null node or null path gives false without any remote call.
     if (nodeName == null | pathName == null)
     {
        Trace.out("Null passed as a parameter");
        return(retValue);
     }

     FileExistsTestOperation testFileOperation=new FileExistsTestOperation(nodeName,pathName);

     RemoteCommand remoteCommand = null;

     try
     {
        remoteCommand = new RemoteCommand(nodeName,testFileOperation);
     }
     catch (ClusterException e)
     {
        Trace.out("Couldnt create new remoteCommand");
        Trace.out(e);
        throw new ClusterException(e.getMessage());
     }

     remoteCommand.execute();
     OperationResult result=null;

   // evaluate the result
     try
     {
        result = remoteCommand.getOperationResult();
     }
     catch(ClusterException e)

     {
       Trace.out("isExists: can't get result");
       Trace.out(e);
       throw new ClusterException(e.getMessage());
     }
     // A non-zero status gives false; failing to build or read the command throws instead.
     if (result.getStatus() != 0)
     {
      Trace.out("isExists failed: "+result.getStatus());
        retValue = false;
     }
     else
        retValue=true;

     return retValue;
  }

}
