/*
 * A CORBA user exception carrying one string, e. toString marshals it into an Any through
 * SessionManagerExceptionHelper and returns the ORB's rendering.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionManagerException extends org.omg.CORBA.UserException {
	public java.lang.String e;

	public SessionManagerException() {
	}

	public SessionManagerException(java.lang.String e) {
		this.e = e;
	}

	public String toString() {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any = orb.create_any();

		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.insert(any, this);
		return any.toString();
	}
}
