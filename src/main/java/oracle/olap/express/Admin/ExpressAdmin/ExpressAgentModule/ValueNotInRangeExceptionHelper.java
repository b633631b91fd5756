/*
 * Marshals the ValueNotInRangeException user exception. On the wire the exception is its
 * repository id followed by badValue, ranget and range. write and read keep that order, and type
 * declares the members in the same order. insert and extract carry the exception in an Any tagged
 * with the cached exception TypeCode. That TypeCode embeds the TypeCodes from ValueObjectHelper
 * and ValueDataHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class ValueNotInRangeExceptionHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static ValueNotInRangeException read(org.omg.CORBA.portable.InputStream _input)
  {
    // The leading id is checked before any member is read. A mismatch stops with MARSHAL.
    if(!_input.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    ValueNotInRangeException _e = new ValueNotInRangeException();
    // badValue arrives as an object reference narrowed by ValueObjectHelper, without a remote type
    // check.
    _e.badValue = ValueObjectHelper.read(_input);
    _e.ranget = _input.read_string();
    _e.range = seqValueDatasHelper.read(_input);
    return(_e);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, ValueNotInRangeException value)
  {
    // The id is written first because read expects it ahead of the members.
    output.write_string(id());
    ValueObjectHelper.write(output, value.badValue);
    output.write_string(value.ranget);
    seqValueDatasHelper.write(output, value.range);
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, ValueNotInRangeException that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ValueNotInRangeException extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      org.omg.CORBA.StructMember[] _tmp = new org.omg.CORBA.StructMember[3];
      // Building this TypeCode also builds and caches the ValueObject interface TypeCode.
      _tmp[0] = new org.omg.CORBA.StructMember("badValue", ValueObjectHelper.type(), null);
      _tmp[1] = new org.omg.CORBA.StructMember("ranget", _orb().get_primitive_tc(TCKind.tk_string), null);
      // An unbounded (bound 0) sequence of the ValueData struct TypeCode, matching the array
      // written through seqValueDatasHelper.
      _tmp[2] = new org.omg.CORBA.StructMember("range", _orb().create_sequence_tc(0, ValueDataHelper.type()), null);
      _type = _orb().create_exception_tc(id(), "ValueNotInRangeException", _tmp);
    }
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueNotInRangeException:1.0");
  }

}
