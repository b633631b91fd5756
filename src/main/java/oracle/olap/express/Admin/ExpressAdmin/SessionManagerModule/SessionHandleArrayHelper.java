/*
 * Marshals an int array as a CORBA sequence of unsigned longs, registered under the alias name
 * SessionHandleArray. The length goes first as a signed long, and each element follows as a ulong.
 * insert and extract wrap the same encoding in an Any, checked against the cached alias TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public abstract class SessionHandleArrayHelper {
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static int[] read(final org.omg.CORBA.portable.InputStream _is) {
		// The count read here sizes the array directly: a count of 3 leads to three ulong reads. A
		// negative count makes the allocation throw NegativeArraySizeException.
		final int _result[] = new int[_is.read_long()];

		for (int i = 0; i < _result.length; i++)
			_result[i] = _is.read_ulong();

		return _result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _os, final int _s[]) {
		_os.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
			_os.write_ulong(_s[i]);
	}

	public static void insert(final org.omg.CORBA.Any _any, final int _v[]) {
		final org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionHandleArrayHelper
				.write(_os, _v);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static int[] extract(final org.omg.CORBA.Any any) {
		if ((!any.type().equal(type())))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionHandleArrayHelper
				.read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			final org.omg.CORBA.TypeCode _s = _orb().create_sequence_tc(0,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));

			// The alias wraps the sequence TypeCode, and TypeCode.equal tells them apart, so
			// extract accepts only an Any typed with this alias.
			_type = _orb().create_alias_tc(id(), "SessionHandleArray", _s);
		}
		return _type;
	}

	public static String id() {
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/SessionHandleArray:1.0";
	}
}
