/*
 * Synchronized rename of an instance entry from the old to the new name within the named database
 * on the configuration device; InstanceResult status 0 on success, status 1 carrying the
 * RawDeviceException and its message.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Renames an instance of a cluster database. Runs on the coordinator, against the configuration device.
 */
public class RenameInstanceOperation extends Operation implements Serializable
{
   private String m_opsName;
   private String m_oldName;
   private String m_newName;

   public RenameInstanceOperation(String opsName, String oldName, String newName)
   {
      // Runs only on the coordinator; other daemons reject it.
      super(true);
      m_opsName = opsName;
      m_oldName = oldName;
      m_newName = newName;
   }

   public OperationResult run()
   {
      try
      {
         RawDeviceConfig config = RawDeviceConfig.init();
         config.renameInstance(m_opsName, m_oldName, m_newName);
         return new InstanceResult(0);
      }
      catch (RawDeviceException e)
      {
         return new InstanceResult(1, e);
      }
   }
}
