/*
 * Marshals ServiceStatus as seven consecutive unsigned longs and describes it with a matching
 * struct TypeCode. read, write and type() all list the members in the same order, dwServiceType
 * first and dwWaitHint last. insert writes a value and decodes it back against type(), and extract
 * checks the TypeCode before reading, so the three must be changed together.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

abstract public class ServiceStatusHelper {

  private static String  _id = "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ServiceObject/ServiceStatus:1.0";

  /**
   * Null until type() first runs; after that every caller gets the same cached TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb () {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, ServiceStatus that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Decoding under type() attaches the TypeCode to the Any alongside the marshalled value.
    a.read_value (out.create_input_stream (), type ());

  } // void insert(a,that)

  public static ServiceStatus extract (org.omg.CORBA.Any a) {

    // TypeCode.equal compares structure, so an Any whose struct has different members or a
    // different repository ID fails here with BAD_TYPECODE.
    if (!a.type ().equal (type ())) {
      throw new org.omg.CORBA.BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());

  } // ServiceStatus extract(a)

  public static org.omg.CORBA.TypeCode type () {

    // Built lazily: seven StructMember entries, one per field, all typed tk_ulong.
    if (_type == null) {

	org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
	org.omg.CORBA.TypeCode _tcOf_members0 = null;
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[0] = new org.omg.CORBA.StructMember (
		"dwServiceType",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[1] = new org.omg.CORBA.StructMember (
		"dwCurrentState",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[2] = new org.omg.CORBA.StructMember (
		"dwControlsAccepted",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[3] = new org.omg.CORBA.StructMember (
		"dwExitCode",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[4] = new org.omg.CORBA.StructMember (
		"dwServiceSpecificExitCode",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[5] = new org.omg.CORBA.StructMember (
		"dwCheckPoint",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[6] = new org.omg.CORBA.StructMember (
		"dwWaitHint",
		_tcOf_members0,
		null);
	_type = _orb ().create_struct_tc (ServiceStatusHelper.id (), "ServiceStatus", _members0);

    } // if

    return _type;
  }

  public static String id () {
    return _id;
  }

  public static ServiceStatus read(org.omg.CORBA.portable.InputStream istream) {

    ServiceStatus value = new ServiceStatus ();
    // Each read_ulong consumes four bytes and returns the raw bits as an int, so an unsigned
    // 3000000000 becomes -1294967296.
    value.dwServiceType = istream.read_ulong ();
    value.dwCurrentState = istream.read_ulong ();
    value.dwControlsAccepted = istream.read_ulong ();
    value.dwExitCode = istream.read_ulong ();
    value.dwServiceSpecificExitCode = istream.read_ulong ();
    value.dwCheckPoint = istream.read_ulong ();
    value.dwWaitHint = istream.read_ulong ();
    return value;

  } // ServiceStatus read(istream)

  public static void write(
    org.omg.CORBA.portable.OutputStream ostream, ServiceStatus value) {

    // Writes mirror read field for field. A negative int goes out as its unsigned bit pattern, so
    // -1 arrives as 4294967295 at an unsigned reader.
    ostream.write_ulong (value.dwServiceType);
    ostream.write_ulong (value.dwCurrentState);
    ostream.write_ulong (value.dwControlsAccepted);
    ostream.write_ulong (value.dwExitCode);
    ostream.write_ulong (value.dwServiceSpecificExitCode);
    ostream.write_ulong (value.dwCheckPoint);
    ostream.write_ulong (value.dwWaitHint);

  } // write(ostream,value);

} // class ServiceStatusHelper
