/*
 * Marshals ExportValStruct to and from CORBA streams and Any values and supplies its TypeCode,
 * which ExportKeyStructHelper also nests as its sequence element type. Members travel in the fixed
 * order sName, sData, nData, dataType. read, write and the TypeCode built lazily in type() must
 * all keep that order, since insert decodes the freshly written bytes against type().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

abstract public class ExportValStructHelper
{
  private static String  _id = "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyManager/ExportValStruct:1.0";

  /**
   * Lazily built TypeCode, shared by insert, extract, the holder and ExportKeyStructHelper.type().
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct extract (org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE unless the Any carries this exact struct type, so read is never started
    // on a mismatched Any.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
	org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
	org.omg.CORBA.TypeCode _tcOf_members0 = null;
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
	_members0[0] = new org.omg.CORBA.StructMember (
		"sName",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
	// sData is an unbounded sequence of char; the element TypeCode is wrapped with bound 0.
	_tcOf_members0 = _orb ().create_sequence_tc (0, _tcOf_members0);
	_members0[1] = new org.omg.CORBA.StructMember (
		"sData",
		_tcOf_members0,
		null);
	// Both trailing ints are declared unsigned long but Java keeps them in int, so an unsigned
	// 4294967295 arrives as -1.
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[2] = new org.omg.CORBA.StructMember (
		"nData",
		_tcOf_members0,
		null);
	_tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
	_members0[3] = new org.omg.CORBA.StructMember (
		"dataType",
		_tcOf_members0,
		null);
	_type = _orb ().create_struct_tc (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.id (),"ExportValStruct",_members0);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct value = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct ();
    value.sName = istream.read_string ();
    // The char sequence is decoded by seqCharsHelper before nData is read, so the array length
    // cannot depend on nData.
    value.sData = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.seqCharsHelper.read (istream);
    value.nData = istream.read_ulong ();
    value.dataType = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct value)
  {
    ostream.write_string (value.sName);
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.seqCharsHelper.write (ostream, value.sData);
    // nData is written as given, with no check against the length of sData.
    ostream.write_ulong (value.nData);
    ostream.write_ulong (value.dataType);
  }

} // class ExportValStructHelper
