/*
 * Streamable holder for one RemoteApplicationModuleHome reference, as CORBA uses for out and inout
 * parameters. Reading, writing and the type code all go through RemoteApplicationModuleHomeHelper.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoteApplicationModuleHomeHolder implements Streamable {
    public RemoteApplicationModuleHome value;

    public RemoteApplicationModuleHomeHolder() {
    }

    public RemoteApplicationModuleHomeHolder(RemoteApplicationModuleHome value) {
        this.value = value;
    }

    /**
     * Replaces value with whatever the helper reads from the stream, dropping any earlier
     * reference.
     */
    public void _read(InputStream i) {
        value = RemoteApplicationModuleHomeHelper.read(i);
    }

    public void _write(OutputStream o) {
        RemoteApplicationModuleHomeHelper.write(o, value);
    }

    public TypeCode _type() {
        return RemoteApplicationModuleHomeHelper.type();
    }
}
