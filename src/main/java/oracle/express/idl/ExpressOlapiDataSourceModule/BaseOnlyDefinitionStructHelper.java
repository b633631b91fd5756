/*
 * Marshals BaseOnlyDefinitionStruct for CORBA. read and write define the wire layout, type builds
 * the matching TypeCode, and insert and extract move a struct into and out of an Any through those
 * methods. The field order in read, write and type must agree: id as a wstring first, then
 * baseIndex as a short.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class BaseOnlyDefinitionStructHelper
{
	/**
	 * Cached TypeCode, built on the first call to type and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type;
	
	/**
	 * ORB.init() with no arguments returns the process-wide singleton ORB, used here only as a
	 * factory for TypeCodes.
	 */
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
	
	static public BaseOnlyDefinitionStruct extract(org.omg.CORBA.Any any) {
		// An Any holding any other type, including an empty one, is rejected with BAD_TYPECODE
		// before anything is read.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	
	static public String id() {
		return "IDL:ExpressOlapiDataSourceModule/BaseOnlyDefinitionStruct:1.0";
	}
	
	static public void insert(org.omg.CORBA.Any any, BaseOnlyDefinitionStruct that) {
		// Writes into a fresh stream and reads it back into the Any tagged with this TypeCode, so
		// the Any holds encoded data rather than the Java object.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}
	
	static public BaseOnlyDefinitionStruct read(org.omg.CORBA.portable.InputStream in) {
		BaseOnlyDefinitionStruct that = new BaseOnlyDefinitionStruct();
		that.id = in.read_wstring();
		that.baseIndex = in.read_short();
		return that;
	}
	
	static public org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember("id",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			members[1] = new org.omg.CORBA.StructMember("baseIndex",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),null);
			_type = _orb().create_struct_tc(id(),"BaseOnlyDefinitionStruct",members);
		}
		return _type;
	}
	
	static public void write(org.omg.CORBA.portable.OutputStream out, BaseOnlyDefinitionStruct that) {
		out.write_wstring(that.id);
		out.write_short(that.baseIndex);
	}
}
