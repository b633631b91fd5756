/*
 * Converts JoinDefinitionStruct values to and from the CORBA wire form and the Any container.
 * write and read move the six fields in one fixed order: a wstring id, three shorts, a long for
 * comparisonRule and a boolean. type() lists the same members in the same order, so all three
 * methods must change together. insert and extract pass through a stream made by the Any and use
 * type() as the tag that extract checks, and the TypeCode is kept in the static _type once it is
 * built.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class JoinDefinitionStructHelper
{
  /**
   * Cached struct TypeCode, null until the first call to type() builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;


    private static org.omg.CORBA.ORB _orb()
    {
       return org.omg.CORBA.ORB.init();
    }


    public static oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct 
      extract(
          org.omg.CORBA.Any a
        )
    { 
      // An Any tagged with any other TypeCode is refused, even one with the same field kinds,
      // because equal also compares the repository id and member names.
      if ( !a.type().equal(type()) )
      {
          throw new org.omg.CORBA.BAD_TYPECODE();
      }
      return read( a.create_input_stream() );
    } // extract




    public static java.lang.String id()
    {
      return "IDL:ExpressOlapiDataSourceModule/JoinDefinitionStruct:1.0";
    }

    public static void 
      insert(
          org.omg.CORBA.Any a, 
          oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct s
       ) 
    {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write ( out , s );
      // Loads the bytes just written back into the Any and tags them with type(), which is what
      // lets a later extract of the same Any pass its check.
      a.read_value( out.create_input_stream(), type() );
    } // insert


      
    public static oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct 
      read(
        org.omg.CORBA.portable.InputStream in 
      ) 
    {
      oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct tmp =
        new oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct();
      
      tmp.id  = in.read_wstring(); 
      tmp.baseIndex  = in.read_short(); 
      tmp.joineeIndex  = in.read_short(); 
      tmp.comparisonIndex  = in.read_short(); 
      // The enum travels as the int from value() in write; for example, a rule whose value() is 2
      // is read back as 2 and handed to from_int.
      tmp.comparisonRule = oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum.from_int(in.read_long()); 
      tmp.visible  = in.read_boolean(); 
      return tmp; 
    }



    public static org.omg.CORBA.TypeCode type()
    {
      if ( _type == null )
      {
	org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
	members[0] = new StructMember("id",  _orb().get_primitive_tc( TCKind.tk_wstring), null );
	members[1] = new StructMember("baseIndex",  _orb().get_primitive_tc( TCKind.tk_short), null );
	members[2] = new StructMember("joineeIndex",  _orb().get_primitive_tc( TCKind.tk_short), null );
	members[3] = new StructMember("comparisonIndex",  _orb().get_primitive_tc( TCKind.tk_short), null );
	// The enum's TypeCode comes from its own helper, so this struct's TypeCode embeds it as a
	// nested member.
	members[4] = new StructMember("comparisonRule",  ComparisonRuleEnumHelper.type(), null );
	members[5] = new StructMember("visible",  _orb().get_primitive_tc( TCKind.tk_boolean), null );
	_type = _orb().create_struct_tc( id(), "JoinDefinitionStruct", members );
      }
        return _type;
     } // type



     public static void 
        write(
          org.omg.CORBA.portable.OutputStream out, 
          oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct s
	) 
     {
      out.write_wstring ( s.id);
      out.write_short ( s.baseIndex);
      out.write_short ( s.joineeIndex);
      out.write_short ( s.comparisonIndex);
      out.write_long ( s.comparisonRule.value());
      out.write_boolean ( s.visible);
     } // write

}
