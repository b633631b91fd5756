/*
 * Boxes an int array as a Streamable so a CORBA call can fill or replace it. Reading, writing and
 * the TypeCode all delegate to SessionHandleArrayHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionHandleArrayHolder implements org.omg.CORBA.portable.Streamable {
	public int value[];

	public SessionHandleArrayHolder() {
	}

	public SessionHandleArrayHolder(final int _v[]) {
		// Stores the given array reference, not a copy, so later changes to that array are seen by
		// _write.
		this.value = _v;
	}

	public void _read(final org.omg.CORBA.portable.InputStream _is) {
		this.value = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionHandleArrayHelper
				.read(_is);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream _os) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionHandleArrayHelper
				.write(_os, this.value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionHandleArrayHelper
				.type();
	}
}
