/*
 * The key is the only message parameter, so its readable text appears in the message.
 */
package oracle.jbo;

/** Another user changed the row since it was read (message 25014). */
public class RowInconsistentException extends JboException {
    public RowInconsistentException(Key key) {
        super(CSMessageBundle.class, "25014", new Object[] { key }); //$NON-NLS-1$
    }
}
