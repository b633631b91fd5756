/*
 * Cluster variant of the instance entry manipulator that acts on a named node instead of the local
 * machine. Instance services are created and deleted through the database's ParallelServer object.
 * Registry values and init files are read and written on the node through the OPS utility classes.
 * The ParallelServer is looked up once and kept in a field shared by all methods: addEntry and
 * removeEntry fill it lazily, while isSIDPresent and startListener need it already set. Cluster,
 * configuration, service and listener failures are rethrown as InstanceAccessException carrying
 * the original message.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.OracleServiceException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.trace.Trace;

public class OradimOPS extends Oradim implements InstanceEntryManipulatorOPS
{
  /**
   * Once set, it is never cleared, so the dbName passed to later addEntry or removeEntry calls is
   * not used again.
   */
  private ParallelServer m_parallelServer;

  /**
   * A failed lookup leaves the field null. addEntry and removeEntry retry the lookup, but
   * isSIDPresent and startListener use the field directly, so they throw InstanceAccessException
   * unless it succeeded here or in an earlier call.
   */
  public OradimOPS (String dbName, String oracleHome)
  {
    super(oracleHome);
    try
    {
      m_parallelServer = Cluster.getParallelServer(dbName);
    }
    catch (ConfigurationException ex)
    {
      m_parallelServer = null;
    }
  }

  public boolean addEntry(String dbName, String sid, String nodeName) throws InstanceAccessException
  {
    // try to obtain the parallel server object if the instance was not created
    // at the initialization time of the object
    if (m_parallelServer == null)
    {
      try
      {
        m_parallelServer = Cluster.getParallelServer(dbName);
      }
      catch (ConfigurationException ex)
      {
        Trace.out(ex);
        throw new InstanceAccessException(ex.getMessage());
      }
    }
    try
    {
      // The returned status is only traced; true is returned whenever no exception is thrown, even
      // if the service call reports false.
      boolean addEntryStatus = m_parallelServer.createOracleService(sid, nodeName);
      Trace.out("addEntry status = " + addEntryStatus);
      // Add dependency on OracleCMService
      ClusterWindows clusterWindows = new ClusterWindows(4);
      String serviceName = "OracleService" + sid;
      String cmServiceName = "OracleCMService9i";
      String cmServiceArray[] = new String[1];
      cmServiceArray[0] = cmServiceName;
      clusterWindows.createServiceDepOnNode(serviceName, cmServiceArray, nodeName);
      return true;
    }
    catch (ClusterException ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
    catch (OracleServiceException ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
  }

  public boolean addSidToRegistry(String nodeName, String sid)
  {
    OsUtilsWindowsOPS osUtilsWindows = new OsUtilsWindowsOPS();
    // The home key is looked up on the node, and the full path prefixes the HKEY_LOCAL_MACHINE
    // hive using the interface's separator.
    String oracleHomeKey = osUtilsWindows.getOracleHomeKey(nodeName, super.getOracleHome());
    Trace.out("addSidToRegistry: oracleHomeKey=" + oracleHomeKey);
    String path = "HKEY_LOCAL_MACHINE" + InstanceEntryManipulatorOPS.FILE_SEPARATOR + oracleHomeKey;
    Trace.out("addSidToRegistry: path=" + path);
    // Unlike the single-node version, the result of the remote registry write is returned to the
    // caller.
    return osUtilsWindows.addRegistryEntry(path, "ORACLE_SID", sid, nodeName);
  }

  public void createIFile(String iFile, String sid, String nodeName) throws IOException
  {
    String iFileName = getIFileName(sid);
    // Same guard as the base class: no IFILE line is written when iFile is the default init file
    // name, compared ignoring case.
    if (iFileName.equalsIgnoreCase(iFile))
    {
      return;
    }
    String ifileLine = "IFILE='" + iFile + "'";
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    // The file is written on nodeName at the path built from this object's Oracle home.
    osUtilsOPS.writeCommandIntoFile(nodeName, iFileName, ifileLine);
  }

  /**
   * The SPFILE line is first written locally as init<sid>_<node>.ora, so it does not overwrite a
   * local init<sid>.ora, then copied to nodeName as init<sid>.ora. Example: sid orcl1 and node n2
   * give initorcl1_n2.ora locally and initorcl1.ora on n2. The local copy is deleted only after
   * the copy returns; a failed copy is then reported as an IOException.
   */
  public void createSPFile(String spFile, String sid, String nodeName) throws IOException
  {
    String tempSpFileName = getIFileName(sid + "_" + nodeName);
    String spfileLine = "SPFILE='" + spFile + "'";
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    osUtils.writeCommandIntoFile(tempSpFileName, spfileLine);
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    boolean copied = osUtilsOPS.copyFileToNode(nodeName, tempSpFileName, getIFileName(sid));
    osUtils.deleteFile(tempSpFileName);
    if (!copied)
      throw new IOException("Unable to copy '" + tempSpFileName + "' to '" + getIFileName(sid) + "' on node " + nodeName);
  }

  public boolean deleteIFile(String sid, String nodeName)
  {
    String iFileName = getIFileName(sid);
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    // Reports the deletion result from the node, at the path built from this object's Oracle home.
    return osUtilsOPS.deleteFile(nodeName, iFileName);
  }

  public boolean deleteSidFromRegistry(String nodeName, String sid)
  {
    OsUtilsWindowsOPS osUtilsWindows = new OsUtilsWindowsOPS();
    String oracleHomeKey = osUtilsWindows.getOracleHomeKey(nodeName, super.getOracleHome());
    String path = "HKEY_LOCAL_MACHINE" + InstanceEntryManipulatorOPS.FILE_SEPARATOR + oracleHomeKey;
    String sidInReg = osUtilsWindows.getRegistryEntry(path, "ORACLE_SID", nodeName);
    // Returns false when the node has no ORACLE_SID or the value names another instance, leaving
    // that value in place; otherwise it reports the removal result.
    if (sidInReg == null || !(sidInReg.equalsIgnoreCase(sid)))
    {
      return false;
    }
    return osUtilsWindows.removeRegistryEntry(path, "ORACLE_SID", nodeName);
  }

  public boolean isSIDPresent(String sid) throws InstanceAccessException
  {
    ParallelServerConfig psc = null;
    if (m_parallelServer == null)
    {
      // No lookup is retried here, unlike addEntry, because no database name is passed in.
      throw new InstanceAccessException("Parallel server is not available");
    }
    try
    {
      psc = m_parallelServer.getConfiguration();
    }
    catch (ConfigurationException ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
    // Matching ignores case, so orcl1 and ORCL1 count as the same instance.
    String instanceList[] = psc.enumerateInstances();
    for (int i = 0; i < instanceList.length; i++)
    {
      if (instanceList[i].equalsIgnoreCase(sid))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Manual exercise with args[0] as the Oracle home; it builds a single-node Oradim, so the calls
   * act on the local database directory rather than on a cluster node.
   */
  public static void main(String[] args)
  {
    try
    {
      Oradim oradim = new Oradim(args[0]);
      String sid = "orcl82";
      oradim.isSIDPresent(sid);
      System.out.println("Password file =" + oradim.getPasswordFile(sid));
      oradim.createIFile("e:\\oracle\\admin\\orcl816\\pfile\\init.ora", sid);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  public boolean removeEntry(String dbName, String sid, String nodeName) throws InstanceAccessException
  {
  // try to obtain the parallel server object if the instance was not created
  // at the initialization time of the object
    if (m_parallelServer == null)
    {
      try
      {
        m_parallelServer = Cluster.getParallelServer(dbName);
      }
      catch (ConfigurationException ex)
      {
        Trace.out(ex);
        throw new InstanceAccessException(ex.getMessage());
      }
    }
    try
    {
      // The status is only traced; true comes back unless the delete throws.
      boolean removeEntryStatus = m_parallelServer.deleteOracleService(sid, nodeName);
      Trace.out("removeEntry status = " + removeEntryStatus);
    }
    catch (OracleServiceException ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
    return true;
  }

  public boolean startListener(String nodeName) throws InstanceAccessException
  {
    // Needs the field set by the constructor or by an earlier addEntry or removeEntry, since no
    // database name is passed here.
    if (m_parallelServer == null)
    {
      throw new InstanceAccessException("Parallel server is not available");
    }
    try
    {
      // The parallel server's own result is returned; configuration and listener failures both
      // become InstanceAccessException.
      return m_parallelServer.startListener(nodeName);
    }
    catch(ConfigurationException ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
    catch(ListenerException ex){
           throw new InstanceAccessException(ex.getMessage());
    }
  }
}
