/*
 * Client-side proxy for ParameterIdConstants, extending ObjectImpl with no remote operations. _ids
 * supplies its one repository id, and _this returns the stub itself.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class _portable_stub_ParameterIdConstants extends org.omg.CORBA.portable.ObjectImpl implements oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants
{

  public String[] _ids ()
  {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:ExpressOlapiDataSourceModule/ParameterIdConstants:1.0"};

  protected oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants _wrapper = null;

  public oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants _this () 
  {
    return this;
  }

}
