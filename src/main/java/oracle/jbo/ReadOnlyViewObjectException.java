/*
 * Message 25016 names a view object that cannot be changed.
 */
package oracle.jbo;

public class ReadOnlyViewObjectException extends JboException {
    public ReadOnlyViewObjectException(String voName) {
        super(CSMessageBundle.class, "25016", new Object[] { voName }); //$NON-NLS-1$
    }
}
