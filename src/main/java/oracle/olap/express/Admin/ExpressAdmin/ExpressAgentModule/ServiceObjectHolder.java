package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Boxes a ServiceObject reference for CORBA out or inout arguments, with each Streamable method
 * forwarding to ServiceObjectHelper.
 */
public final class ServiceObjectHolder implements Streamable {
    public ServiceObject value;

    public ServiceObjectHolder() {
    }

    public ServiceObjectHolder(ServiceObject s) {
        value = s;
    }

    public void _read(InputStream is) {
        value = ServiceObjectHelper.read(is);
    }

    public void _write(OutputStream os) {
        ServiceObjectHelper.write(os, value);
    }

    public TypeCode _type() {
        return ServiceObjectHelper.type();
    }
}
