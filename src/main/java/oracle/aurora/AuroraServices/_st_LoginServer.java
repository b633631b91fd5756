/*
 * Client stub of login. It writes user, password and role in that order and reads one boolean
 * reply. A remarshal request sends everything again, and an application exception becomes MARSHAL.
 */
package oracle.aurora.AuroraServices;

/** Client stub of LoginServer. */
public class _st_LoginServer extends org.omg.CORBA.portable.ObjectImpl implements LoginServer
{
	private static final String[] __ids = { LoginServerHelper.id() };

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	public boolean login(String user, String password, String role)
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request("login", true);
				// A null user or password is not replaced as role is, so write_string receives it
				// as given.
				out.write_string(user);
				out.write_string(password);
				// no role is sent as an empty one
				out.write_string(role == null ? "" : role);
				in = _invoke(out);
				return in.read_boolean();
			} catch (org.omg.CORBA.portable.RemarshalException e) {
				// the request is sent again
			} catch (org.omg.CORBA.portable.ApplicationException e) {
				throw new org.omg.CORBA.MARSHAL(e.getId());
			} finally {
				_releaseReply(in);
			}
		}
	}
}
