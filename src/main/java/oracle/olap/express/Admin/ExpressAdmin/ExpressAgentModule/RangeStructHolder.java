/*
 * Boxes a RangeStruct for use as a CORBA out or inout argument. _read and _write delegate to
 * RangeStructHelper, and _type returns that helper's struct TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RangeStructHolder implements Streamable {
    public RangeStruct value;

    public RangeStructHolder() {
    }

    public RangeStructHolder(RangeStruct s) {
        value = s;
    }

    public void _read(InputStream is) {
        value = RangeStructHelper.read(is);
    }

    public void _write(OutputStream os) {
        RangeStructHelper.write(os, value);
    }

    public TypeCode _type() {
        return RangeStructHelper.type();
    }
}
