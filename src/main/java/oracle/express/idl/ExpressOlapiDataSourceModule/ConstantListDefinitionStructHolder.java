/*
 * Streamable wrapper that carries a ConstantListDefinitionStruct through out and inout parameters;
 * value is null until it is set or read, and streaming delegates to the helper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class ConstantListDefinitionStructHolder implements org.omg.CORBA.portable.Streamable
{
	public ConstantListDefinitionStruct value;
	
	public ConstantListDefinitionStructHolder() {
	}
	
	public ConstantListDefinitionStructHolder(ConstantListDefinitionStruct that) {
		value = that;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ConstantListDefinitionStructHelper.read(i);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return ConstantListDefinitionStructHelper.type();
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ConstantListDefinitionStructHelper.write(o,value);
	}
}
