/*
 * Streamable holder for one ParameterIdConstants reference; _read, _write and _type delegate to
 * ParameterIdConstantsHelper, so the reference can be filled or sent through a shared slot.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class ParameterIdConstantsHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants value;

  public ParameterIdConstantsHolder()
   {
   }

  public ParameterIdConstantsHolder(oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants initial)
   {
    value = initial;
   }

  public void _read(org.omg.CORBA.portable.InputStream in)
   {
     // value ends up null when the stream carries a null reference, since the helper's narrow
     // returns null for null.
     value = oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstantsHelper.read(in);
   }

  public org.omg.CORBA.TypeCode _type()
   {
     return oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstantsHelper.type();
   }

  public void _write(org.omg.CORBA.portable.OutputStream out)
   {
     oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstantsHelper.write(out,value);
   }

}
