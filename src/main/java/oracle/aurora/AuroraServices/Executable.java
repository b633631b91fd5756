/*
 * CORBA interface: main takes arguments, returns an int and fills sysOut.
 */
package oracle.aurora.AuroraServices;

public interface Executable extends com.inprise.vbroker.CORBA.Object
{
	public int main (org.omg.CORBA.StringHolder sysOut, String[] argv);
}
