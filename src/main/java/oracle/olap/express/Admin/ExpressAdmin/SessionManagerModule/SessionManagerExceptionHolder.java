/*
 * Boxes a SessionManagerException in a mutable Streamable so a CORBA call can fill it in or
 * replace it. _read, _write and _type delegate to SessionManagerExceptionHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionManagerExceptionHolder implements org.omg.CORBA.portable.Streamable {
	public SessionManagerException value;

	public SessionManagerExceptionHolder() {
	}

	public SessionManagerExceptionHolder(
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is) {
		// read checks the leading repository id, so a stream holding another type throws MARSHAL
		// here and value is left unchanged.
		value = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.type();
	}
}
