/*
 * Moves CompoundHandle values across GIOP streams and CORBA Any containers, and describes them
 * with a TypeCode built once on demand. read and write hand the value to the ORB's
 * extensible-struct calls, keyed by the Java class name. insert and extract wrap those calls
 * around an Any, and type() supplies the TypeCode that both rely on. Its hObjArray member nests
 * ObjectHandleHelper's TypeCode, so building this one builds that one first.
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

public abstract class CompoundHandleHelper 
{
  /**
   * Cached TypeCode; stays null until the first type() call fills it.
   */
  private static TypeCode _type;
  
  private static ORB _orb() 
  {
    return ORB.init();
  }
  
  public static CompoundHandle read(InputStream stream) 
  {
    return (CompoundHandle)((GiopInputStream)stream).read_estruct("oracle.jbo.common.remote.CompoundHandle");
  }
  
  public static void write(OutputStream stream, CompoundHandle handle) 
  {
    ((GiopOutputStream)stream).write_estruct(handle, "oracle.jbo.common.remote.CompoundHandle");
  }
  
  public static void insert(Any any, CompoundHandle handle) 
  {
    OutputStream stream = any.create_output_stream();
    write(stream, handle);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static CompoundHandle extract(Any any) 
  {
    // An Any whose TypeCode differs, such as an empty one, is rejected before anything is read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() 
  {
    if (_type == null) 
    {
      StructMember[] members = new StructMember[2];
      // Bound 0 makes each sequence unbounded: piggyback holds bytes, hObjArray holds ObjectHandle
      // structs.
      members[0] = new StructMember("piggyback", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
      
      members[1] = new StructMember("hObjArray", _orb().create_sequence_tc(0, ObjectHandleHelper.type()), null);
      
      _type = ((com.valrovio.vbroker.orb.ORB)_orb()).create_estruct_tc(id(), "CompoundHandle", null, members);
    }
    
    return _type;
  }
  
  public static String id() 
  {
    return "IDL:oracle/jbo/common/remote/CompoundHandle:1.0";
  }
}
