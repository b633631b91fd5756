/*
 * Runs lsnrctl reload for one listener on the receiving node and returns status 0 only if
 * succeeded accepts the run, always with the output lines.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Makes a listener reread its configuration (lsnrctl reload).
 */
public class ReloadListenerOperation extends ProgramOperation implements Serializable
{
   private String m_listener;

   public ReloadListenerOperation(String listener, String oracleHome)
   {
      m_listener = listener;
      m_oracleHome = oracleHome;
   }

   public OperationResult run()
   {
      int exit = runProgram("lsnrctl", new String[] {"reload", m_listener}, null);
      return new ReloadListenerResult(succeeded(exit) ? 0 : 1, m_output);
   }
}
