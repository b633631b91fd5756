package oracle.express.idl.ExpressModule;

/**
 * Interface used to interrupt a running operation.
 */

public interface InterruptableInterface extends org.omg.CORBA.Object
{
	/**
	 * Requests an interrupt of the current operation.
	 */
	public void interrupt();
}
