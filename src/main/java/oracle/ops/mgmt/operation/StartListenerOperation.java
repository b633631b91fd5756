/*
 * Runs the listener control program for one listener and maps its exit code to status 0 on success
 * and 1 otherwise, handing the inherited output field to the result.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Starts a listener with lsnrctl. The force flag first stops a listener that still runs.
 */
public class StartListenerOperation extends ProgramOperation implements Serializable
{
   protected String  m_listener;
   protected boolean m_force;

   public StartListenerOperation(String listener, String oracleHome)
   {
      this(listener, oracleHome, false);
   }

   public StartListenerOperation(String listener, String oracleHome, boolean force)
   {
      m_listener = listener;
      m_oracleHome = oracleHome;
      m_force = force;
   }

   public OperationResult run()
   {
      // The stop's exit code is ignored, so a forced start of a listener that is not running still
      // goes on to the start command, and only the start decides the status.
      if (m_force)
         runProgram("lsnrctl", new String[] {"stop", m_listener}, null);
      int exit = runProgram("lsnrctl", new String[] {"start", m_listener}, null);
      return new StartListenerResult(succeeded(exit) ? 0 : 1, m_output);
   }
}
