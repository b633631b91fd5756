/*
 * Marshals FilterStruct to and from CORBA streams and Any values. The stream carries no field
 * names, so read and write must keep the same order: FieldName, ClientType, then OStringValues.
 * insert and extract go through write and read. The TypeCode that type() builds is cached in _type
 * and shared by both.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public abstract class FilterStructHelper {
	/**
	 * Stays null until the first type() call builds it, and is then reused.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct read(
			org.omg.CORBA.portable.InputStream _is) {
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct _result;
		_result = new oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct();
		_result.FieldName = _is.read_string();
		_result.ClientType = _is.read_string();
		// The string array goes through seqOStringsHelper, whose encoding must match the unbounded
		// string sequence declared in type().
		_result.OStringValues = oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.seqOStringsHelper
				.read(_is);
		return _result;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream _os,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct _value) {
		_os.write_string(_value.FieldName);
		_os.write_string(_value.ClientType);
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.seqOStringsHelper
				.write(_os, _value.OStringValues);
	}

	public static void insert(
			org.omg.CORBA.Any _any,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct _value) {
		org.omg.CORBA.portable.OutputStream _os = _any
				.create_output_stream();
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.write(_os, _value);
		// Reading the just-written bytes back into the Any sets both its value and its TypeCode,
		// which extract compares against later.
		_any.read_value(_os.create_input_stream(), type());
	}

	public static oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct extract(
			org.omg.CORBA.Any any) {
		// An Any holding any other TypeCode is refused with BAD_TYPECODE rather than misread as
		// this struct.
		if ((!any.type().equal(type())))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember("FieldName", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

			_members[1] = new org.omg.CORBA.StructMember("ClientType", _orb()
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

			_members[2] = new org.omg.CORBA.StructMember("OStringValues", _orb()
					.create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)),
					null);

			_type = _orb().create_struct_tc(id(), "FilterStruct", _members);
		}
		return _type;
	}

	public static String id() {
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/FilterStruct:1.0";
	}
}
