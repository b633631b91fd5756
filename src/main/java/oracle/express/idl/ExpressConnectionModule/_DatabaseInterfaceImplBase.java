/*
 * Serves DatabaseInterface calls through CORBA's dynamic skeleton. invoke maps the request's
 * operation name to an index, calls the matching abstract method that a subclass implements, and
 * packs the result or a declared exception into an Any for the reply. Neither operation takes
 * arguments, so each one registers an empty parameter list first.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class _DatabaseInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements DatabaseInterface
{
  /**
  * Wrapper _DatabaseInterfaceImplBase to DatabaseInterface
  **/
  protected oracle.express.idl.ExpressConnectionModule.DatabaseInterface _wrapper = null;


  // Constructor
  public _DatabaseInterfaceImplBase() {
    super();
  }

  // Constructor given a name
  protected _DatabaseInterfaceImplBase(String name) {
    // Only this constructor sets _name, so after the no-argument constructor _object_name returns
    // null.
    _name = name;
  }

  // Return type ids
  private static String[] __ids = {
    "IDL:ExpressConnectionModule/DatabaseInterface:1.0"
    };
  public String[] _ids() { return __ids; }

  // Return instance name
  public String _object_name() { return _name; }
  private String _name;

  /**
  * _this method
  **/
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface _this() {
    return this;
  }

  /**
  * close method
  **/
  public abstract void close() throws oracle.express.idl.ExpressModule.ExpressException;

  /**
  * getSupportedMetadataModels method
  **/
  public abstract java.lang.String[] getSupportedMetadataModels() throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Maps each operation name to its switch case. The table is shared by all instances and filled
   * once when the class loads, so "close" finds 1.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("getSupportedMetadataModels", new java.lang.Integer(0));
    _methods.put("close", new java.lang.Integer(1));
  }
  // Issue the call
  public void invoke(org.omg.CORBA.ServerRequest _r)
  {
    DatabaseInterface _self = (DatabaseInterface) this;
    Object _method = _methods.get(_r.op_name());
    // A name that is not in the table is rejected with BAD_OPERATION before anything runs.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION(_r.op_name());

    switch (((java.lang.Integer) _method).intValue()) {
      case 0: // getSupportedMetadataModels
        {
          // The dynamic skeleton needs params to be called before result or except, even when
          // there are no arguments.
          _r.params(_orb().create_list(0));
          try {
            java.lang.String[] _result;
            _result = _self.getSupportedMetadataModels();
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.WstringSequenceHelper.insert(_any,_result);
            _r.result(_any);
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            // Declared exceptions go back to the caller as the reply's exception, while anything
            // else thrown leaves invoke uncaught.
            _r.except(_any);
          } catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          }
          break;
        }
      case 1: // close
        {
          _r.params(_orb().create_list(0));
          try {
            // Only ExpressException is mapped for close, and a successful close sets no result.
            _self.close();
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          }
          break;
        }
      default:
        throw new org.omg.CORBA.MARSHAL();
    } // switch
  } // invoke
  // Return String representation of CORBA object
  public String toString() {
    try {
      // If the base toString throws a CORBA SystemException, a fixed text naming the interface is
      // returned instead.
      return super.toString();
    } catch( org.omg.CORBA.SystemException _ex ) {
      return "Unbound instance of oracle.express.idl.ExpressConnectionModule.DatabaseInterface";
    }
  }

}
