/*
 * Marshals ConstantListDefinitionStruct for CORBA: write emits the id as a wstring and then the
 * values union, and read consumes them in that order. type builds a struct TypeCode whose second
 * member comes from the union helper. insert and extract route through write and read.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class ConstantListDefinitionStructHelper
{
	/**
	 * Cached TypeCode, created on the first call to type.
	 */
	private static org.omg.CORBA.TypeCode _type;
	
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
	
	static public ConstantListDefinitionStruct extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		// Decoding starts only after the Any's TypeCode matches exactly; a mismatch throws
		// BAD_TYPECODE.
		return read(any.create_input_stream());
	}
	
	static public String id() {
		return "IDL:ExpressOlapiDataSourceModule/ConstantListDefinitionStruct:1.0";
	}
	
	static public void insert(org.omg.CORBA.Any any, ConstantListDefinitionStruct that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}
	
	static public ConstantListDefinitionStruct read(org.omg.CORBA.portable.InputStream in) {
		ConstantListDefinitionStruct that = new ConstantListDefinitionStruct();
		that.id = in.read_wstring();
		// The union is decoded by its own helper, which reads directly after the id from the same
		// stream.
		that.values = ConstantListValuesUnionHelper.read(in);
		return that;
	}
	
	static public org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember("id",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			// The nested TypeCode comes from the union helper, so building this type also builds
			// the union's.
			members[1] = new org.omg.CORBA.StructMember("values",ConstantListValuesUnionHelper.type(),null);
			_type = _orb().create_struct_tc(id(),"ConstantListDefinitionStruct",members);
		}
		return _type;
	}
	
	static public void write(org.omg.CORBA.portable.OutputStream out, ConstantListDefinitionStruct that) {
		out.write_wstring(that.id);
		ConstantListValuesUnionHelper.write(out,that.values);
	}
}
