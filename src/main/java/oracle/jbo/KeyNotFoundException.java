/*
 * Message 25038 names the definition whose key was not found.
 */
package oracle.jbo;

public class KeyNotFoundException extends JboException {
    public KeyNotFoundException(String defName) {
        super(CSMessageBundle.class, "25038", new Object[] { defName }); //$NON-NLS-1$
    }
}
