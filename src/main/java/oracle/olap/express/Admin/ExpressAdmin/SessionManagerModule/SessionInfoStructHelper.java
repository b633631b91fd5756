/*
 * Converts SessionInfoStruct to and from CORBA streams and Any values. read, write and type() each
 * list the nineteen fields in the same order. The stream carries no names or tags, so a change to
 * one of the three must be mirrored in the other two, or every later field is read from the wrong
 * position. insert runs write and replays the bytes into the Any under type(); extract checks that
 * TypeCode before running read. The TypeCode is built once and cached.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public abstract class SessionInfoStructHelper {
	/**
	 * Null until the first type() call builds the struct TypeCode.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static SessionInfoStruct read(org.omg.CORBA.portable.InputStream _is) {
		final oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct _result;
		// Fields are filled in wire order, and the order of these reads is the contract with write
		// below.
		_result = new oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct();
		_result.client = _is.read_string();
		_result.state = _is.read_string();
		// A ulong arrives in a signed int, so 4294967295 on the wire reads back as -1.
		_result.sessionworkspace = _is.read_ulong();
		_result.transactioncputimebase = _is.read_double();
		_result.transactioncputime = _is.read_double();
		_result.totaltransactioncputime = _is.read_double();
		_result.avgtransactioncputime = _is.read_double();
		_result.userID = _is.read_string();
		_result.machine = _is.read_string();
		_result.domain = _is.read_string();
		_result.thread = _is.read_ulong();
		_result.totaltransactions = _is.read_double();
		// transactiontimebase is the only signed long in the struct, matching the tk_long member
		// at index 12 in type().
		_result.transactiontimebase = _is.read_long();
		_result.totaltransactiontime = _is.read_double();
		_result.avgtransactiontime = _is.read_double();
		// The two sess_tm values are decoded in place by sess_tmHelper, so the stream position
		// after them depends on what that helper consumes.
		_result.sessionstarttime = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper
				.read(_is);
		_result.transactionstarttime = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper
				.read(_is);
		_result.splcommand = _is.read_string();
		_result.hwsParent = _is.read_ulong();
		return _result;
	}

	/**
	 * Each write call must use the same primitive as the matching read call; for example,
	 * sessionworkspace goes out with write_ulong and comes back with read_ulong.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _os, SessionInfoStruct _value) {
		_os.write_string(_value.client);
		_os.write_string(_value.state);
		_os.write_ulong(_value.sessionworkspace);
		_os.write_double(_value.transactioncputimebase);
		_os.write_double(_value.transactioncputime);
		_os.write_double(_value.totaltransactioncputime);
		_os.write_double(_value.avgtransactioncputime);
		_os.write_string(_value.userID);
		_os.write_string(_value.machine);
		_os.write_string(_value.domain);
		_os.write_ulong(_value.thread);
		_os.write_double(_value.totaltransactions);
		_os.write_long(_value.transactiontimebase);
		_os.write_double(_value.totaltransactiontime);
		_os.write_double(_value.avgtransactiontime);
		// Start times are delegated to sess_tmHelper, the same helper that read uses and whose
		// TypeCode type() embeds.
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper.write(_os,
				_value.sessionstarttime);
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper.write(_os,
				_value.transactionstarttime);
		_os.write_string(_value.splcommand);
		_os.write_ulong(_value.hwsParent);
	}

	public static void insert(org.omg.CORBA.Any _any, SessionInfoStruct _value) {
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper.write(
				_os, _value);
		// Replaying the written bytes into the Any gives it both the value and this TypeCode,
		// which extract compares against later.
		_any.read_value(_os.create_input_stream(), type());
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct extract(
			org.omg.CORBA.Any any) {
		// equal compares the whole TypeCode, so an Any carrying a struct with other members or
		// another repository id is refused with BAD_TYPECODE.
		if ((!any.type().equal(type())))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper
				.read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Nineteen members, one per field, indexed 0 to 18 in the order read and write use.
			final org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[19];
			_members[0] = new org.omg.CORBA.StructMember("client", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

			_members[1] = new org.omg.CORBA.StructMember("state", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string), null);

			_members[2] = new org.omg.CORBA.StructMember("sessionworkspace", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);

			_members[3] = new org.omg.CORBA.StructMember("transactioncputimebase", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			_members[4] = new org.omg.CORBA.StructMember("transactioncputime", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			_members[5] = new org.omg.CORBA.StructMember("totaltransactioncputime", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			_members[6] = new org.omg.CORBA.StructMember("avgtransactioncputime", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			_members[7] = new org.omg.CORBA.StructMember("userID", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string), null);

			_members[8] = new org.omg.CORBA.StructMember("machine", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string), null);

			_members[9] = new org.omg.CORBA.StructMember("domain", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string), null);

			_members[10] = new org.omg.CORBA.StructMember("thread", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_ulong), null);

			_members[11] = new org.omg.CORBA.StructMember("totaltransactions", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			// tk_long here matches the write_long and read_long calls for transactiontimebase; the
			// other int fields are tk_ulong.
			_members[12] = new org.omg.CORBA.StructMember("transactiontimebase", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);

			_members[13] = new org.omg.CORBA.StructMember("totaltransactiontime", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			_members[14] = new org.omg.CORBA.StructMember("avgtransactiontime", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);

			// The nested TypeCode comes from sess_tmHelper.type(), so this struct's TypeCode
			// embeds that of sess_tm at index 15 and again at index 16.
			_members[15] = new org.omg.CORBA.StructMember("sessionstarttime",
					oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper
							.type(), null);

			_members[16] = new org.omg.CORBA.StructMember("transactionstarttime",
					oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tmHelper
							.type(), null);

			_members[17] = new org.omg.CORBA.StructMember("splcommand", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

			_members[18] = new org.omg.CORBA.StructMember("hwsParent", _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_ulong), null);

			// The repository id from id() and the name SessionInfoStruct go into the TypeCode that
			// extract's equal check compares.
			_type = _orb().create_struct_tc(id(), "SessionInfoStruct", _members);
		}
		return _type;
	}

	public static String id() {
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/SessionInfoStruct:1.0";
	}
}
