/*
 * Synchronized: the coordinator opens RawDeviceConfig afresh and deletes the named database's
 * configuration, answering ConfigurationResult status 0, or status 1 with the RawDeviceException
 * and its message.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Removes the configuration of a cluster database. Runs on the coordinator, against the configuration device.
 */
public class RemoveConfigurationOperation extends Operation implements Serializable
{
   private String m_opsName;

   public RemoveConfigurationOperation(String opsName)
   {
      // Other daemons answer it with reject.
      super(true);
      m_opsName = opsName;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         config.removeConfiguration(m_opsName);
         return new ConfigurationResult(0);
      }
      catch (RawDeviceException e)
      {
         return new ConfigurationResult(1, e);
      }
   }
}
