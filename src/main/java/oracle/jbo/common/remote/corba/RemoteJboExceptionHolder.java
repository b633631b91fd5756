/*
 * Streamable holder for one RemoteJboException. _read, _write and _type go through
 * RemoteJboExceptionHelper, so the stream must start with the exception's repository id.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoteJboExceptionHolder implements Streamable {
    public RemoteJboException value;

    public RemoteJboExceptionHolder() {
    }

    public RemoteJboExceptionHolder(RemoteJboException initial) {
        value = initial;
    }

    /**
     * A stream with a different repository id makes the helper throw MARSHAL, which leaves value
     * unchanged.
     */
    public void _read(InputStream i) {
        value = RemoteJboExceptionHelper.read(i);
    }

    public void _write(OutputStream o) {
        RemoteJboExceptionHelper.write(o, value);
    }

    public TypeCode _type() {
        return RemoteJboExceptionHelper.type();
    }
}
