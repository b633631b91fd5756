package oracle.aurora.AuroraServices;

/**
 * The logout object of a session (/etc/logout): ends the session.
 */
public interface LogoutServer extends com.inprise.vbroker.CORBA.Object
{
	public boolean logout ();
}
