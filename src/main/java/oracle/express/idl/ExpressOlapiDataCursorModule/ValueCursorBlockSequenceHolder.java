/*
 * Wraps a ValueCursorBlockStruct array in a mutable value field so it can be passed as an out or
 * inout parameter; _read, _write and _type all delegate to ValueCursorBlockSequenceHelper, and
 * _read replaces value with a newly read array.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class ValueCursorBlockSequenceHolder implements org.omg.CORBA.portable.Streamable {
    public ValueCursorBlockStruct[] value = null;

    public ValueCursorBlockSequenceHolder() {
    }

    public ValueCursorBlockSequenceHolder(ValueCursorBlockStruct[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ValueCursorBlockSequenceHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ValueCursorBlockSequenceHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ValueCursorBlockSequenceHelper.write(out, value);
    }
}
