/*
 * Exception for one instance that could not be started or stopped, optionally carrying the
 * InstanceFailure with that node's output.
 */
package oracle.ops.mgmt.database;

/**
 * An instance could not be started or stopped.
 */
public class InstanceException extends ParallelServerException
{
   public InstanceException()
   {
   }

   public InstanceException(String msg)
   {
      super(msg);
   }

   /**
    * Null unless the two-argument constructor was used.
    */
   private InstanceFailure m_failure;

   public InstanceException(String msg, InstanceFailure failure)
   {
      super(msg);
      m_failure = failure;
   }

   public InstanceFailure getFailure()
   {
      return m_failure;
   }
}
