/*
 * An ObjectInputStream that carries a PCollListener. Code reading objects from it can call
 * getListener to reach the collection listener it belongs to. The listener is fixed at
 * construction and may be null.
 */
package oracle.jbo.pcoll;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/** Object stream reading spilled nodes of a persistent collection; elements find their collection through it. */
public class PCollInputStream extends ObjectInputStream {
    private PCollListener mListener;

    public PCollInputStream(InputStream in, PCollListener listener) throws IOException {
        super(in);
        mListener = listener;
    }

    public PCollListener getListener() {
        return mListener;
    }
}
