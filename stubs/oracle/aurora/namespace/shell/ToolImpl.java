// Stand-in for the session shell's command base class: a command takes its arguments, then runs
// in the shell's JNDI environment, which a command started by another one takes over.
package oracle.aurora.namespace.shell;

import java.util.Hashtable;

import javax.naming.NamingException;

public abstract class ToolImpl
{
  protected Hashtable environment = new Hashtable();

  public abstract void parseArgs(String[] args);

  public abstract void invoke() throws NamingException;

  /** Runs in the environment of tool, the command that started this one. */
  public void initializeFrom(ToolImpl tool)
  {
    environment = tool.environment;
  }
}
