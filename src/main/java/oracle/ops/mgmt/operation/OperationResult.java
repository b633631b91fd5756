/*
 * Base result sent back from a daemon: a status and an optional exception, with getErrorMessage
 * deriving its text from that exception. Subclasses that keep their own message override
 * getErrorMessage.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Outcome of an operation: status 0 is success, 1 a failure of the operation, 2 a failure to
 * run it.
 */
public class OperationResult implements Serializable
{
   static final long serialVersionUID = 4309211346231318012L;

   private int       m_status;
   private Exception m_exception;

   public OperationResult(int status)
   {
      m_status = status;
   }

   public int getStatus()
   {
      return m_status;
   }

   public void setException(Exception e)
   {
      m_exception = e;
   }

   public Exception getException()
   {
      return m_exception;
   }

   public String getErrorMessage()
   {
      return m_exception == null ? null : m_exception.getMessage();
   }
}
