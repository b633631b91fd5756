/*
 * Client-side proxy for DataTypeIdConstants built on ObjectImpl. It defines no remote operations;
 * it only reports its single repository id through _ids, and _this returns the stub itself.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class _portable_stub_DataTypeIdConstants extends org.omg.CORBA.portable.ObjectImpl implements oracle.express.idl.ExpressOlapiDataSourceModule.DataTypeIdConstants
{

  public String[] _ids ()
  {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:ExpressOlapiDataSourceModule/DataTypeIdConstants:1.0"};

  protected oracle.express.idl.ExpressOlapiDataSourceModule.DataTypeIdConstants _wrapper = null;

  public oracle.express.idl.ExpressOlapiDataSourceModule.DataTypeIdConstants _this () 
  {
    return this;
  }

}
