/*
 * Common checked base of the cluster database exceptions, so callers can catch them all together.
 */
package oracle.ops.mgmt.database;

/**
 * Failure of a cluster database operation.
 */
public class ParallelServerException extends Exception
{
   public ParallelServerException()
   {
   }

   public ParallelServerException(String msg)
   {
      super(msg);
   }
}
