/*
 * Streamable holder for one DeployEJB reference, so it can travel as an out or inout parameter.
 * Reading, writing and the type code all go through DeployEJBHelper.
 */
package oracle.aurora.AuroraServices;

public final class DeployEJBHolder implements org.omg.CORBA.portable.Streamable
{
	public DeployEJB value;

	public DeployEJBHolder() {}

	public DeployEJBHolder(DeployEJB value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DeployEJBHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DeployEJBHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DeployEJBHelper.write(out, value);
	}
}
