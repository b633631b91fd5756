/*
 * Records the given database, instance and node names on the configuration device through a
 * freshly opened RawDeviceConfig; success is InstanceResult status 0, and a RawDeviceException
 * becomes status 1 with the exception and its message.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Adds an instance on a node to a cluster database. Runs on the coordinator, against the configuration device.
 */
public class AddInstanceOperation extends Operation implements Serializable
{
   private String m_opsName;
   private String m_instName;
   private String m_nodeName;

   public AddInstanceOperation(String opsName, String instName, String nodeName)
   {
      // Synchronized, so it runs only on the coordinator.
      super(true);
      m_opsName = opsName;
      m_instName = instName;
      m_nodeName = nodeName;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         config.addInstance(m_opsName, m_instName, m_nodeName);
         return new InstanceResult(0);
      }
      catch (RawDeviceException e)
      {
         return new InstanceResult(1, e);
      }
   }
}
