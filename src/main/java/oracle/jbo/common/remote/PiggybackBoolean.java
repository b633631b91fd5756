/*
 * Plain serializable holder with public fields; the stub reads it as one serialized value through
 * RemoteStreams.readValue, so both sides need the same class.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/** IDL struct: a boolean result of a remote call with the piggyback bytes. */
public final class PiggybackBoolean implements Serializable {
    public boolean value;
    public byte[] piggyback;

    public PiggybackBoolean() {
    }

    public PiggybackBoolean(boolean value, byte[] piggyback) {
        this.value = value;
        this.piggyback = piggyback;
    }
}
