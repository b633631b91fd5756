/*
 * Marshals ParameterIdConstants as a CORBA object reference, not by value: write puts the
 * reference on the stream, and read takes one off and narrows it to the interface. narrow returns
 * null for null and the same object if it already implements the interface; otherwise it returns a
 * stub that wraps the reference's delegate. type() is an interface TypeCode, built once from id()
 * and cached in _type.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class ParameterIdConstantsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;


    private static org.omg.CORBA.ORB _orb()
    {
       return org.omg.CORBA.ORB.init();
    }


    public static oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants 
      extract(
          org.omg.CORBA.Any a
        )
    { 
      if ( !a.type().equal(type()) )
      {
          throw new org.omg.CORBA.BAD_TYPECODE();
      }
      return read( a.create_input_stream() );
    } // extract




    public static java.lang.String id()
    {
      return "IDL:ExpressOlapiDataSourceModule/ParameterIdConstants:1.0";
    }

    public static void 
      insert(
          org.omg.CORBA.Any a, 
          oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants s
       ) 
    {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write ( out , s );
      a.read_value( out.create_input_stream(), type() );
    } // insert


      
    public static oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants 
      narrow(
          org.omg.CORBA.Object obj
        )
    { 
      // The public form asks the remote object through _is_a whether it supports id(), and returns
      // null when it does not.
      return narrow( obj , false );
    } // narrow



      
    private static oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants 
      narrow(
          org.omg.CORBA.Object obj , boolean is_a
        )
    { 
      if (obj == null)
      {
          return null;
      }
      else
      if (obj instanceof oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants)
      {
         return (oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants) obj;
      }
      else
      if ( !is_a && !obj._is_a(id()))
      {
        // Reached only when the check was requested and the reference answered that it does not
        // support id().
        return null;
      }
      else
      {
        // The stub and the object handed out from stub._this() both take obj's delegate, so calls
        // through the result reach the same target as obj.
        _portable_stub_ParameterIdConstants stub = new _portable_stub_ParameterIdConstants();
	stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate() );
	( (org.omg.CORBA.portable.ObjectImpl) stub._this()) ._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate() );
	return stub._this();
      }
    } // narrow




      
    public static oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants 
      read(
        org.omg.CORBA.portable.InputStream in 
      ) 
    {
       // Passing true skips the _is_a round trip, so a reference read where this type is expected
       // is taken to be of it.
       return narrow( in.read_Object() , true );
    }



    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
           _type = _orb().create_interface_tc( id(), "ParameterIdConstants" );
        }
        return _type;
     } // type



     public static void 
        write(
          org.omg.CORBA.portable.OutputStream out, 
          oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants s
	) 
     {
      out.write_Object ( s );
     } // write

}
