/*
 * Marshals a byte array as a CORBA sequence of octets, written as a long length prefix followed by
 * the raw bytes. insert and extract go through read and write, and type() caches an alias TypeCode
 * that names the sequence.
 */
package oracle.dss.appmodule.common;

public abstract class sequence_of_octetHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream istr)
  {
    byte[] result;
    // The length prefix sizes the array, so a length of 0 yields an empty array and reads no
    // bytes.
    int length = istr.read_long();
    result = new byte[length];
    istr.read_octet_array(result, 0, result.length);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostr,
                           byte[] value)
  {
    // The count goes first so read can size its array: 3 bytes go out as length 3, then the three
    // octets.
    ostr.write_long(value.length);
    ostr.write_octet_array(value, 0, value.length);
  }

  public static void insert(org.omg.CORBA.Any any, byte[] value)
  {
    org.omg.CORBA.portable.OutputStream ostr = any.create_output_stream();
    sequence_of_octetHelper.write(ostr, value);
    any.read_value(ostr.create_input_stream(), sequence_of_octetHelper.type());
  }

  public static byte[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(sequence_of_octetHelper.type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
    {
      org.omg.CORBA.portable.InputStream istr = any.create_input_stream();
      return sequence_of_octetHelper.read(istr);
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode sequenceType;
      sequenceType = _orb().create_sequence_tc(0,
                                         _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
      // The alias carries this type's repository id inside an Any, and extract compares against
      // this same cached TypeCode.
      _type = _orb().create_alias_tc(sequence_of_octetHelper.id(),
                                     "sequence_of_octet", sequenceType);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/dss/appmodule/common/sequence_of_octet:1.0";
  }
}
