/*
 * Command that asks the native wrapper for one variable and stores the answer as a CommandResult,
 * which callers read with getCommandResult().getEnvironment().
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads an environment variable on the local node.
 */
public class GetEnvironmentCommand extends Command
{
   private String m_variable;

   public GetEnvironmentCommand(String variable)
   {
      m_variable = variable;
   }

   public boolean execute()
   {
      try
      {
         m_commandResult = new CommandResult((new SystemFactory()).CreateSystem().getEnvironment(m_variable));
      }
      catch (Throwable e)
      {
         // Catching Throwable also covers native link errors, and m_commandResult is then left as
         // it was before.
         Trace.out("GetEnvironmentCommand: " + e);
         return false;
      }
      return m_commandResult.getStatus();
   }
}
