/*
 * Synchronized read of one database's configuration from a freshly opened RawDeviceConfig; the
 * configuration travels back in GetConfigurationResult with status 0, and a RawDeviceException
 * yields status 1 with its message.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Reads the configuration of a cluster database. Runs on the coordinator, against the configuration device.
 */
public class GetConfigurationOperation extends Operation implements Serializable
{
   private String m_opsName;

   public GetConfigurationOperation(String opsName)
   {
      // true: only the coordinator runs it.
      super(true);
      m_opsName = opsName;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         return new GetConfigurationResult(0, config.getConfiguration(m_opsName));
      }
      catch (RawDeviceException e)
      {
         return new GetConfigurationResult(1, e);
      }
   }
}
