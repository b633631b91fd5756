/*
 * Moves ObjectHandle values across GIOP streams and CORBA Any containers, and describes them with
 * an eight-member struct TypeCode that is built on first use. read and write use the ORB's
 * extensible-struct calls, keyed by the Java class name. insert and extract move the value through
 * an Any tagged with that TypeCode. CompoundHandleHelper nests this TypeCode in its own.
 */
package oracle.jbo.common.remote;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ObjectHandleHelper 
{
  /**
   * Filled once by type() and then reused; ORB.init() without arguments returns the same singleton
   * ORB on every call.
   */
  private static TypeCode _type;
  
  private static ORB _orb() 
  {
    return ORB.init();
  }
  
  public static ObjectHandle read(InputStream stream) 
  {
    // The stream has to be the ORB's GIOP stream. Any other InputStream fails this cast with
    // ClassCastException.
    return (ObjectHandle)((GiopInputStream)stream).read_estruct("oracle.jbo.common.remote.ObjectHandle");
  }
  
  public static void write(OutputStream stream, ObjectHandle handle) 
  {
    ((GiopOutputStream)stream).write_estruct(handle, "oracle.jbo.common.remote.ObjectHandle");
  }
  
  public static void insert(Any any, ObjectHandle handle) 
  {
    // Writing to the Any's own stream and then reading it back leaves the Any holding the encoded
    // value under this TypeCode, which extract later checks.
    OutputStream stream = any.create_output_stream();
    write(stream, handle);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static ObjectHandle extract(Any any) 
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() 
  {
    if (_type == null) 
    {
      // The members, in order: typ and id are 32-bit ints, and name and fullName are wide strings.
      // They are followed by unbounded sequences of bytes, ints, wide strings and booleans.
      StructMember[] members = new StructMember[8];
      members[0] = new StructMember("typ", _orb().get_primitive_tc(TCKind.tk_long), null);
      
      members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      
      members[2] = new StructMember("fullName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      
      members[3] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_long), null);
      
      members[4] = new StructMember("piggyback", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
      
      members[5] = new StructMember("intArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
      
      members[6] = new StructMember("strArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      
      members[7] = new StructMember("boolArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_boolean)), null);
      
      _type = ((com.valrovio.vbroker.orb.ORB)_orb()).create_estruct_tc(id(), "ObjectHandle", null, members);
    }
    
    return _type;
  }
  
  public static String id() 
  {
    return "IDL:oracle/jbo/common/remote/ObjectHandle:1.0";
  }
}
