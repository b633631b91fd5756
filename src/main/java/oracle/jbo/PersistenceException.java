/*
 * The two-argument form always uses CSMessageBundle, while the three-argument form lets a caller
 * or subclass use another bundle.
 */
package oracle.jbo;

/** Errors while loading definitions (26xxx of CSMessageBundle). */
public class PersistenceException extends JboException {
    public PersistenceException(String code, Object[] params) {
        super(CSMessageBundle.class, code, params);
    }

    public PersistenceException(Class resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }
}
