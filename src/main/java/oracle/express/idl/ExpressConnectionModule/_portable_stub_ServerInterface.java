/*
 * Client-side stub for ServerInterface that issues each operation as a Dynamic Invocation
 * Interface request on the inherited ObjectImpl delegate. Every method follows the same sequence:
 * name the request after the IDL operation, set the result TypeCode, add arguments, declare the
 * user exceptions it may raise, invoke synchronously, then inspect the environment. Recognised
 * user exceptions are matched by TypeCode and rethrown as typed Java exceptions through their
 * helpers; anything else is rethrown as a SystemException. connect is the only operation with an
 * out parameter, which is returned through a StringHolder once the call succeeds; the others at
 * most send one input and extract a single result.
 */
package oracle.express.idl.ExpressConnectionModule;

public class _portable_stub_ServerInterface extends org.omg.CORBA.portable.ObjectImpl
    implements oracle.express.idl.ExpressConnectionModule.ServerInterface
{
    protected oracle.express.idl.ExpressConnectionModule.ServerInterface _wrapper = null;
    
  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:ExpressConnectionModule/ServerInterface:1.0"
  };
  
  /**
   * Single repository ID claimed by this stub, with no base interface IDs listed.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Returns the stub itself rather than a separate wrapper object.
   */
  public oracle.express.idl.ExpressConnectionModule.ServerInterface _this()
  {
    return this;
  }
  
    /**
     * Opens a session on the server: sends four strings and a property array as in arguments,
     * receives a connection reference as the result and the connection ID through the holder.
     */
    public  oracle.express.idl.ExpressConnectionModule.ConnectionInterface connect(String userName, String password, String authString, String service, oracle.express.idl.ExpressConnectionModule.PropertyStruct [] otherParameters, org.omg.CORBA.StringHolder connectionID)
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("connect");
        _request.set_return_type(oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.type());
        // DII arguments are marshalled in the order they are added, so these five calls must stay
        // in the IDL parameter order: userName, password, authString, service, otherParameters.
        _request.add_in_arg().insert_string(userName);
        _request.add_in_arg().insert_string(password);
        _request.add_in_arg().insert_string(authString);
        _request.add_in_arg().insert_string(service);
        // The property array is written as one sequence argument by its helper rather than element
        // by element.
        oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.insert(_request.add_in_arg(), otherParameters);
        // An out argument starts as an empty Any; giving it the string TypeCode before invoke
        // tells the ORB how to decode the returned connection ID into it.
        org.omg.CORBA.Any _connectionID = _request.add_out_arg();
        _connectionID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // All three exception TypeCodes are registered so the ORB can decode each one and the
        // checks below can match it by TypeCode.
        _request.exceptions().add(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type());
        
        _request.invoke();
        
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null)
        {
            // User exception
            if (_exception instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                
                // The checks run in registration order, and each compares TypeCodes, so only the
                // exception whose type matches exactly is extracted and thrown.
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.extract(_userException.except);
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract(_userException.except);
                if (_userException.except.type().equals(oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.type()))
                    throw oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.extract(_userException.except);
            }
            
            // Anything not matched above is rethrown as a system exception
            throw (org.omg.CORBA.SystemException)_exception;
        }
        
        // The result is extracted before the holder is filled; if any exception was thrown above,
        // connectionID.value is left unchanged.
        oracle.express.idl.ExpressConnectionModule.ConnectionInterface _result = oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.extract(_request.return_value());
        connectionID.value = _connectionID.extract_string();
        return _result;
    }
    
    /**
     * Sends the caller's current parameter set and returns a sequence describing connection
     * parameters; only ExpressException is declared as a user exception.
     */
    public  oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct [] getConnectionParameterInfo(oracle.express.idl.ExpressConnectionModule.PropertyStruct [] currentParameters)
    throws oracle.express.idl.ExpressModule.ExpressException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("getConnectionParameterInfo");
        _request.set_return_type(oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.type());
        oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.insert(_request.add_in_arg(), currentParameters);
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        
        _request.invoke();
        
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null)
        {
            // User exception
            if (_exception instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract(_userException.except);
            }
            
            // Anything not matched above is rethrown as a system exception
            throw (org.omg.CORBA.SystemException)_exception;
        }
        
        return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.extract(_request.return_value());
    }
    
    /**
     * Takes no arguments, so the request carries only the ServerStruct result type and one
     * exception TypeCode.
     */
    public  oracle.express.idl.ExpressConnectionModule.ServerStruct getServerStruct()
    throws oracle.express.idl.ExpressModule.ExpressException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("getServerStruct");
        _request.set_return_type(oracle.express.idl.ExpressConnectionModule.ServerStructHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        
        _request.invoke();
        
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null)
        {
            // User exception
            if (_exception instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract(_userException.except);
            }
            
            // Anything not matched above is rethrown as a system exception
            throw (org.omg.CORBA.SystemException)_exception;
        }
        
        return oracle.express.idl.ExpressConnectionModule.ServerStructHelper.extract(_request.return_value());
    }
    
    /**
     * Same request pattern as getServerStruct, but the reply is decoded as a VersionInfoStruct by
     * its helper.
     */
    public  oracle.express.idl.ExpressConnectionModule.VersionInfoStruct getVersionInfo()
    throws oracle.express.idl.ExpressModule.ExpressException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("getVersionInfo");
        _request.set_return_type(oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        
        _request.invoke();
        
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null)
        {
            // User exception
            if (_exception instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.extract(_userException.except);
            }
            
            // Anything not matched above is rethrown as a system exception
            throw (org.omg.CORBA.SystemException)_exception;
        }
        
        return oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper.extract(_request.return_value());
    }

}
