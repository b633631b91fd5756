/*
 * Both results stay raw byte arrays here, and decoding them is left to the receiver; the
 * no-argument constructor leaves both null.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/** IDL struct: the piggyback-encoded result of a remote call and the piggyback of pending updates. */
public final class PiggybackReturn implements Serializable {
    public byte[] mReturn;
    public byte[] mPiggyback;

    public PiggybackReturn() {
    }

    public PiggybackReturn(byte[] ret, byte[] piggyback) {
        mReturn = ret;
        mPiggyback = piggyback;
    }
}
