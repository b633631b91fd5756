/*
 * A single native call at construction gives the node list, the status and the local node name
 * through ClusterResult. After that the object answers node questions from those fields. It
 * queries the native wrapper again for database group and instance checks. Daemons are found by
 * RMI lookup at //node:port/OPSMDaemon, with the port taken from a system property. Every failure
 * becomes a ClusterException built from the shared message bundle.
 */
package oracle.ops.mgmt.cluster;

import java.rmi.Naming;

import oracle.ops.mgmt.daemon.OPSMDaemonI;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The clusterware's view of the cluster: the active nodes, the local node, the daemons that run
 * on them and the database groups that are up. The node list is read once, when created.
 */
public class GetActiveNodes implements Constants
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

   private NativeSystem m_nativeSystem;
   private String[]     m_nodeList;
   private String       m_nodeName;

   private GetActiveNodes() throws ClusterException
   {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
      // A missing native library is reported as message 1021 before any native call is tried.
      if (!m_nativeSystem.isLibraryLoaded())
         throw new ClusterException(s_msgBundle.getMessage("1021", true));
      ClusterResult result;
      try
      {
         result = new ClusterResult(m_nativeSystem.getActiveNodeList());
      }
      catch (UnsatisfiedLinkError e)
      {
         // The library may still lack the entry point, and that link error becomes the same 1021
         // message.
         throw new ClusterException(s_msgBundle.getMessage("1021", true));
      }
      m_nodeList = result.getNodeNames();
      // A failed status or an empty list fails with 1000, so a created instance always has at
      // least one node.
      if (!result.getStatus() || m_nodeList == null || m_nodeList.length == 0)
         throw new ClusterException(s_msgBundle.getMessage("1000", true));
      m_nodeName = result.getLocalNodeName();
      Trace.out("GetActiveNodes: " + m_nodeList.length + " nodes, local node " + m_nodeName);
   }

   public static GetActiveNodes create() throws ClusterException
   {
      return new GetActiveNodes();
   }

   public String[] getNodeList()
   {
      return m_nodeList;
   }

   public String getNodeName()
   {
      return m_nodeName;
   }

   public static String getPortNum()
   {
      // The property srvm.daemon.portnum overrides the daemon's default port.
      return System.getProperty("srvm.daemon.portnum", OPSMDaemonI.PORT_NO);
   }

   /**
    * Looks up the daemon registered at location ("//node:port/OPSMDaemon").
    */
   public OPSMDaemonI getReference(String location, String nodeName) throws ClusterException
   {
      try
      {
         return (OPSMDaemonI) Naming.lookup(location);
      }
      catch (Exception e)
      {
         Trace.out("GetActiveNodes: no daemon at " + location + ": " + e);
         // Any lookup failure, such as no registry or no bound name, is wrapped with message 1019,
         // which names the node and keeps the cause.
         throw new ClusterException(s_msgBundle.getMessage("1019", true, new Object[] {nodeName}), e);
      }
   }

   public OPSMDaemonI getReference(String nodeName) throws ClusterException
   {
      // For node n1 and port 1234 the location is //n1:1234/OPSMDaemon.
      return getReference("//" + nodeName + ":" + getPortNum() + "/OPSMDaemon", nodeName);
   }

   public boolean isDaemonRunning(String nodeName)
   {
      try
      {
         // A successful lookup counts as running; the daemon itself is not called.
         getReference(nodeName);
         return true;
      }
      catch (ClusterException e)
      {
         return false;
      }
   }

   /**
    * True when the database group (DB&lt;NAME&gt;) has a member instance up in the cluster.
    */
   public boolean checkOPS(String dbGroupName) throws ClusterException
   {
      return isRunning(m_nativeSystem.checkOPS(dbGroupName));
   }

   public boolean checkInstance(String dbGroupName, String instName) throws ClusterException
   {
      return isRunning(m_nativeSystem.checkInstance(dbGroupName, instName));
   }

   private boolean isRunning(String nativeResult) throws ClusterException
   {
      NativeResult result = new NativeResult(nativeResult);
      String[] out = result.getResultString();
      if (!result.getStatus())
         throw new ClusterException(s_msgBundle.getMessage("1021", true)
                                    + (out == null ? "" : " " + out[0]));
      // A first result value of "1" means running; any other value, or no value, means not
      // running.
      return out != null && out[0].equals("1");
   }

   /**
    * Starts the daemon of oracleHome on the node; the local node runs it directly.
    */
   public void startDaemon(String nodeName, String oracleHome) throws ClusterException
   {
      // Only the exact local name maps to LOCALNODE; the failure message adds the original node
      // name.
      String node = nodeName.equals(m_nodeName) ? LOCALNODE : nodeName;
      NativeResult result = new NativeResult(m_nativeSystem.startDaemon(node, oracleHome));
      if (!result.getStatus())
         throw new ClusterException(s_msgBundle.getMessage("1017", true) + " on " + nodeName);
   }
}
