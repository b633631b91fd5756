/*
 * Client-side proxy for FunctionIdConstants on ObjectImpl. It offers no remote operations; _ids
 * returns its lone repository id, and _this returns the stub.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class _portable_stub_FunctionIdConstants extends org.omg.CORBA.portable.ObjectImpl implements oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants
{

  public String[] _ids ()
  {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:ExpressOlapiDataSourceModule/FunctionIdConstants:1.0"};

  protected oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants _wrapper = null;

  public oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants _this () 
  {
    return this;
  }

}
