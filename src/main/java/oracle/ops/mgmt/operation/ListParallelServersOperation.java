/*
 * Synchronized: the coordinator opens RawDeviceConfig and returns the enumerated databases in a
 * ListParallelServersResult. On a RawDeviceException it returns a plain OperationResult with
 * status 1, so callers must check the status before casting.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Lists the cluster databases. Runs on the coordinator, against the configuration device.
 */
public class ListParallelServersOperation extends Operation implements Serializable
{
   public ListParallelServersOperation()
   {
      super(true);
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         return new ListParallelServersResult(0, config.enumerateOPS());
      }
      catch (RawDeviceException e)
      {
         OperationResult result = new OperationResult(1);
         result.setException(e);
         return result;
      }
   }
}
