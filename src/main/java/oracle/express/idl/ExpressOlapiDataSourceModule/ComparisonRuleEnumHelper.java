/*
 * Marshals ComparisonRuleEnum as its 32-bit ordinal and builds the enum TypeCode; insert and
 * extract go through write and read, as the struct helpers do.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class ComparisonRuleEnumHelper
{
	private static org.omg.CORBA.TypeCode _type;
	
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
	
	static public ComparisonRuleEnum extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	
	static public String id() {
		return "IDL:ExpressOlapiDataSourceModule/ComparisonRuleEnum:1.0";
	}
	
	static public void insert(org.omg.CORBA.Any any, ComparisonRuleEnum that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}
	
	static public ComparisonRuleEnum read(org.omg.CORBA.portable.InputStream in) {
		// Reads a 32-bit long; an out-of-range value such as 5 surfaces as BAD_PARAM from
		// from_int.
		return ComparisonRuleEnum.from_int(in.read_long());
	}
	
	static public org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Names are listed in ordinal order because an enum TypeCode identifies members by
			// position; reordering would shift SELECT through REMOVE against the constants 0 to 3.
			String[] members = new String[4];
			members[0] = "SELECT";
			members[1] = "ASC";
			members[2] = "DESC";
			members[3] = "REMOVE";
			_type = _orb().create_enum_tc(id(),"ComparisonRuleEnum",members);
		}
		return _type;
	}
	
	static public void write(org.omg.CORBA.portable.OutputStream out, ComparisonRuleEnum that) {
		// Writes the ordinal, for example DESC as 2.
		out.write_long(that.value());
	}
}
