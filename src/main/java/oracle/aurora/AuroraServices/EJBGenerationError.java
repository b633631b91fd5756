/*
 * CORBA user exception that carries a wide-string message. toString renders it by inserting this
 * exception into a fresh Any from the default ORB.
 */
package oracle.aurora.AuroraServices;

public final class EJBGenerationError extends org.omg.CORBA.UserException
{
	public String msg;

	public EJBGenerationError() {}

	public EJBGenerationError(String msg) {
		this.msg = msg;
	}

	public String toString() {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any = orb.create_any();
		oracle.aurora.AuroraServices.EJBGenerationErrorHelper.insert(any, this);
		return any.toString();
	}
}
