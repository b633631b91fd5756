/*
 * Server-side skeleton for MetadataProviderInterface, dispatched through the dynamic skeleton
 * interface. The ORB calls invoke with each request, and the operation name is mapped through a
 * static table to a small integer. Each case decodes the arguments, calls the matching abstract
 * method that a subclass implements, and encodes either the return value or a declared user
 * exception back into the request. Undeclared exceptions are not caught and propagate out of
 * invoke. _ids also reports the DatabaseInterface repository id, so the servant claims both types.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper;

import org.omg.CORBA.DynamicImplementation;

/**
 * Interface definition: MetadataProviderInterface.
 */

public abstract class _MetadataProviderInterfaceImplBase
	extends DynamicImplementation
	implements MetadataProviderInterface
{
	// Constructors
	public _MetadataProviderInterfaceImplBase ()
	{
		super ();
	}
	
	protected _MetadataProviderInterfaceImplBase (String s)
	{
		super ();
		_name = s;
	}
	
	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MetadataProviderInterface:1.0",
		"IDL:ExpressConnectionModule/DatabaseInterface:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	/**
	 * Maps operation names to case numbers in invoke, for example "close" to 4. It is shared by
	 * all instances and filled once by the static block, so adding an operation needs both an
	 * entry there and a matching case.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static {
		_methods.put("getMetadataPropertyBags", new java.lang.Integer(0));
		_methods.put("getID", new java.lang.Integer(1));
		_methods.put("invalidate", new java.lang.Integer(2));
		_methods.put("getSupportedMetadataModels", new java.lang.Integer(3));
		_methods.put("close", new java.lang.Integer(4));
	}
	public void  invoke(org.omg.CORBA.ServerRequest r) { 
		_MetadataProviderInterfaceImplBase obj = this;
		// A name missing from the table, such as "foo", gives a null lookup and a BAD_OPERATION
		// naming the operation.
		java.lang.Object _op = _methods.get(r.op_name ());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.op_name ());
		switch (((java.lang.Integer) _op).intValue()) {
			case 0:
				try {
					// params
					org.omg.CORBA.NVList params;
					// The argument list must be described with its types before r.params is
					// called, because the ORB fills in the values from the request according to
					// this list.
					params = _orb().create_list(0);
					org.omg.CORBA.Any idsValue;
					idsValue = _orb().create_any();
					idsValue.type(oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.type());
					params.add_value("ids", idsValue, org.omg.CORBA.ARG_IN.value);
					r.params(params);
					
					// Extraction is valid only after r.params has unmarshalled the incoming
					// sequence into idsValue.
					String[] ids = WstringSequenceHelper.extract(idsValue);
					
					// invoke the implementation
					oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] _rval = obj.getMetadataPropertyBags(ids);
					
					// set the return value
					org.omg.CORBA.Any _result = _orb().create_any();
					MetadataPropertyBagSequenceHelper.insert(_result, _rval);
					r.result(_result);
				} catch(oracle.express.idl.ExpressModule.RemoteTaskInterruptedException e) {
					// Each declared user exception is packed into an Any with its helper and
					// handed to r.except, so the client can rebuild it as the same typed
					// exception.
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.ExpressException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(_except, e);
					r.except(_except);
				}
				break;
			case 1:
				// Operations with no arguments still register an empty list, since the request's
				// arguments must be read before a result or exception is set.
				r.params(_orb().create_list(0));
				try {
					// invoke the implementation
					String _rval = obj.getID();
					
					// set the return value
					org.omg.CORBA.Any _result = _orb().create_any();
					
					// getID returns a wide string, so it is sent with insert_wstring rather than
					// insert_string.
					_result.insert_wstring(_rval);
					r.result(_result);
				} catch(oracle.express.idl.ExpressModule.ExpressException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(_except, e);
					r.except(_except);
				}
				break;
			case 2:
				r.params(_orb().create_list(0));
				try {
					// invoke the implementation
					obj.invalidate();
					
				} catch(oracle.express.idl.ExpressModule.RemoteTaskInterruptedException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.ExpressException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(_except, e);
					r.except(_except);
				}
				break;
			case 3:
				r.params(_orb().create_list(0));
				try {
					// invoke the implementation
					String[] _rval = obj.getSupportedMetadataModels();
					
					// set the return value
					org.omg.CORBA.Any _result = _orb().create_any();
					oracle.express.idl.ExpressModule.WstringSequenceHelper.insert(_result, _rval);
					r.result(_result);
				} catch(oracle.express.idl.ExpressModule.ExpressException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_except, e);
					r.except(_except);
				} catch(oracle.express.idl.ExpressModule.RemoteObjectClosedException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.insert(_except, e);
					r.except(_except);
				}
				break;
			case 4:
				r.params(_orb().create_list(0));
				try {
					// invoke the implementation
					obj.close();
					
				} catch(oracle.express.idl.ExpressModule.ExpressException e) {
					org.omg.CORBA.Any _except = _orb().create_any();
					oracle.express.idl.ExpressModule.ExpressExceptionHelper.insert(_except, e);
					r.except(_except);
				}
				break;
			default:
				// Reached only if the table holds a code without a case; codes 0 to 4 are all
				// handled.
				throw new org.omg.CORBA.MARSHAL();
				
		}
	}
	// name cache
	private String _name = null;
	
	public String _object_name() { return _name; }
	
		protected MetadataProviderInterface _wrapper = null;
		public MetadataProviderInterface _this() { return this; }
	
	public String toString()
	{
		String ret = null;
		try {
			// super.toString can throw a CORBA system exception; the fixed text below is returned
			// so toString itself does not fail on it.
			ret = super.toString();
		} 
		catch (org.omg.CORBA.SystemException e) {
			// don't fail toString simply because of this
			ret = "Unbound instance of oracle.express.idl.ExpressMdmModule.MetadataProviderInterface";
		}
		return ret;
	}
	
	/**
	 * Subclasses supply the real work: invoke calls these with decoded arguments and converts
	 * their declared exceptions into CORBA user exceptions.
	 */
	public abstract oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] ids)
	 throws	oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, 
		oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException; 
	public abstract String getID()
	 throws	oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException; 
	public abstract void invalidate()
	 throws	oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, 
		oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException; 
	public abstract String[] getSupportedMetadataModels()
	 throws	oracle.express.idl.ExpressModule.ExpressException, 
		oracle.express.idl.ExpressModule.RemoteObjectClosedException; 
	public abstract void close()
	 throws	oracle.express.idl.ExpressModule.ExpressException; 
}
