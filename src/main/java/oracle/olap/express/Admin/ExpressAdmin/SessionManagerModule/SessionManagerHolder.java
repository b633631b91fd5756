/*
 * Boxes a SessionManager reference in a mutable Streamable so a CORBA call can fill it in or
 * replace it. Each method delegates to SessionManagerHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionManagerHolder implements org.omg.CORBA.portable.Streamable {
	public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager value;

	public SessionManagerHolder() {
	}

	public SessionManagerHolder(
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is) {
		// Goes through SessionManagerHelper.read, which narrows the reference without asking it
		// for its type.
		value = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper
				.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper.write(_os,
				value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper
				.type();
	}
}
