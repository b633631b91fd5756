/*
 * Client stub of logout. The request carries no arguments and the reply is one boolean. The loop
 * resends on remarshal, and each reply is released in finally.
 */
package oracle.aurora.AuroraServices;

/** Client stub of LogoutServer. */
public class _st_LogoutServer extends org.omg.CORBA.portable.ObjectImpl implements LogoutServer
{
	private static final String[] __ids = { LogoutServerHelper.id() };

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	public boolean logout()
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = _invoke(_request("logout", true));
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
