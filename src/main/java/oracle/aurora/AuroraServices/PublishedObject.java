/*
 * Remote interface of a published namespace entry. activate_no_helper returns the activated server
 * object as a plain CORBA reference. set_attributes sends a new owner and new read, write and
 * execute lists.
 */
package oracle.aurora.AuroraServices;

/**
 * An object published in the session namespace: activating it makes its server object in the
 * caller's session. The attributes are the owner and the schemas that may read, write and
 * execute it.
 */
public interface PublishedObject extends com.inprise.vbroker.CORBA.Object
{
	public org.omg.CORBA.Object activate_no_helper ();

	public void set_attributes (String owner, String[] read, String[] write, String[] execute);
}
