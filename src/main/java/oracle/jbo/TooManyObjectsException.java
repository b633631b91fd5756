/*
 * The key that matched more than once is the only message parameter.
 */
package oracle.jbo;

/** More than one row matches the primary key (message 25013). */
public class TooManyObjectsException extends JboException {
    public TooManyObjectsException(Key key) {
        super(CSMessageBundle.class, "25013", new Object[] { key }); //$NON-NLS-1$
    }
}
