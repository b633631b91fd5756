/*
 * CORBA user exception whose only payload is an opaque byte array. The field is package-private so
 * that RemoteJboExceptionHelper can set it directly when unmarshalling.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.UserException;

public final class RemoteJboException extends UserException {
    static final long serialVersionUID = 1165958319431722883L;
    byte[] mStreamData;

    public RemoteJboException() {
        mStreamData = null;
    }

    public RemoteJboException(byte[] _mData) {
        this.mStreamData = _mData;
    }

    /**
     * Returns the held array itself, or null when the no-arg constructor was used and nothing was
     * set.
     */
    public byte[] getStreamData() {
        return mStreamData;
    }

}
