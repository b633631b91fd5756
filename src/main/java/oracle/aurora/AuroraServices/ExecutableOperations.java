/*
 * Operations side of Executable, implemented by ExecutableImpl; main returns an int.
 */
package oracle.aurora.AuroraServices;

public interface ExecutableOperations
{
	public int main (org.omg.CORBA.StringHolder sysOut, String[] argv);
}
