/*
 * Streamable wrapper that carries a ComparisonRuleEnum through out and inout parameters, with
 * streaming and the TypeCode delegated to the helper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class ComparisonRuleEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public ComparisonRuleEnum value;
	
	public ComparisonRuleEnumHolder() {
	}
	
	public ComparisonRuleEnumHolder(ComparisonRuleEnum that) {
		value = that;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ComparisonRuleEnumHelper.read(i);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return ComparisonRuleEnumHelper.type();
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ComparisonRuleEnumHelper.write(o,value);
	}
}
