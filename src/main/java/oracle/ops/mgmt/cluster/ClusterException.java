/*
 * Checked exception for cluster failures, optionally wrapping a cause.
 */
package oracle.ops.mgmt.cluster;

/**
 * Failure of a cluster operation. The error message is the message text, or the cause's text
 * when there is none.
 */
public class ClusterException extends Exception
{
   public ClusterException()
   {
   }

   public ClusterException(String msg)
   {
      super(msg);
   }

   public ClusterException(String msg, Throwable cause)
   {
      super(msg, cause);
   }

   public String getErrorMessage()
   {
      // Falls back to the cause's text only when no message was given; with neither, it returns
      // null.
      if (getMessage() == null && getCause() != null)
         return getCause().getMessage();
      return getMessage();
   }
}
