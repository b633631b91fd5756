/*
 * Serves ServerInterface calls through CORBA's dynamic skeleton. invoke looks the operation name
 * up in _methods, and for each of the four operations it declares the argument list, extracts the
 * incoming values and calls the abstract method a subclass implements. It then packs the result,
 * an out argument or a declared exception into Anys for the reply. The two getters take no
 * arguments, and getConnectionParameterInfo takes one property sequence. connect takes four
 * strings and a property sequence, and returns a challenge string as an out argument alongside the
 * connection.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class _ServerInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements ServerInterface
{
  /**
  * Wrapper _ServerInterfaceImplBase to ServerInterface
  **/
  protected oracle.express.idl.ExpressConnectionModule.ServerInterface _wrapper = null;


  // Constructor
  public _ServerInterfaceImplBase() {
    super();
  }

  // Constructor given a name
  protected _ServerInterfaceImplBase(String name) {
    // Only this constructor sets _name, and the no-argument constructor leaves it null for
    // _object_name.
    _name = name;
  }

  // Return type ids
  private static String[] __ids = {
    "IDL:ExpressConnectionModule/ServerInterface:1.0"
    };
  public String[] _ids() { return __ids; }

  // Return instance name
  public String _object_name() { return _name; }
  private String _name;

  /**
  * _this method
  **/
  public oracle.express.idl.ExpressConnectionModule.ServerInterface _this() {
    // Returns this object itself typed as the interface, without creating a separate reference.
    return this;
  }

  /**
  * getVersionInfo method
  **/
  public abstract oracle.express.idl.ExpressConnectionModule.VersionInfoStruct getVersionInfo() throws oracle.express.idl.ExpressModule.ExpressException;

  /**
  * getServerStruct method
  **/
  public abstract oracle.express.idl.ExpressConnectionModule.ServerStruct getServerStruct() throws oracle.express.idl.ExpressModule.ExpressException;

  /**
  * getConnectionParameterInfo method
  **/
  public abstract oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] getConnectionParameterInfo(oracle.express.idl.ExpressConnectionModule.PropertyStruct[] parameters) throws oracle.express.idl.ExpressModule.ExpressException;

  /**
  * connect method
  **/
  public abstract oracle.express.idl.ExpressConnectionModule.ConnectionInterface connect(java.lang.String clientHostID, java.lang.String language, java.lang.String country, java.lang.String variant, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] parameters, org.omg.CORBA.StringHolder challenge) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;

  /**
   * Maps each operation name to a switch index, filled once when the class loads. A request for
   * "connect", for example, finds 3 and runs case 3.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("getVersionInfo", new java.lang.Integer(0));
    _methods.put("getServerStruct", new java.lang.Integer(1));
    _methods.put("getConnectionParameterInfo", new java.lang.Integer(2));
    _methods.put("connect", new java.lang.Integer(3));
  }
  // Issue the call
  public void invoke(org.omg.CORBA.ServerRequest _r)
  {
    // Casts this object to its own interface so every case calls the subclass's implementation.
    ServerInterface _self = (ServerInterface) this;
    Object _method = _methods.get(_r.op_name());
    // An unknown operation name fails with BAD_OPERATION carrying that name, before any parameters
    // are read.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION(_r.op_name());

    switch (((java.lang.Integer) _method).intValue()) {
      case 0: // getVersionInfo
        {
          // There are no arguments, but the dynamic skeleton still needs params called before
          // result or except.
          _r.params(_orb().create_list(0));
          try {
            oracle.express.idl.ExpressConnectionModule.VersionInfoStruct _result;
            _result = _self.getVersionInfo();
            org.omg.CORBA.Any _any = _orb().create_any();
            // The struct is marshalled with its helper, so the reply carries the VersionInfoStruct
            // TypeCode.
            oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper.insert(_any,_result);
            _r.result(_any);
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          }
          break;
        }
      case 1: // getServerStruct
        {
          _r.params(_orb().create_list(0));
          try {
            oracle.express.idl.ExpressConnectionModule.ServerStruct _result;
            _result = _self.getServerStruct();
            org.omg.CORBA.Any _any = _orb().create_any();
            // Follows the same pattern as getVersionInfo, with ServerStruct's helper doing the
            // marshalling.
            oracle.express.idl.ExpressConnectionModule.ServerStructHelper.insert(_any,_result);
            _r.result(_any);
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          }
          break;
        }
      case 2: // getConnectionParameterInfo
        {
          try {
            // The Any gets its TypeCode before params is called, so the request can decode the
            // incoming property sequence into it.
            org.omg.CORBA.NVList _list = _orb().create_list(0);
            org.omg.CORBA.Any _params = _orb().create_any();
            _params.type(oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.type());
            _list.add_value("parameters", _params, org.omg.CORBA.ARG_IN.value);
            _r.params(_list);
            // Extraction must follow params, because until then _params holds no value.
            oracle.express.idl.ExpressConnectionModule.PropertyStruct[] parameters = oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.extract(_params);
            oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] _result;
            // The array is forwarded unchanged to the subclass, and the sequence it returns is
            // marshalled through its helper.
            _result = _self.getConnectionParameterInfo(parameters);
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.insert(_any,_result);
            // Only ExpressException is turned into a reply exception for this operation.
            _r.result(_any);
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          }
          break;
        }
      case 3: // connect
        {
          try {
            // Each argument gets a typed Any added in its declared order. The four strings and the
            // property sequence are in arguments, and challenge is last as an out argument whose
            // Any holds no value yet.
            org.omg.CORBA.NVList _list = _orb().create_list(0);
            org.omg.CORBA.Any clientHostID = _orb().create_any();
            // These four use the narrow string TypeCode, unlike the wide strings inside
            // ServerStruct.
            clientHostID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value("clientHostID", clientHostID, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any language = _orb().create_any();
            language.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value("language", language, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any country = _orb().create_any();
            country.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value("country", country, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any variant = _orb().create_any();
            variant.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value("variant", variant, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any parameters = _orb().create_any();
            parameters.type(oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.type());
            _list.add_value("parameters", parameters, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any challenge = _orb().create_any();
            challenge.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value("challenge", challenge, org.omg.CORBA.ARG_OUT.value);
            // This single call fills all five in Anys from the request, and their values are read
            // only afterward.
            _r.params(_list);
            java.lang.String _clientHostID = clientHostID.extract_string();
            java.lang.String _language = language.extract_string();
            java.lang.String _country = country.extract_string();
            java.lang.String _variant = variant.extract_string();
            oracle.express.idl.ExpressConnectionModule.PropertyStruct[] _parameters = oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.extract(parameters);
            // The implementation writes the challenge into this holder, whose value starts as
            // null.
            org.omg.CORBA.StringHolder _challenge = new org.omg.CORBA.StringHolder();
            oracle.express.idl.ExpressConnectionModule.ConnectionInterface _result;
            _result = _self.connect(_clientHostID, _language, _country, _variant, _parameters, _challenge);
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.insert(_any,_result);
            // The returned connection is placed in the reply through ConnectionInterfaceHelper.
            _r.result(_any);
            // Copies the holder's challenge into the out Any registered with params, which is how
            // that value reaches the caller alongside the result.
            challenge.insert_string(_challenge.value);
          } catch(oracle.express.idl.ExpressModule.RemoteTaskInterruptedException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(_any,_ex);
            // When any of these exceptions is caught, no result is set and the challenge out Any
            // is left unfilled.
            _r.except(_any);
          } catch(oracle.express.idl.ExpressModule.ExpressException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_any,_ex);
            _r.except(_any);
          } catch(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException _ex) {
            org.omg.CORBA.Any _any = _orb().create_any();
            oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.insert(_any,_ex);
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
      // Falls back to a fixed text naming the interface when the base toString throws a CORBA
      // SystemException.
      return super.toString();
    } catch( org.omg.CORBA.SystemException _ex ) {
      return "Unbound instance of oracle.express.idl.ExpressConnectionModule.ServerInterface";
    }
  }

}
