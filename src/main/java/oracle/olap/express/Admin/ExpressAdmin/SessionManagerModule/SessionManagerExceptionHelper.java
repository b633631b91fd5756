/*
 * Marshals SessionManagerException, whose wire form is its repository id followed by the string e.
 * write emits the id first, and read checks and consumes it before reading the field, so the two
 * must stay paired. insert and extract reuse them with an exception TypeCode cached in _type.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public abstract class SessionManagerExceptionHelper {
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException read(
			org.omg.CORBA.portable.InputStream _is) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException _result;
		// The leading string must equal id(); any other id raises MARSHAL before e is read.
		if (!_is.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		_result = new oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException();
		_result.e = _is.read_string();
		return _result;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream _os,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException _value) {
		// The id goes first so that read can confirm which exception the stream holds.
		_os.write_string(id());
		_os.write_string(_value.e);
	}

	public static void insert(
			org.omg.CORBA.Any _any,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException _value) {
		org.omg.CORBA.portable.OutputStream _os = _any
				.create_output_stream();
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.write(_os, _value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException extract(
			org.omg.CORBA.Any any) {
		if ((!any.type().equal(type())))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerExceptionHelper
				.read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("e", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

			// Built with create_exception_tc rather than create_struct_tc, so the TypeCode is of
			// exception kind and extract accepts only an Any holding this exception.
			_type = _orb().create_exception_tc(id(), "SessionManagerException", _members);
		}
		return _type;
	}

	public static String id() {
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/SessionManagerException:1.0";
	}
}
