/*
 * Has no parameters, so the message is built with a null parameter array.
 */
package oracle.jbo;

/** A master entity is removed while detail entities remain (message 26019). */
public class RemoveWithDetailsException extends JboException {
    public RemoveWithDetailsException() {
        super(CSMessageBundle.class, "26019", null); //$NON-NLS-1$
    }
}
