/*
 * Turns generic CORBA object references into SessionManager references and marshals them. narrow
 * is the shared path: bind, read and extract all end in it, and bind and read skip the type check
 * by passing true. References go on the wire with write_Object and come back with read_Object. The
 * interface TypeCode is built once and cached.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public abstract class SessionManagerHelper {
	private static org.omg.CORBA.TypeCode _type;

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager narrow(
			org.omg.CORBA.Object obj) {
		// Passes false, so a reference not already of this interface is kept only if
		// obj._is_a(id()) answers true.
		return narrow(obj, false);
	}

	private static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager narrow(
			org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager)
			return (oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager) obj;
		// With is_a true the _is_a call is never made. A false answer from _is_a yields null
		// rather than an exception.
		if ((is_a || obj._is_a(id()))) {
			// Copies obj's delegate onto both tmp and the object from tmp._this(), then returns
			// tmp._this().
			_st_SessionManager tmp = new _st_SessionManager();
			((org.omg.CORBA.portable.ObjectImpl) tmp)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) tmp._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			return tmp._this();
		}
		return null;
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager bind(
			org.omg.CORBA.ORB orb) {

		// Passes null for the name, name server and options, and lets the four-argument bind hand
		// them to the ORB.
		return bind(orb, null, null, null);
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager bind(
			org.omg.CORBA.ORB orb, java.lang.String name) {

		return bind(orb, name, null, null);
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager bind(
			org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String name_server,
			org.omg.CORBA.BindOptions options) {
		org.omg.CORBA.Object tmp;
		// Only a com.valrovio.vbroker.orb.ORB supports bind. Any other ORB gets BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			tmp = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), name, name_server, options);
		else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// The ORB looked the object up by this interface's repository id, so true skips the _is_a
		// check.
		return narrow(tmp, true);
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager read(
			org.omg.CORBA.portable.InputStream _is) {
		// Passing true trusts the stream's reference to be a SessionManager. A null reference read
		// here comes back as null.
		return narrow(_is.read_Object(),
				true);
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream _os,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager _value) {
		_os.write_Object(_value);
	}

	public static void insert(
			org.omg.CORBA.Any _any,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager _value) {
		org.omg.CORBA.portable.OutputStream _os = _any
				.create_output_stream();
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper
				.write(_os, _value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager extract(
			org.omg.CORBA.Any any) {
		if ((!any.type().equal(type())))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerHelper
				.read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		// An interface TypeCode carries only the id and name, so no member list is needed.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "SessionManager");

		return _type;
	}

	public static String id() {
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/SessionManager:1.0";
	}
}
