/*
 * Synchronized removal of one instance entry of the named database from the configuration device,
 * via a freshly opened RawDeviceConfig; InstanceResult status 0 on success, status 1 with the
 * RawDeviceException otherwise.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Removes an instance from a cluster database. Runs on the coordinator, against the configuration device.
 */
public class RemoveInstanceOperation extends Operation implements Serializable
{
   private String m_opsName;
   private String m_instName;

   public RemoveInstanceOperation(String opsName, String instName)
   {
      // true: only the coordinator runs it.
      super(true);
      m_opsName = opsName;
      m_instName = instName;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         config.removeInstance(m_opsName, m_instName);
         return new InstanceResult(0);
      }
      catch (RawDeviceException e)
      {
         return new InstanceResult(1, e);
      }
   }
}
