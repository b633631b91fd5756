/*
 * Exception for a failed start or stop of the whole cluster database; the three-argument
 * constructor also carries the per-instance failures.
 */
package oracle.ops.mgmt.database;

/**
 * The cluster database could not be started or stopped; the failed instances are listed.
 */
public class DatabaseException extends ParallelServerException
{
   public DatabaseException()
   {
   }

   public DatabaseException(String msg)
   {
      super(msg);
   }

   /**
    * Stays null when either shorter constructor is used.
    */
   private java.util.Vector m_failures;

   public DatabaseException(String msg, java.util.Vector failures)
   {
      super(msg);
      m_failures = failures;
   }

   /** The InstanceFailure of each instance that failed, or null. */
   public java.util.Vector getFailures()
   {
      return m_failures;
   }
}
