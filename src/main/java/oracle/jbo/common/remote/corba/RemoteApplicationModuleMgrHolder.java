/*
 * Streamable holder for one RemoteApplicationModuleMgr reference, used where CORBA passes out or
 * inout values. _read, _write and _type delegate to RemoteApplicationModuleMgrHelper, so the
 * holder and the helper share one wire form.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoteApplicationModuleMgrHolder implements Streamable {
    public RemoteApplicationModuleMgr value;

    public RemoteApplicationModuleMgrHolder() {
    }

    public RemoteApplicationModuleMgrHolder(RemoteApplicationModuleMgr initial) {
        value = initial;
    }

    /**
     * The helper's read narrows without an _is_a check, so value holds whatever the stream's
     * reference narrows to, or null.
     */
    public void _read(InputStream i) {
        value = RemoteApplicationModuleMgrHelper.read(i);
    }

    public void _write(OutputStream o) {
        RemoteApplicationModuleMgrHelper.write(o, value);
    }

    public TypeCode _type() {
        return RemoteApplicationModuleMgrHelper.type();
    }
}
