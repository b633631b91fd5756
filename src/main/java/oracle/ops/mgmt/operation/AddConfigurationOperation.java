/*
 * Synchronized operation that opens the configuration device afresh with RawDeviceConfig.init and
 * writes the given configuration to it, answering status 0, or status 1 carrying the
 * RawDeviceException.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Adds the configuration of a cluster database. Runs on the coordinator, against the configuration device.
 */
public class AddConfigurationOperation extends Operation implements Serializable
{
   private ParallelServerConfig m_config;

   public AddConfigurationOperation(ParallelServerConfig psConfig)
   {
      // true makes it synchronized, so only the coordinator runs it and other daemons reject it.
      super(true);
      m_config = psConfig;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         config.addConfiguration(m_config);
         return new ConfigurationResult(0);
      }
      catch (RawDeviceException e)
      {
         return new ConfigurationResult(1, e);
      }
   }
}
