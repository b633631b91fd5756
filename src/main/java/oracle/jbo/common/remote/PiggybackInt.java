/*
 * Same shape as PiggybackBoolean but with an int; after the no-argument constructor the fields are
 * 0 and null.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/** IDL struct: an int result of a remote call with the piggyback bytes of pending client updates. */
public final class PiggybackInt implements Serializable {
    public int value;
    public byte[] piggyback;

    public PiggybackInt() {
    }

    public PiggybackInt(int value, byte[] piggyback) {
        this.value = value;
        this.piggyback = piggyback;
    }
}
