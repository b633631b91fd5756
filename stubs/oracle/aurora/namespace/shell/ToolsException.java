// Stand-in for the session shell's tool error: a shell command or connection failed, with the
// message the shell prints.
package oracle.aurora.namespace.shell;

public class ToolsException extends Exception
{
  public ToolsException(String message)
  {
    super(message);
  }
}
