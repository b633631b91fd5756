/*
 * Streamable holder for one Executable reference, so it can travel as an out or inout parameter.
 * Reading, writing and the type code delegate to ExecutableHelper.
 */
package oracle.aurora.AuroraServices;

public final class ExecutableHolder implements org.omg.CORBA.portable.Streamable
{
	public Executable value;

	public ExecutableHolder() {}

	public ExecutableHolder(Executable value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = ExecutableHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ExecutableHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		ExecutableHelper.write(out, value);
	}
}
