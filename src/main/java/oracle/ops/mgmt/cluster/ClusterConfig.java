/*
 * Each instance reads the active node list once through GetActiveNodes and gets a NativeSystem
 * from SystemFactory. The file, directory and removal methods map node names with node(), call the
 * native wrapper one node at a time, and turn each native result string into success or a
 * ClusterException through check(). Multi-node methods work through the nodes in order and stop at
 * the first failure, leaving the earlier nodes changed. submit runs Command objects on their own
 * threads and reports each outcome to the static listener list. Instances are built through init.
 */
package oracle.ops.mgmt.cluster;

import java.util.Vector;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs file, directory, listener and daemon commands on the nodes of the cluster through the
 * native system wrapper, and submits batches of commands. The local node is addressed as
 * LOCALNODE so that its commands run without a remote shell. A failure on any node throws
 * ClusterException with the facility message of the command.
 */
public class ClusterConfig implements Constants
{
   /**
    * Message bundle shared by the class; check() and submit() take their error texts from it by
    * message id.
    */
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

   /** Listeners stay registered across instances, until removed. */
   private static Vector s_listeners = new Vector();

   private NativeSystem   m_nativeSystem;
   private GetActiveNodes m_activeNodes;

   private ClusterConfig() throws ClusterException
   {
      m_activeNodes = GetActiveNodes.create();
      m_nativeSystem = (new SystemFactory()).CreateSystem();
   }

   public static ClusterConfig init() throws ClusterException
   {
      return new ClusterConfig();
   }

   public void destroy()
   {
      m_nativeSystem = null;
      m_activeNodes = null;
   }

   public void addRemoteResponseListener(RemoteResponseListener l)
   {
      // Duplicate registration is ignored, as contains compares with equals; the Vector is static,
      // so a listener added through one instance hears every instance's submit.
      if (!s_listeners.contains(l))
         s_listeners.addElement(l);
   }

   public void removeRemoteResponseListener(RemoteResponseListener l)
   {
      s_listeners.removeElement(l);
   }

   /**
    * Runs the commands, each in its own thread, and waits for all of them when blocking.
    * Returns true when every command succeeded.
    */
   public boolean submit(Command[] commands, boolean blocking) throws ClusterException
   {
      // Each thread writes only its own slot, and join() below makes that write visible before the
      // slot is read.
      final boolean[] status = new boolean[commands.length];
      Thread[] threads = new Thread[commands.length];
      for (int i = 0; i < commands.length; i++)
      {
         final int n = i;
         final Command c = commands[i];
         threads[i] = new Thread("ClusterConfig command " + i)
         {
            public void run()
            {
               status[n] = c.execute();
            }
         };
         threads[i].start();
      }
      // A non-blocking submit returns true at once, without waiting, without checking results and
      // without notifying listeners.
      if (!blocking)
         return true;
      // An empty command array leaves allOk true.
      boolean allOk = true;
      for (int i = 0; i < commands.length; i++)
      {
         try
         {
            threads[i].join();
         }
         catch (InterruptedException e)
         {
            // An interrupt while waiting aborts with message 1003; commands already started keep
            // running, and later listeners are not told.
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
         }
         allOk &= status[i];
         // The listener gets the RemoteCommand's target node, or the local node name for any other
         // command, plus the command's toString as the summary.
         String node = (commands[i] instanceof RemoteCommand)
                       ? ((RemoteCommand) commands[i]).getNodeName() : m_activeNodes.getNodeName();
         for (int j = 0; j < s_listeners.size(); j++)
            ((RemoteResponseListener) s_listeners.elementAt(j)).responseReceived(node, status[i],
               commands[i].toString());
      }
      Trace.out("ClusterConfig.submit: all commands succeeded = " + allOk);
      return allOk;
   }

   private String node(String nodeName)
   {
      // With local node n1, node("n1") and node(null) both give LOCALNODE, while node("n2") gives
      // n2.
      if (nodeName == null || nodeName.equals(m_activeNodes.getNodeName()))
         return LOCALNODE;
      return nodeName;
   }

   private String[] otherNodes()
   {
      // Gives the active nodes minus the local one: the list [n1,n2,n3] with local n2 gives
      // [n1,n3], and if the local name is missing the whole list comes back.
      String[] nodes = m_activeNodes.getNodeList();
      Vector v = new Vector();
      for (int i = 0; i < nodes.length; i++)
         if (!nodes[i].equals(m_activeNodes.getNodeName()))
            v.addElement(nodes[i]);
      String[] o = new String[v.size()];
      v.copyInto(o);
      return o;
   }

   private void check(String nativeResult, String msgId) throws ClusterException
   {
      // A null result also counts as failure; the exception text is the bundle message followed by
      // the raw native string when there is one.
      if (nativeResult == null || !(new NativeResult(nativeResult)).getStatus())
      {
         Trace.out("ClusterConfig: command failed: " + nativeResult);
         throw new ClusterException(s_msgBundle.getMessage(msgId, true)
                                    + (nativeResult == null ? "" : " " + nativeResult));
      }
   }

   public void copyFileCluster(String fileName, boolean blocking) throws ClusterException
   {
      // Source and destination paths are the same, so the local node is skipped and only the other
      // nodes receive the file.
      copyFileToNodes(fileName, otherNodes(), fileName, blocking);
   }

   public void copyFileCluster(String sourceFile, String destFile, boolean blocking)
      throws ClusterException
   {
      // The destination path differs, so every active node, the local one included, receives a
      // copy.
      copyFileToNodes(sourceFile, m_activeNodes.getNodeList(), destFile, blocking);
   }

   public void copyFileBetweenNodes(String sourceNode, String sourceFile, String destNode,
                                    String destFile, boolean blocking) throws ClusterException
   {
      check(m_nativeSystem.copyFile(node(sourceNode), sourceFile, node(destNode), destFile), "1004");
   }

   public void copyFileFromNode(String sourceNode, String sourceFile, String destFile,
                                boolean blocking) throws ClusterException
   {
      // The destination is always the local node.
      copyFileBetweenNodes(sourceNode, sourceFile, LOCALNODE, destFile, blocking);
   }

   public void copyFileToNodes(String sourceFile, String[] destNodes, String destFile,
                               boolean blocking) throws ClusterException
   {
      // Nodes are copied one after another; the first failure throws, and later nodes are not
      // attempted.
      for (int i = 0; i < destNodes.length; i++)
         copyFileBetweenNodes(LOCALNODE, sourceFile, destNodes[i], destFile, blocking);
   }

   public void copyFileToNodes(String sourceFile, String[] destNodes, boolean blocking)
      throws ClusterException
   {
      copyFileToNodes(sourceFile, destNodes, sourceFile, blocking);
   }

   public void moveFilesOnNode(String nodeName, String sourceFile, String destFile, boolean blocking)
      throws ClusterException
   {
      check(m_nativeSystem.moveFile(node(nodeName), sourceFile, destFile), "1006");
   }

   public void linkFilesOnNode(String nodeName, String sourceFile, String destFile, boolean blocking)
      throws ClusterException
   {
      check(m_nativeSystem.linkFile(node(nodeName), sourceFile, destFile), "1015");
   }

   public void createDirCluster(String dirName, boolean blocking) throws ClusterException
   {
      createDirInNodes(m_activeNodes.getNodeList(), dirName, blocking);
   }

   public void createDirInNode(String nodeName, String dirName, boolean blocking)
      throws ClusterException
   {
      check(m_nativeSystem.createDir(node(nodeName), dirName), "1007");
   }

   public void createDirInNodes(String[] nodeNames, String dirName, boolean blocking)
      throws ClusterException
   {
      for (int i = 0; i < nodeNames.length; i++)
         createDirInNode(nodeNames[i], dirName, blocking);
   }

   public void removeDirCluster(String dirName, boolean recurse, boolean blocking)
      throws ClusterException
   {
      removeDirFromNodes(m_activeNodes.getNodeList(), dirName, recurse, blocking);
   }

   public void removeDirFromNode(String nodeName, String dirName, boolean recurse, boolean blocking)
      throws ClusterException
   {
      String n = node(nodeName);
      // recurse chooses removeDirRecurse over removeDir, and a failure of either reports message
      // 1008.
      check(recurse ? m_nativeSystem.removeDirRecurse(n, dirName)
                    : m_nativeSystem.removeDir(n, dirName), "1008");
   }

   public void removeDirFromNodes(String[] nodeNames, String dirName, boolean recurse,
                                  boolean blocking) throws ClusterException
   {
      for (int i = 0; i < nodeNames.length; i++)
         removeDirFromNode(nodeNames[i], dirName, recurse, blocking);
   }

   public void removeFileCluster(String fileName, boolean blocking) throws ClusterException
   {
      removeFileFromNodes(m_activeNodes.getNodeList(), fileName, blocking);
   }

   public void removeFileFromNode(String nodeName, String fileName, boolean blocking)
      throws ClusterException
   {
      check(m_nativeSystem.removeFile(node(nodeName), fileName), "1005");
   }

   public void removeFileFromNodes(String[] nodeNames, String fileName, boolean blocking)
      throws ClusterException
   {
      for (int i = 0; i < nodeNames.length; i++)
         removeFileFromNode(nodeNames[i], fileName, blocking);
   }

   /** The listener start reports no status; its outcome is only traced. */
   public void startListener(String[] nodeNames, String listenerName, String oracleHome,
                             String oracleHomeName, boolean blocking) throws ClusterException
   {
      // Node names go to the native call as given, without the LOCALNODE mapping, and each native
      // result is discarded.
      for (int i = 0; i < nodeNames.length; i++)
         m_nativeSystem.startListener(nodeNames[i], listenerName, oracleHome, oracleHomeName);
   }

   public void startOPSMDaemonCluster(String oracleHome, boolean blocking) throws ClusterException
   {
      startOPSMDaemonOnNodes(m_activeNodes.getNodeList(), oracleHome, blocking);
   }

   public void startOPSMDaemonOnNodes(String[] nodeNames, String oracleHome, boolean blocking)
      throws ClusterException
   {
      // GetActiveNodes.startDaemon maps the local name to LOCALNODE itself and throws at the first
      // node that fails.
      for (int i = 0; i < nodeNames.length; i++)
         m_activeNodes.startDaemon(nodeNames[i], oracleHome);
   }
}
