/*
 * Server-side skeleton for the MdmPropertyIdConstants interface, built on dynamic skeleton
 * dispatch. The ORB hands each incoming request to invoke, which looks the operation name up in a
 * shared static table. That table is never filled here, so every request ends in BAD_OPERATION.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.DynamicImplementation;

/**
 * Interface definition: MdmPropertyIdConstants.
 */

public abstract class _MdmPropertyIdConstantsImplBase
	extends DynamicImplementation
	implements MdmPropertyIdConstants
{
	// Constructors
	public _MdmPropertyIdConstantsImplBase ()
	{
		super ();
	}
	
	protected _MdmPropertyIdConstantsImplBase (String s)
	{
		super ();
		// The name given here is what _object_name returns; the public constructor leaves it null.
		_name = s;
	}
	
	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MdmPropertyIdConstants:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	public void  invoke(org.omg.CORBA.ServerRequest r) { 
		_MdmPropertyIdConstantsImplBase obj = this;
		java.lang.Object _op = _methods.get(r.op_name ());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.op_name ());
		switch (((java.lang.Integer) _op).intValue()) {
			default:
				// A code found in the table but with no matching case would fail here with
				// MARSHAL.
				throw new org.omg.CORBA.MARSHAL();
			
		}
	}
	// name cache
	private String _name = null;
	
	public String _object_name() { return _name; }
	
		protected MdmPropertyIdConstants _wrapper = null;
		public MdmPropertyIdConstants _this() { return this; }
	
	public String toString()
	{
		String ret = null;
		try {
			// super.toString can throw a CORBA system exception; the fixed text below is returned
			// instead.
			ret = super.toString();
		} 
		catch (org.omg.CORBA.SystemException e) {
			// don't fail toString simply because of this
			ret = "Unbound instance of oracle.express.idl.ExpressMdmModule.MdmPropertyIdConstants";
		}
		return ret;
	}
}
