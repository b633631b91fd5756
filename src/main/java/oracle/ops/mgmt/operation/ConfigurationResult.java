/*
 * Result of a configuration add or remove, holding either an error message copied from the
 * exception or the output lines of a run.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Outcome of adding or removing a cluster database configuration.
 */
public class ConfigurationResult extends OperationResult implements Serializable
{
   private String   m_errorMsg;
   /**
    * Defaults to an empty array, so getOutput returns non-null unless null is passed in.
    */
   private String[] m_output = new String[0];

   public ConfigurationResult(int status)
   {
      super(status);
   }

   public ConfigurationResult(int status, Exception e)
   {
      super(status);
      setException(e);
      m_errorMsg = e.getMessage();
   }

   public ConfigurationResult(int status, String[] output)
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
