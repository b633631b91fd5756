/*
 * Marshals a struct made of a 64-bit value and an octet sequence to and from CORBA streams and Any
 * values. read and write fix the wire order, with the long long first and the octet sequence
 * second through sequence_of_octetHelper. insert and extract go through them, and type() builds
 * and caches the struct TypeCode that both Any methods use.
 */
package oracle.dss.appmodule.common;

public abstract class PiggybackLongHelper
{
  /**
   * The struct TypeCode is built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static PiggybackLong read(org.omg.CORBA.portable.InputStream istr)
  {
    PiggybackLong result = new PiggybackLong();
    result.value = istr.read_longlong();
    result.piggyback = sequence_of_octetHelper.read(istr);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostr,
                           PiggybackLong value)
  {
    ostr.write_longlong(value.value);
    sequence_of_octetHelper.write(ostr, value.piggyback);
  }

  public static void insert(org.omg.CORBA.Any any, PiggybackLong value)
  {
    org.omg.CORBA.portable.OutputStream ostr = any.create_output_stream();
    PiggybackLongHelper.write(ostr, value);
    // Copies the written bytes back into the Any together with the struct TypeCode, so a later
    // extract on this Any passes its type check.
    any.read_value(ostr.create_input_stream(), PiggybackLongHelper.type());
  }

  public static PiggybackLong extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other TypeCode is refused with BAD_TYPECODE instead of being read as this
    // struct.
    if (!any.type().equal(PiggybackLongHelper.type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
    {
      org.omg.CORBA.portable.InputStream istr = any.create_input_stream();
      return PiggybackLongHelper.read(istr);
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      members[0] = new org.omg.CORBA.StructMember("value",
                                                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),
                                                  null);
      members[1] = new org.omg.CORBA.StructMember("piggyback",
                                                  _orb().create_sequence_tc(0,
                                                                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)),
                                                  null);
      // Member names and order must match read and write: value as long long, then piggyback as an
      // unbounded (bound 0) octet sequence.
      _type = _orb().create_struct_tc(PiggybackLongHelper.id(), "PiggybackLong",
                                      members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/dss/appmodule/common/PiggybackLong:1.0";
  }
}
