/*
 * Needs no arguments; the message is built with a null parameter array.
 */
package oracle.jbo;

/** The application module has no database connection (message 25200). */
public class NotConnectedException extends JboException {
    public NotConnectedException() {
        super(CSMessageBundle.class, "25200", null); //$NON-NLS-1$
    }
}
