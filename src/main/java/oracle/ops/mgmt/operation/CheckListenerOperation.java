/*
 * Gets the instance's listeners from GetListenerOperation.listenerNames, runs lsnrctl status on
 * each and counts the successes into a running state; the result status is always 0.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.database.ParallelServer;

/**
 * Asks lsnrctl for the status of each listener of the instance and tells whether all, some or none
 * of them run.
 */
public class CheckListenerOperation extends ProgramOperation implements Serializable
{
   private String m_instName;

   public CheckListenerOperation(String instName, String oracleHome, String[] env)
   {
      m_instName = instName;
      m_oracleHome = oracleHome;
      m_env = env;
   }

   public OperationResult run()
   {
      String[] listeners = GetListenerOperation.listenerNames(m_oracleHome, m_instName);
      int running = 0;
      StringBuffer errors = new StringBuffer();
      for (int i = 0; i < listeners.length; i++)
      {
         // A listener counts as running only if succeeded accepts its run; otherwise the last line
         // of that run, which is all m_output now holds, is kept as its error.
         if (succeeded(runProgram("lsnrctl", new String[] {"status", listeners[i]}, null)))
            running++;
         else if (m_output.length > 0)
            errors.append(m_output[m_output.length - 1]).append(' ');
      }
      // E.g. 3 listeners with 2 up give SOME_RUNNING; no listeners at all give NONE_RUNNING,
      // because running == 0 is tested first.
      int state = (running == 0) ? ParallelServer.NONE_RUNNING
                : (running == listeners.length) ? ParallelServer.ALL_RUNNING : ParallelServer.SOME_RUNNING;
      return new CheckListenerResult(0, state, errors.toString().trim());
   }
}
