/*
 * The constructors fix the target node and fetch GetActiveNodes. execute looks up that node's
 * daemon, runs the operation there and keeps either its OperationResult or the exception.
 * getOperationResult gives back what execute stored, so it must be called after execute.
 */
package oracle.ops.mgmt.command;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.daemon.OPSMDaemonI;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * An operation sent to the daemon of one node over RMI. Without a node the operation goes to
 * the coordinator, as known by the local daemon.
 */
public class RemoteCommand extends Command
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

   private String          m_nodeName;
   private Operation       m_operation;
   private GetActiveNodes  m_activeNodes;
   private OperationResult m_result;
   private ClusterException m_exception;
   private boolean         m_executed = false;

   public RemoteCommand(Operation op) throws ClusterException
   {
      m_operation = op;
      m_activeNodes = GetActiveNodes.create();
      // Without a node, the local daemon is asked for the coordinator's name; any failure of that
      // call becomes message 1018.
      OPSMDaemonI local = m_activeNodes.getReference(m_activeNodes.getNodeName());
      try
      {
         m_nodeName = local.getCoordinator();
      }
      catch (Exception e)
      {
         throw new ClusterException(s_msgBundle.getMessage("1018", true), e);
      }
   }

   public RemoteCommand(String nodeName, Operation op) throws ClusterException
   {
      if (nodeName == null)
         throw new ClusterException(s_msgBundle.getMessage("1022", true,
                                    new Object[] {"null", op.getClass().getName()}));
      m_operation = op;
      m_nodeName = nodeName;
      m_activeNodes = GetActiveNodes.create();
   }

   public String getNodeName()
   {
      return m_nodeName;
   }

   public Operation getOperation()
   {
      return m_operation;
   }

   public boolean execute()
   {
      // Set before the call, so a failed run is reported through its exception rather than as
      // never executed.
      m_executed = true;
      try
      {
         OPSMDaemonI daemon = m_activeNodes.getReference(m_nodeName);
         m_result = daemon.execute(m_operation);
         Trace.out("RemoteCommand: " + m_operation.getClass().getName() + " on " + m_nodeName
                   + " status " + m_result.getStatus());
         // Only status 0 counts as success; other statuses still store the result.
         return m_result.getStatus() == 0;
      }
      catch (ClusterException e)
      {
         // A ClusterException from the lookup already carries message 1019 and is kept as is.
         m_exception = e;
      }
      catch (Exception e)
      {
         Trace.out(e);
         // Other failures, such as remote errors from the daemon call, are wrapped in 1020 naming
         // the node.
         m_exception = new ClusterException(s_msgBundle.getMessage("1020", true,
                                            new Object[] {m_nodeName}), e);
      }
      return false;
   }

   public OperationResult getOperationResult() throws ClusterException
   {
      if (m_exception != null)
         throw m_exception;
      if (!m_executed)
         throw new ClusterException(s_msgBundle.getMessage("1001", true));
      return m_result;
   }

   public String toString()
   {
      // ClusterConfig.submit passes this text to listeners as the summary.
      return m_operation.getClass().getName() + "@" + m_nodeName;
   }
}
