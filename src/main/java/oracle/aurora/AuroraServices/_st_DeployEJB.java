/*
 * Client stub with no operations of its own; it only reports the DeployEJB repository id.
 */
package oracle.aurora.AuroraServices;

/** Client stub of DeployEJB. */
public class _st_DeployEJB extends org.omg.CORBA.portable.ObjectImpl implements DeployEJB
{
	private static final String[] __ids = { DeployEJBHelper.id() };

	public String[] _ids()
	{
		// The array is cloned, so a caller changing the returned ids cannot alter the shared one.
		return (String[])__ids.clone();
	}

	public DeployEJB _this()
	{
		return this;
	}
}
