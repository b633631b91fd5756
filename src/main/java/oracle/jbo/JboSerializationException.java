/*
 * The id, boxed as an Integer, and the store name are the two message parameters, and a non-null
 * cause is added as a detail so the underlying failure stays reachable.
 */
package oracle.jbo;

/** Passivation (message 25032) or activation (25033) of state to/from a store failed. */
public class JboSerializationException extends JboException {
    public JboSerializationException(boolean activating, int id, String store, Exception cause) {
        super(CSMessageBundle.class, activating ? "25033" : "25032", //$NON-NLS-1$ //$NON-NLS-2$
              new Object[] { Integer.valueOf(id), store });
        if (cause != null) addToDetails(cause);
    }
}
