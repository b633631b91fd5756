/*
 * Client-side stub that forwards DatabaseInterface calls to a remote object through the CORBA
 * Dynamic Invocation Interface. Each operation builds a Request named after the IDL operation,
 * declares its result TypeCode and the user exceptions it may raise, invokes it synchronously,
 * then reads the outcome from the request's environment. A declared user exception arrives wrapped
 * in UnknownUserException; its TypeCode is compared with each helper's type() and, on a match, the
 * helper rebuilds and throws the typed Java exception. The methods keep no state of their own
 * beyond the inherited ObjectImpl delegate, which must be set before any call.
 */
package oracle.express.idl.ExpressConnectionModule;

public class _portable_stub_DatabaseInterface extends org.omg.CORBA.portable.ObjectImpl
    implements oracle.express.idl.ExpressConnectionModule.DatabaseInterface
{
    protected oracle.express.idl.ExpressConnectionModule.DatabaseInterface _wrapper = null;
    
  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:ExpressConnectionModule/DatabaseInterface:1.0"
  };
  
  /**
   * Repository IDs this stub reports, listing only DatabaseInterface and no base interface IDs.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Returns this same object, so code that sets a delegate on _this() configures the stub itself.
   */
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface _this()
  {
    return this;
  }
  
    public  void close()
    throws oracle.express.idl.ExpressModule.ExpressException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("close");
        // Declaring the exception's TypeCode lets the ORB decode a server-raised ExpressException
        // and report it as an UnknownUserException holding an Any.
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        
        _request.invoke();
        
        // Remote failures are recorded in the request's environment rather than thrown by
        // invoke(), so errors surface only through this check.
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
    }
    
    public  String [] getSupportedMetadataModels()
    throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
    {
        org.omg.CORBA.Request _request = null;
        
        _request = _request("getSupportedMetadataModels");
        // The result is a wide-string sequence, so the final extraction goes through
        // WstringSequenceHelper and yields a String array.
        _request.set_return_type(oracle.express.idl.ExpressModule.WstringSequenceHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressModule.ExpressExceptionHelper.type());
        _request.exceptions().add(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type());
        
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
                if (_userException.except.type().equals(oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.type()))
                    throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.extract(_userException.except);
            }
            
            // Anything not matched above is rethrown as a system exception
            throw (org.omg.CORBA.SystemException)_exception;
        }
        
        return oracle.express.idl.ExpressModule.WstringSequenceHelper.extract(_request.return_value());
    }

}
