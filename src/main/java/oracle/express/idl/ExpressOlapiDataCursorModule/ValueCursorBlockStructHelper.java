/*
 * Marshals a single ValueCursorBlockStruct and supplies its struct TypeCode. write emits
 * indexBlock, starts and dependencyValueCursorBlockIndex in that fixed order, and read consumes
 * them in the same order into a new instance. Because of this, read, write and the member list in
 * type() must change together. insert and extract reuse read and write through an Any tagged with
 * that TypeCode.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;

abstract public class ValueCursorBlockStructHelper {
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static ValueCursorBlockStruct extract(org.omg.CORBA.Any a) {
        // Rejects an Any whose TypeCode is not this struct's by raising BAD_TYPECODE.
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        } else {
            return read(a.create_input_stream());
        }
    }

    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Members are listed in wire order; their names and types must match the fields that
            // read and write handle.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
            _members[0] = 
                    new org.omg.CORBA.StructMember("indexBlock", IndexBlockStructHelper.type(), 
                                                   null);
            _members[1] = 
                    new org.omg.CORBA.StructMember("starts", _orb().create_sequence_tc(0, 
                                                                                       _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)), 
                                                   null);
            _members[2] = 
                    new org.omg.CORBA.StructMember("dependencyValueCursorBlockIndex", 
                                                   _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), 
                                                   null);
            _type = 
                    _orb().create_struct_tc(id(), "ValueCursorBlockStruct", 
                                            _members);
        }
        return _type;
    }

    public static String id() {
        return "IDL:ExpressOlapiDataCursorModule/ValueCursorBlockStruct:1.0";
    }

    public static void insert(org.omg.CORBA.Any _a, 
                              ValueCursorBlockStruct _s) {
        org.omg.CORBA.portable.OutputStream out = _a.create_output_stream();
        write(out, _s);
        // Reading the written stream back under type() tags the Any, so extract's TypeCode check
        // passes.
        _a.read_value(out.create_input_stream(), type());
    }

    public static ValueCursorBlockStruct read(org.omg.CORBA.portable.InputStream in) {
        ValueCursorBlockStruct _s = new ValueCursorBlockStruct();
        _s.indexBlock = IndexBlockStructHelper.read(in);
        _s.starts = LongSequenceHelper.read(in);
        _s.dependencyValueCursorBlockIndex = in.read_short();
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, 
                             ValueCursorBlockStruct _s) {
        IndexBlockStructHelper.write(out, _s.indexBlock);
        LongSequenceHelper.write(out, _s.starts);
        out.write_short(_s.dependencyValueCursorBlockIndex);
    }
}
