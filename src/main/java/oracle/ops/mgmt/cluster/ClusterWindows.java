/*
 * Each method sends one native registry or service call for a node, mapping a null node to
 * LOCALNODE. It passes the result string to check(), which traces it, parses it as a NativeResult
 * and throws on failure. All registry failures use message 1020 with the node name as argument.
 * Service start, stop and dependency failures use 1009, 1010 and 1012, without arguments.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Registry and service commands on the nodes of a Windows cluster. A node of null means the
 * local node. Failures are thrown as ClusterException with the native error text.
 */
public class ClusterWindows implements Constants
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

   private NativeSystem m_nativeSystem = (new SystemFactory()).CreateSystem();
   private int          m_bufSize;

   public ClusterWindows()
   {
      this(1);
   }

   public ClusterWindows(int bufSize)
   {
      m_bufSize = bufSize;
   }

   private static String node(String nodeName)
   {
      // Unlike ClusterConfig, the local node's own name passes through unchanged; only null
      // becomes LOCALNODE.
      return nodeName == null ? LOCALNODE : nodeName;
   }

   private NativeResult check(String result, String msgId, Object[] args) throws ClusterException
   {
      Trace.out("ClusterWindows: native result " + result);
      NativeResult nr = new NativeResult(result == null ? "0" : result);
      if (!nr.getStatus())
      {
         // Only the first native text line is added to the message.
         String[] err = nr.getResultString();
         throw new ClusterException(s_msgBundle.getMessage(msgId, true, args)
                                    + (err == null ? "" : " " + err[0]));
      }
      // Returned so that callers can read the values of a successful call.
      return nr;
   }

   public String[] getRegDataOnNode(String key, String valueName) throws ClusterException
   {
      // The two-argument form reads the local node's registry.
      return getRegDataOnNode(key, valueName, null);
   }

   public String[] getRegDataOnNode(String key, String valueName, String nodeName)
      throws ClusterException
   {
      // The node name is mapped twice, once for the call and once for the message argument.
      NativeResult nr = check(m_nativeSystem.regGetData(node(nodeName), key, valueName),
                              "1020", new Object[] {node(nodeName)});
      String[] data = nr.getResultString();
      // A successful call with no values gives an empty array, never null.
      return data == null ? new String[0] : data;
   }

   public void setRegValueOnNode(String key, String valueName, String data, String nodeName)
      throws ClusterException
   {
      check(m_nativeSystem.regSetValue(node(nodeName), key, valueName, data), "1020",
            new Object[] {node(nodeName)});
   }

   public void createRegKeyOnNode(String hive, String key, String nodeName) throws ClusterException
   {
      check(m_nativeSystem.regCreateKey(node(nodeName), hive, key), "1020",
            new Object[] {node(nodeName)});
   }

   public void deleteRegValueOnNode(String key, String valueName, String nodeName)
      throws ClusterException
   {
      check(m_nativeSystem.regDeleteValue(node(nodeName), key, valueName), "1020",
            new Object[] {node(nodeName)});
   }

   public void deleteRegKeyOnNode(String key, String subKey, String nodeName) throws ClusterException
   {
      check(m_nativeSystem.regDeleteKey(node(nodeName), key, subKey), "1020",
            new Object[] {node(nodeName)});
   }

   public boolean startServiceOnNode(String service, String nodeName) throws ClusterException
   {
      check(m_nativeSystem.startService(service, node(nodeName)), "1009", null);
      // Failure throws, so the result is true whenever the call returns.
      return true;
   }

   public boolean stopServiceOnNode(String service, String nodeName) throws ClusterException
   {
      check(m_nativeSystem.stopService(service, node(nodeName)), "1010", null);
      return true;
   }

   public boolean createServiceDepOnNode(String service, String[] dependencies, String nodeName)
      throws ClusterException
   {
      check(m_nativeSystem.createServiceDep(service, dependencies, node(nodeName)), "1012", null);
      return true;
   }
}
