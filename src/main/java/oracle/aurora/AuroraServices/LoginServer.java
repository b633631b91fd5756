/*
 * Declares the remote login; _st_LoginServer marshals its three strings and returns the server's
 * boolean.
 */
package oracle.aurora.AuroraServices;

/**
 * The login object of a session (/etc/login): logs the session in as a database user.
 */
public interface LoginServer extends com.inprise.vbroker.CORBA.Object
{
	public boolean login (String user, String password, String role);
}
