/*
 * Client-side stub for MetadataProviderInterface that turns each call into a dynamic invocation
 * request on the remote object. Each method names the operation and states its return type and
 * possible user exceptions. It then invokes the request and either rethrows the matching typed
 * exception or decodes the return value. It extends the DatabaseInterface stub, and _ids lists
 * both repository ids, most derived first.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/**
 * Interface definition: MetadataProviderInterface.
 */

public class _portable_stub_MetadataProviderInterface
	extends oracle.express.idl.ExpressConnectionModule._portable_stub_DatabaseInterface
	implements MetadataProviderInterface
{
	
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MetadataProviderInterface:1.0",
		"IDL:ExpressConnectionModule/DatabaseInterface:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	public String getID()
	 throws	oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException
	{
		// The operation name must match the key the server skeleton dispatches on, here "getID".
		Request _req = _request("getID");
		// The return type must be set before invoke so the reply can be decoded as a wide string.
		_req.set_return_type(_orb().get_primitive_tc(TCKind.tk_wstring));
		// Registering the declared exceptions lets the ORB recognise them in the reply; each
		// registered type is checked again below.
		_req.exceptions().add(ExpressExceptionHelper.type());
		_req.exceptions().add(RemoteObjectClosedExceptionHelper.type());
		_req.invoke();
		
		// user exceptions arrive wrapped in an UnknownUserException
		Exception _ex = _req.env().exception();
		// A user exception carries its data in the except Any, and comparing its TypeCode with
		// each helper's type picks the helper that can extract it; for example, an
		// ExpressException reply is rethrown as ExpressException.
		if (_ex != null) {
			if (_ex instanceof UnknownUserException) {
				UnknownUserException _uex = (UnknownUserException) _ex;
				if (_uex.except.type().equals(ExpressExceptionHelper.type()))
					throw ExpressExceptionHelper.extract(_uex.except);
				if (_uex.except.type().equals(RemoteObjectClosedExceptionHelper.type()))
					throw RemoteObjectClosedExceptionHelper.extract(_uex.except);
			}
			throw (SystemException) _ex;
		}
		
		// normal return
		return _req.return_value().extract_wstring();
	}
	
	
	public MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] ids)
	 throws	oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, 
		oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException
	{
		Request _req = _request("getMetadataPropertyBags");
		// The reply comes back as a sequence of property bag unions, decoded later with the same
		// helper.
		_req.set_return_type(MetadataPropertyBagSequenceHelper.type());
		// The ids array is added as the only in argument, encoded as a wide-string sequence; in
		// arguments must be added in the operation's declared order.
		WstringSequenceHelper.insert(_req.add_in_arg(), ids);
		_req.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
		_req.exceptions().add(ExpressExceptionHelper.type());
		_req.exceptions().add(RemoteObjectClosedExceptionHelper.type());
		_req.invoke();
		
		// user exceptions arrive wrapped in an UnknownUserException
		Exception _ex = _req.env().exception();
		if (_ex != null) {
			if (_ex instanceof UnknownUserException) {
				UnknownUserException _uex = (UnknownUserException) _ex;
				if (_uex.except.type().equals(RemoteTaskInterruptedExceptionHelper.type()))
					throw RemoteTaskInterruptedExceptionHelper.extract(_uex.except);
				if (_uex.except.type().equals(ExpressExceptionHelper.type()))
					throw ExpressExceptionHelper.extract(_uex.except);
				if (_uex.except.type().equals(RemoteObjectClosedExceptionHelper.type()))
					throw RemoteObjectClosedExceptionHelper.extract(_uex.except);
			}
			throw (SystemException) _ex;
		}
		
		// normal return
		return MetadataPropertyBagSequenceHelper.extract(_req.return_value());
	}
	
	
	public void invalidate()
	 throws	oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, 
		oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException
	{
		// invalidate returns nothing, so no return type is set and no return value is read; only
		// the exception check follows the call.
		Request _req = _request("invalidate");
		_req.exceptions().add(RemoteTaskInterruptedExceptionHelper.type());
		_req.exceptions().add(ExpressExceptionHelper.type());
		_req.exceptions().add(RemoteObjectClosedExceptionHelper.type());
		_req.invoke();
		
		// user exceptions arrive wrapped in an UnknownUserException
		Exception _ex = _req.env().exception();
		if (_ex != null) {
			if (_ex instanceof UnknownUserException) {
				UnknownUserException _uex = (UnknownUserException) _ex;
				if (_uex.except.type().equals(RemoteTaskInterruptedExceptionHelper.type()))
					throw RemoteTaskInterruptedExceptionHelper.extract(_uex.except);
				if (_uex.except.type().equals(ExpressExceptionHelper.type()))
					throw ExpressExceptionHelper.extract(_uex.except);
				if (_uex.except.type().equals(RemoteObjectClosedExceptionHelper.type()))
					throw RemoteObjectClosedExceptionHelper.extract(_uex.except);
			}
			throw (SystemException) _ex;
		}
	}
	
}
