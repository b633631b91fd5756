/*
 * Not synchronized, so the node that receives it starts its own instance: script builds a client
 * script that connects and issues the command, and run feeds it to sqlplus -S /NOLOG through
 * runProgram.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.database.Credentials;

/**
 * Starts an instance on its node with the line-mode SQL client: "startup &lt;options&gt;",
 * connected with the credentials, or "/ as sysdba" without them.
 */
public class StartInstanceOperation extends ProgramOperation implements Serializable
{
   private String      m_instName;
   private String      m_options;
   private Credentials m_credentials;

   public StartInstanceOperation(String instName, String options, String[] env)
   {
      m_instName = instName;
      m_options = options;
      m_env = env;
   }

   public void setCredentials(Credentials credentials)
   {
      m_credentials = credentials;
   }

   protected String script(String command)
   {
      // E.g. no credentials and options mount give "connect / as sysdba", "startup mount" and
      // "exit" on three lines; exit ends the session so the client returns.
      String connect = (m_credentials == null) ? "/ as sysdba" : m_credentials.getConnectString();
      return "connect " + connect + "\n" + command
             + (m_options == null ? "" : " " + m_options) + "\nexit\n";
   }

   public OperationResult run()
   {
      int exit = runProgram("sqlplus", new String[] {"-S", "/NOLOG"}, script("startup"));
      return new StartInstanceResult(succeeded(exit) ? 0 : 1, m_output);
   }
}
