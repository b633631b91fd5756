/*
 * Server-side base for the FunctionIdConstants CORBA interface, using the Dynamic Skeleton
 * Interface: invoke looks up each incoming operation name in the static _methods table. This class
 * never puts anything into that table, so every request fails with BAD_OPERATION carrying the
 * requested operation name. _ids gives the one repository id, and _this hands back the servant
 * itself.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class _FunctionIdConstantsImplBase extends org.omg.CORBA.DynamicImplementation implements oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants
{

  // Constructors
  public _FunctionIdConstantsImplBase ()
  {
    super ();
  }

  protected _FunctionIdConstantsImplBase (String name)
  {
    super ();
    _name = name;
  }

  protected oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants _wrapper = null;
  private String _name = null;

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:ExpressOlapiDataSourceModule/FunctionIdConstants:1.0"
  };

  public String[] _ids () { return _type_ids; }

  public String _object_name () { 
    return _name;
  }

  public oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants _this () 
  {
    return this;
  }

  // Mapping between operation names and method identifiers
  private static java.util.Dictionary _methods = new java.util.Hashtable ();

  public void invoke (org.omg.CORBA.ServerRequest request)
  {
    _FunctionIdConstantsImplBase me = this;
    Object index = me._methods.get (request.op_name ());
    if (index == null)
      throw new org.omg.CORBA.BAD_OPERATION (request.op_name());
    switch (((Integer)index).intValue ())
    {
      default:
          throw new org.omg.CORBA.MARSHAL ();
    }
  }

  public String toString ()
  {
    try {
      return super.toString ();
    } catch (org.omg.CORBA.SystemException ex) {
      // ObjectImpl.toString throws a CORBA system exception when no delegate is attached, so this
      // fixed label is returned in that case.
      return "Unbound instance of oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants";
    }
  }
}
