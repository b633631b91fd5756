/*
 * The flag chooses the message code, the name is the only parameter, and a non-null cause is added
 * as a detail.
 */
package oracle.jbo;

/** Creating a new entity row (25017) or view row (25018) failed. */
public class RowCreateException extends JboException {
    public RowCreateException(boolean entity, String name, Exception cause) {
        super(CSMessageBundle.class, entity ? "25017" : "25018", new Object[] { name }); //$NON-NLS-1$ //$NON-NLS-2$
        if (cause != null) addToDetails(cause);
    }
}
