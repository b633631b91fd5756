/*
 * Holds the status of a listener start with either the exception and its message or the captured
 * output lines.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Output of a listener start.
 */
public class StartListenerResult extends OperationResult implements Serializable
{
   private String   m_errorMsg;
   /**
    * Defaults to an empty array; getOutput returns null only if the output constructor received
    * null.
    */
   private String[] m_output = new String[0];

   public StartListenerResult(int status)
   {
      super(status);
   }

   public StartListenerResult(int status, Exception e)
   {
      super(status);
      setException(e);
      m_errorMsg = e.getMessage();
   }

   public StartListenerResult(int status, String[] output)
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
