/*
 * Separates service creation or deletion failures from other cluster database failures; it adds no
 * state to its base class.
 */
package oracle.ops.mgmt.database;

/**
 * The Windows service of an instance could not be created or deleted.
 */
public class OracleServiceException extends ParallelServerException
{
   public OracleServiceException()
   {
   }

   public OracleServiceException(String msg)
   {
      super(msg);
   }
}
