/*
 * Converts ServiceVersion to and from CORBA streams and Any values. read and write move the five
 * strings in the fixed order sVersion, sBuild, sOSFamily, sPlatform, sCopyright, and type() builds
 * the matching struct TypeCode once. insert and extract layer the Any handling on these, so any
 * field change must be made in all three places.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

abstract public class ServiceVersionHelper {

  private static String  _id = "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ServiceObject/ServiceVersion:1.0";

  /**
   * Cached TypeCode, filled on the first type() call and reused by insert, extract and
   * ServiceVersionHolder.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb () {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, ServiceVersion that) {

    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any takes its contents by decoding the just-written bytes against type(), so a write
    // order that disagrees with the TypeCode would scramble the fields.
    a.read_value (out.create_input_stream (), type ());

  } // void insert(a,that)

  public static ServiceVersion extract (org.omg.CORBA.Any a) {

    // Rejects an Any of any other type with BAD_TYPECODE before any string is read.
    if (!a.type ().equal (type ())) {
      throw new org.omg.CORBA.BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());

  } // ServiceVersion extract(a)

  public static org.omg.CORBA.TypeCode type () {

    if (_type == null) {

	org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
	org.omg.CORBA.TypeCode _tcOf_members0 = null;
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[0] = new org.omg.CORBA.StructMember (
		"sVersion",
		_tcOf_members0,
		null);

	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[1] = new org.omg.CORBA.StructMember (
		"sBuild",
		_tcOf_members0,
		null);

        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[2] = new org.omg.CORBA.StructMember (
		"sOSFamily",
		_tcOf_members0,
		null);

	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[3] = new org.omg.CORBA.StructMember (
		"sPlatform",
		_tcOf_members0,
		null);

	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[4] = new org.omg.CORBA.StructMember (
		"sCopyright",
		_tcOf_members0,
		null);

	_type = _orb ().create_struct_tc (ServiceVersionHelper.id (), "ServiceVersion", _members0);

    } // if

    return _type;
  }//type()

  public static String id () {
    return _id;
  }

  public static ServiceVersion read(org.omg.CORBA.portable.InputStream istream) {

    ServiceVersion value = new ServiceVersion ();
    // Strings are read strictly in write order. Because all five share one type, reordering on
    // only one side just swaps values between fields without raising an error.
    value.sVersion = istream.read_string ();
    value.sBuild = istream.read_string ();
    value.sOSFamily = istream.read_string ();
    value.sPlatform = istream.read_string ();
    value.sCopyright = istream.read_string ();
    return value;

  } // ServiceVersion read(istream)

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ServiceVersion value) {

    ostream.write_string (value.sVersion);
    ostream.write_string (value.sBuild);
    ostream.write_string (value.sOSFamily);
    ostream.write_string (value.sPlatform);
    ostream.write_string (value.sCopyright);

  } // write(ostream,value)

} // class ServiceVersionHelper
