/*
 * Checked exception with an optional message and no cause.
 */
package oracle.ops.mgmt.cluster;

/**
 * A path could not be checked for being shared among the nodes.
 */
public class SharedDeviceException extends Exception
{
   public SharedDeviceException()
   {
   }

   public SharedDeviceException(String msg)
   {
      super(msg);
   }
}
