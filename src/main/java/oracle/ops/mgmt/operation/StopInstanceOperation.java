/*
 * Reuses the startup operation's constructor and script helper, but feeds a shutdown script to the
 * SQL client and reports status 0 or 1.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Shuts an instance down on its node: "shutdown &lt;type&gt;" in the line-mode SQL client.
 */
public class StopInstanceOperation extends StartInstanceOperation implements Serializable
{
   public StopInstanceOperation(String instName, String type, String[] env)
   {
      super(instName, type, env);
   }

   public OperationResult run()
   {
      // -S silences the client and /NOLOG starts it without a login; only the exit code decides
      // the status.
      int exit = runProgram("sqlplus", new String[] {"-S", "/NOLOG"}, script("shutdown"));
      return new StopInstanceResult(succeeded(exit) ? 0 : 1, m_output);
   }
}
