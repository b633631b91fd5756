/*
 * Boxes a SessionInfoStruct in a mutable Streamable so a CORBA call can fill it in or replace it.
 * Each Streamable method delegates to SessionInfoStructHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionInfoStructHolder implements org.omg.CORBA.portable.Streamable {
	public SessionInfoStruct value;

	public SessionInfoStructHolder() {
	}

	public SessionInfoStructHolder(
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is) {
		// Replaces value with a new object built by read rather than updating the old one.
		this.value = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper
				.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper.write(
				_os, this.value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper
				.type();
	}
}
