/*
 * Client-side stub for MdmClassConstants that declares no operations, so it only reports its
 * repository id through _ids and returns itself from _this.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Interface definition: MdmClassConstants.
 */

public class _portable_stub_MdmClassConstants
	extends ObjectImpl
	implements MdmClassConstants
{
	protected MdmClassConstants _wrapper = null;
	
	
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MdmClassConstants:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	public MdmClassConstants _this() { return this; }
	
}
