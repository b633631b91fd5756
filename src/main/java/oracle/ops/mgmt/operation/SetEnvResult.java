/*
 * Result of an environment variable change: status alone, status with the exception and a copy of
 * its message, or status with output lines; getOutput is an empty array unless output was given.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Outcome of setting an environment variable of a cluster database.
 */
public class SetEnvResult extends OperationResult implements Serializable
{
   private String   m_errorMsg;
   private String[] m_output = new String[0];

   public SetEnvResult(int status)
   {
      super(status);
   }

   public SetEnvResult(int status, Exception e)
   {
      super(status);
      setException(e);
      m_errorMsg = e.getMessage();
   }

   public SetEnvResult(int status, String[] output)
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
