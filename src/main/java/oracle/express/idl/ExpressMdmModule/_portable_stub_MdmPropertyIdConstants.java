/*
 * Client-side stub for MdmPropertyIdConstants with no operations of its own; it only reports its
 * repository id through _ids and returns itself from _this.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Interface definition: MdmPropertyIdConstants.
 */

public class _portable_stub_MdmPropertyIdConstants
	extends ObjectImpl
	implements MdmPropertyIdConstants
{
	protected MdmPropertyIdConstants _wrapper = null;
	
	
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MdmPropertyIdConstants:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	public MdmPropertyIdConstants _this() { return this; }
	
}
