/*
 * Carries the running state of an instance's listeners and the space-joined last output lines of
 * those that failed, which is empty when none failed.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Whether the listeners of an instance run: ParallelServer.ALL_RUNNING, SOME_RUNNING or
 * NONE_RUNNING.
 */
public class CheckListenerResult extends OperationResult implements Serializable
{
   private int    m_runningStatus;
   private String m_errorMsg;

   public CheckListenerResult(int status, int runningStatus, String errorMsg)
   {
      super(status);
      m_runningStatus = runningStatus;
      m_errorMsg = errorMsg;
   }

   public int getRunningStatus()
   {
      return m_runningStatus;
   }

   public String getErrorMsg()
   {
      return m_errorMsg;
   }
}
