/*
 * Single remote operation: argv carries the command line in, and output is an out parameter the
 * call fills.
 */
package oracle.aurora.AuroraServices;

/**
 * The session shell's agent in the server (/etc/shellAgent): runs a shell command line and hands
 * its output back in output.
 */
public interface ShellAgent extends com.inprise.vbroker.CORBA.Object
{
	public void invoke_command (String[] argv, org.omg.CORBA.StringHolder output);
}
