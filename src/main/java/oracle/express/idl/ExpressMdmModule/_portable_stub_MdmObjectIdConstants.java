/*
 * Client-side stub for MdmObjectIdConstants with no operations; it reports its single repository
 * id through _ids and returns itself from _this.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Interface definition: MdmObjectIdConstants.
 */

public class _portable_stub_MdmObjectIdConstants
	extends ObjectImpl
	implements MdmObjectIdConstants
{
	protected MdmObjectIdConstants _wrapper = null;
	
	
	private static final String _type_ids[] = {
		
		"IDL:ExpressMdmModule/MdmObjectIdConstants:1.0" };
	
	public String[] _ids() { return _type_ids; }
	
	public MdmObjectIdConstants _this() { return this; }
	
}
