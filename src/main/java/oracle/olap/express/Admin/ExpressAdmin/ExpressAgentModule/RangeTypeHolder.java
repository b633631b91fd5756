/*
 * Boxes a RangeType string for CORBA out or inout passing. Each Streamable method forwards to
 * RangeTypeHelper, so _type reports the alias TypeCode and not the plain string one.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RangeTypeHolder implements Streamable {
    public String value;

    public RangeTypeHolder() {
    }

    public RangeTypeHolder(String s) {
        value = s;
    }

    public void _read(InputStream is) {
        value = RangeTypeHelper.read(is);
    }

    public void _write(OutputStream os) {
        RangeTypeHelper.write(os, value);
    }

    public TypeCode _type() {
        return RangeTypeHelper.type();
    }
}
