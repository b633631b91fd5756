/*
 * Subclasses keep their arguments in serializable fields; the daemon that receives one calls run,
 * or reject when it is not the coordinator.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.cluster.Version;

/**
 * Work that a client sends to a daemon. The daemon runs it only when the versions match;
 * synchronized operations run only on the coordinator, others are rejected there.
 */
public abstract class Operation implements Serializable
{
   static final long serialVersionUID = -1409946473207467712L;

   /**
    * Initialized when the operation is constructed, on the sending side, and carried along when it
    * is serialized.
    */
   private Version m_version = new Version();
   private boolean m_synchronized;

   protected Operation()
   {
      this(true);
   }

   protected Operation(boolean isSynchronized)
   {
      m_synchronized = isSynchronized;
   }

   public Version getVersion()
   {
      return m_version;
   }

   public boolean isSynchronized()
   {
      return m_synchronized;
   }

   public abstract OperationResult run();

   /** Answer of a daemon that is not the coordinator. */
   public OperationResult reject()
   {
      // Status 2 marks a failure to run, not a failure of the operation itself.
      OperationResult result = new OperationResult(2);
      result.setException(new Exception("operation rejected: this node is not the coordinator"));
      return result;
   }
}
