/*
 * Streamable wrapper that carries a BaseOnlyDefinitionStruct through CORBA out and inout
 * parameters; value stays null until it is set or read, and streaming delegates to the helper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class BaseOnlyDefinitionStructHolder implements org.omg.CORBA.portable.Streamable
{
	public BaseOnlyDefinitionStruct value;
	
	public BaseOnlyDefinitionStructHolder() {
	}
	
	public BaseOnlyDefinitionStructHolder(BaseOnlyDefinitionStruct that) {
		value = that;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = BaseOnlyDefinitionStructHelper.read(i);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return BaseOnlyDefinitionStructHelper.type();
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		BaseOnlyDefinitionStructHelper.write(o,value);
	}
}
