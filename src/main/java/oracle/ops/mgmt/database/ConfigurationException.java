/*
 * Subtype of ParallelServerException carrying an optional message and no cause.
 */
package oracle.ops.mgmt.database;

/**
 * The cluster database configuration could not be read or changed.
 */
public class ConfigurationException extends ParallelServerException
{
   public ConfigurationException()
   {
   }

   public ConfigurationException(String msg)
   {
      super(msg);
   }
}
