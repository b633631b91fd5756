/*
 * Boxes a FilterStruct in a mutable Streamable so a CORBA call can fill it in or replace it.
 * _read, _write and _type each delegate to FilterStructHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class FilterStructHolder implements org.omg.CORBA.portable.Streamable {
	public FilterStruct value;

	public FilterStructHolder() {
	}

	public FilterStructHolder(
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is) {
		// Replaces value with a new object built by read instead of updating the old one in place.
		value = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.type();
	}
}
