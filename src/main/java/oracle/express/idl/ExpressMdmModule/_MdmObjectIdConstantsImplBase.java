/*
 * Base for MdmObjectIdConstants servants built on CORBA's dynamic skeleton interface. The ORB
 * learns the type from the single repository id in __ids and sends each request to invoke, which
 * looks the operation name up in _methods.
 */
package oracle.express.idl.ExpressMdmModule;

/**
   * Dynamic skeleton base for <code>MdmObjectIdConstants</code>; it dispatches no operations.
   */
public abstract class _MdmObjectIdConstantsImplBase extends org.omg.CORBA.DynamicImplementation implements MdmObjectIdConstants
{
  protected MdmObjectIdConstants _wrapper = null;
  private String _name;
  public _MdmObjectIdConstantsImplBase ()
  {
  }

  protected _MdmObjectIdConstantsImplBase (String name)
  {
    _name = name;
  }

  private static String [] __ids = {"IDL:ExpressMdmModule/MdmObjectIdConstants:1.0"};
  public String[] _ids () { return __ids; }

  /**
   * Holds null unless the protected constructor supplied a name.
   */
  public String _object_name() { return _name; }

  public MdmObjectIdConstants _this()
  {
    return this;
  }

  private static java.util.Dictionary _methods = new java.util.Hashtable();
  /**
   * With _methods holding no entries, each operation name misses the lookup and BAD_OPERATION is
   * thrown with that name.
   */
  public void invoke( org.omg.CORBA.ServerRequest request )
  {
    _MdmObjectIdConstantsImplBase _this = this;
    java.lang.Object _method = _methods.get( request.op_name() );
    if ( _method == null )
      throw new org.omg.CORBA.BAD_OPERATION( request.op_name() );
    switch( ((Integer)_method).intValue() )
    {
      default:
         throw new org.omg.CORBA.MARSHAL();
    } // end switch
  }

  // Type-specific CORBA::Object operations
  public String toString()
  {
    // A CORBA SystemException from the superclass's toString is swallowed, and a fixed text naming
    // the interface is returned in its place.
    try {
      return super.toString();
    } catch ( org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.express.idl.ExpressMdmModule.MdmObjectIdConstants";
    }
  }


} // class _MdmObjectIdConstantsImplBase
