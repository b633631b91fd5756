/*
 * Boxes a PseudoServiceAdminObject reference so it can serve as a CORBA out or inout argument.
 * _read, _write and _type each forward to the matching PseudoServiceAdminObjectHelper method and
 * store into or read from the public value field.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PseudoServiceAdminObjectHolder implements Streamable {
    public PseudoServiceAdminObject value;

    public PseudoServiceAdminObjectHolder() {
    }

    public PseudoServiceAdminObjectHolder(PseudoServiceAdminObject s) {
        value = s;
    }

    public void _read(InputStream is) {
        value = PseudoServiceAdminObjectHelper.read(is);
    }

    public void _write(OutputStream os) {
        PseudoServiceAdminObjectHelper.write(os, value);
    }

    public TypeCode _type() {
        return PseudoServiceAdminObjectHelper.type();
    }
}
