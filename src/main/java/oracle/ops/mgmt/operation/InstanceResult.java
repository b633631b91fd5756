/*
 * Result of the instance configuration operations: status alone on success, or status with the
 * exception and a copy of its message on failure; a third constructor carries output lines
 * instead.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Outcome of adding, removing, renaming or moving an instance.
 */
public class InstanceResult extends OperationResult implements Serializable
{
   private String   m_errorMsg;
   private String[] m_output = new String[0];

   public InstanceResult(int status)
   {
      super(status);
   }

   public InstanceResult(int status, Exception e)
   {
      super(status);
      setException(e);
      m_errorMsg = e.getMessage();
   }

   public InstanceResult(int status, String[] output)
   {
      super(status);
      m_output = output;
   }

   public String getErrorMessage()
   {
      return m_errorMsg;
   }

   public String[] getOutput()
   {
      return m_output;
   }
}
