/*
 * Marshals ExportKeyStruct to and from CORBA streams and Any values, and describes it with a
 * TypeCode. write and read handle the members in the fixed order fullkeyname then values. insert
 * and extract build on them, attaching or checking the TypeCode that type() builds once and
 * caches. Nested values go through seqExportValStructHelper, whose element TypeCode comes from
 * ExportValStructHelper.type().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

abstract public class ExportKeyStructHelper
{
  private static String  _id = "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyManager/ExportKeyStruct:1.0";

  /**
   * Cached struct TypeCode; it stays null until the first type() call fills it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the marshalled bytes back under type() gives the Any both the value and its
    // TypeCode. This relies on write using the same member order as the TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct extract (org.omg.CORBA.Any a)
  {
    // Structural TypeCode comparison; an Any holding any other type, for instance an
    // ExportValStruct, is rejected before any decoding starts.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
	org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
	org.omg.CORBA.TypeCode _tcOf_members0 = null;
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[0] = new org.omg.CORBA.StructMember (
		"fullkeyname",
		_tcOf_members0,
		null);
	// Bound 0 makes the values member an unbounded sequence of ExportValStruct.
	_tcOf_members0 = _orb ().create_sequence_tc (0, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.type ());
	_members0[1] = new org.omg.CORBA.StructMember (
		"values",
		_tcOf_members0,
		null);
	_type = _orb ().create_struct_tc (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.id (),"ExportKeyStruct",_members0);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct value = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct ();
    value.fullkeyname = istream.read_string ();
    value.values = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.seqExportValStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct value)
  {
    ostream.write_string (value.fullkeyname);
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.seqExportValStructHelper.write (ostream, value.values);
  }

} // class ExportKeyStructHelper
