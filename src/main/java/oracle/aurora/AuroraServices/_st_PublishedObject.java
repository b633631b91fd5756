/*
 * Client stub of PublishedObject's two operations. activate_no_helper returns the reply's object
 * reference without narrowing it. set_attributes marshals through
 * _st_PublishingContext.attributes, so both stubs put the attributes on the wire identically, and
 * ignores the empty reply. Each call loops to resend when the ORB asks for a remarshal.
 */
package oracle.aurora.AuroraServices;

/** Client stub of PublishedObject. */
public class _st_PublishedObject extends org.omg.CORBA.portable.ObjectImpl implements PublishedObject
{
	private static final String[] __ids = { PublishedObjectHelper.id() };

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	public org.omg.CORBA.Object activate_no_helper()
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = _invoke(_request("activate_no_helper", true));
				// The caller gets a bare org.omg.CORBA.Object and must narrow it with the helper
				// of the interface it expects.
				return in.read_Object();
			} catch (org.omg.CORBA.portable.RemarshalException e) {
				// the request is sent again
			} catch (org.omg.CORBA.portable.ApplicationException e) {
				throw new org.omg.CORBA.MARSHAL(e.getId());
			} finally {
				_releaseReply(in);
			}
		}
	}

	public void set_attributes(String owner, String[] read, String[] write, String[] execute)
	{
		while (true) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = _invoke(_st_PublishingContext.attributes(_request("set_attributes", true), owner, read, write, execute));
				return;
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
