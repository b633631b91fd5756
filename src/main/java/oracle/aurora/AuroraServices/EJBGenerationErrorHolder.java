/*
 * Streamable holder for one EJBGenerationError, letting the exception be passed as an out or inout
 * parameter. Stream reading, writing and its type code all go through EJBGenerationErrorHelper.
 */
package oracle.aurora.AuroraServices;

public final class EJBGenerationErrorHolder implements org.omg.CORBA.portable.Streamable
{
	public EJBGenerationError value;

	public EJBGenerationErrorHolder() {}

	public EJBGenerationErrorHolder(EJBGenerationError value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = EJBGenerationErrorHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type() {
		return EJBGenerationErrorHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		EJBGenerationErrorHelper.write(out, value);
	}
}
