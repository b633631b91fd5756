// Stand-in for the session shell's connection type: how the shell reaches a server's session
// (initialize with the JNDI environment, run command lines, close).
package oracle.aurora.namespace.shell;

import java.util.Hashtable;

public interface ShellConnection
{
  void initialize(Hashtable environment) throws ToolsException;

  /** Runs one command line in the session; true when the shell should exit. */
  boolean invoke_command(String[] argv) throws ToolsException;

  void close() throws ToolsException;
}
