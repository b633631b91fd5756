/*
 * Base for MdmClassConstants servants that answer requests through the dynamic skeleton interface,
 * identified to the ORB by the single repository id in __ids.
 */
package oracle.express.idl.ExpressMdmModule;

/**
   * Dynamic skeleton base for <code>MdmClassConstants</code>; it dispatches no operations.
   */
public abstract class _MdmClassConstantsImplBase extends org.omg.CORBA.DynamicImplementation implements MdmClassConstants
{
  protected MdmClassConstants _wrapper = null;
  private String _name;
  public _MdmClassConstantsImplBase ()
  {
  }

  protected _MdmClassConstantsImplBase (String name)
  {
    _name = name;
  }

  private static String [] __ids = {"IDL:ExpressMdmModule/MdmClassConstants:1.0"};
  public String[] _ids () { return __ids; }

  /**
   * Returns the name given to the protected constructor, or null after the no-argument one.
   */
  public String _object_name() { return _name; }

  public MdmClassConstants _this()
  {
    return this;
  }

  private static java.util.Dictionary _methods = new java.util.Hashtable();
  /**
   * Nothing in this class puts entries in _methods, so each request here throws BAD_OPERATION
   * carrying its operation name.
   */
  public void invoke( org.omg.CORBA.ServerRequest request )
  {
    _MdmClassConstantsImplBase _this = this;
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
    // If the superclass's toString throws a CORBA SystemException, a fixed text naming the
    // interface is returned instead.
    try {
      return super.toString();
    } catch ( org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.express.idl.ExpressMdmModule.MdmClassConstants";
    }
  }


} // class _MdmClassConstantsImplBase
