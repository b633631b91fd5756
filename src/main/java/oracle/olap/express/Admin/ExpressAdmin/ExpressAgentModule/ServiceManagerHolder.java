package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Boxes a ServiceManager reference for CORBA out or inout parameters, forwarding _read, _write and
 * _type to ServiceManagerHelper.
 */
public final class ServiceManagerHolder implements Streamable {
    public ServiceManager value;

    public ServiceManagerHolder() {
    }

    public ServiceManagerHolder(ServiceManager s) {
        value = s;
    }

    public void _read(InputStream is) {
        value = ServiceManagerHelper.read(is);
    }

    public void _write(OutputStream os) {
        ServiceManagerHelper.write(os, value);
    }

    public TypeCode _type() {
        return ServiceManagerHelper.type();
    }
}
