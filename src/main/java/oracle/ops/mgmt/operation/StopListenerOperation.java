/*
 * Runs the listener control program's stop command for one listener and maps the outcome to status
 * 0 or 1.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Stops a listener with lsnrctl; with the force flag a listener that is not running still
 * counts as stopped.
 */
public class StopListenerOperation extends ProgramOperation implements Serializable
{
   private String  m_listener;
   private boolean m_force;

   public StopListenerOperation(String listener)
   {
      this(listener, false);
   }

   public StopListenerOperation(String listener, boolean force)
   {
      m_listener = listener;
      m_force = force;
   }

   public OperationResult run()
   {
      int exit = runProgram("lsnrctl", new String[] {"stop", m_listener}, null);
      // With force the status is always 0, whatever the exit code; the output field is passed on
      // either way.
      return new StopListenerResult((succeeded(exit) || m_force) ? 0 : 1, m_output);
   }
}
