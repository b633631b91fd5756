/*
 * Base class of the commands that ClusterConfig.submit runs; subclasses may store their outcome in
 * m_commandResult.
 */
package oracle.ops.mgmt.command;

/**
 * A unit of work submitted to the cluster. execute returns true when the command ran.
 */
public abstract class Command
{
   protected CommandResult m_commandResult;

   public abstract boolean execute();

   public CommandResult getCommandResult()
   {
      return m_commandResult;
   }
}
