/*
 * Holds one ValueCursorBlockStruct in a public value field so it can be passed as an out or inout
 * argument; streaming and the TypeCode come from ValueCursorBlockStructHelper, and _read replaces
 * value with a new instance.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class ValueCursorBlockStructHolder implements org.omg.CORBA.portable.Streamable {
    public ValueCursorBlockStruct value = null;

    public ValueCursorBlockStructHolder() {
    }

    public ValueCursorBlockStructHolder(ValueCursorBlockStruct initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ValueCursorBlockStructHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ValueCursorBlockStructHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ValueCursorBlockStructHelper.write(out, value);
    }
}
