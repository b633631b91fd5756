/*
 * Converts arrays of ValueCursorBlockStruct to and from CORBA streams and Any values, and builds
 * their TypeCode: an alias named ValueCursorBlockSequence over an unbounded sequence of the struct
 * type. read and write carry the array as a 32-bit count followed by each element in order, and
 * hand each element to ValueCursorBlockStructHelper. insert and extract go through read and write.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

abstract public class ValueCursorBlockSequenceHelper {
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static ValueCursorBlockStruct[] extract(org.omg.CORBA.Any a) {
        // The Any's TypeCode must equal the alias that type() builds; any other content raises
        // BAD_TYPECODE instead of being misread.
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        } else {
            return read(a.create_input_stream());
        }
    }

    /**
     * Cached TypeCode, built on the first type() call and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.TypeCode _tc = 
                _orb().create_sequence_tc(0, 
                                          ValueCursorBlockStructHelper.type());
            _type = _orb().create_alias_tc(id(), "ValueCursorBlockSequence", 
                                           _tc);
        }
        return _type;
    }

    public static String id() {
        return "IDL:ExpressOlapiDataCursorModule/ValueCursorBlockSequence:1.0";
    }

    public static void insert(org.omg.CORBA.Any _a, 
                              ValueCursorBlockStruct[] _s) {
        org.omg.CORBA.portable.OutputStream out = _a.create_output_stream();
        write(out, _s);
        // The bytes just written are read back into the Any together with the alias TypeCode, so a
        // later extract accepts it.
        _a.read_value(out.create_input_stream(), type());
    }

    public static ValueCursorBlockStruct[] read(org.omg.CORBA.portable.InputStream in) {
        int _len = in.read_long();
        ValueCursorBlockStruct[] _s = new ValueCursorBlockStruct[_len];
        for (int _i = 0; _i < _len; ++_i) {
            _s[_i] = ValueCursorBlockStructHelper.read(in);
        }
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, 
                             ValueCursorBlockStruct[] _s) {
        out.write_long(_s.length);
        for (int _i = 0; _i < _s.length; ++_i) {
            ValueCursorBlockStructHelper.write(out, _s[_i]);
        }
    }
}
