/*
 * Marshals the ValueData struct member by member in a fixed order: sData, bData, dataType, isNA,
 * disallowLowerCase, attribs. read, write and the six members built by type must keep that order,
 * or a peer misreads every later field. insert and extract carry the struct in an Any tagged with
 * the TypeCode that type builds once and caches.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class ValueDataHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static ValueData read(org.omg.CORBA.portable.InputStream _input)
  {
    // A struct has no repository id in front of it on the wire, so reading starts with its first
    // member.
    ValueData _e = new ValueData();
    _e.sData = _input.read_string();
    // The byte array is handled by ByteArrayHelper and matches the octet-sequence member declared
    // in type.
    _e.bData = ByteArrayHelper.read(_input);
    // The unsigned long goes into a Java int with its bits kept, so 4294967295 arrives as -1.
    _e.dataType = _input.read_ulong();
    _e.isNA = _input.read_boolean();
    _e.disallowLowerCase = _input.read_boolean();
    _e.attribs = _input.read_ulong();
    return(_e);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, ValueData value)
  {
    output.write_string(value.sData);
    ByteArrayHelper.write(output, value.bData);
    output.write_ulong(value.dataType);
    output.write_boolean(value.isNA);
    output.write_boolean(value.disallowLowerCase);
    output.write_ulong(value.attribs);
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, ValueData that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ValueData extract(org.omg.CORBA.Any any)
  {
    // Unless the Any carries an equal TypeCode, as insert gives it, BAD_TYPECODE is thrown before
    // any bytes are read.
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      org.omg.CORBA.StructMember[] _tmp = new org.omg.CORBA.StructMember[6];
      _tmp[0] = new org.omg.CORBA.StructMember("sData", _orb().get_primitive_tc(TCKind.tk_string), null);
      // Bound 0 makes the octet sequence unbounded.
      _tmp[1] = new org.omg.CORBA.StructMember("bData", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
      _tmp[2] = new org.omg.CORBA.StructMember("dataType", _orb().get_primitive_tc(TCKind.tk_ulong), null);
      _tmp[3] = new org.omg.CORBA.StructMember("isNA", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      _tmp[4] = new org.omg.CORBA.StructMember("disallowLowerCase", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      _tmp[5] = new org.omg.CORBA.StructMember("attribs", _orb().get_primitive_tc(TCKind.tk_ulong), null);
      _type = _orb().create_struct_tc(id(), "ValueData", _tmp);
    }
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueData:1.0");
  }

}
