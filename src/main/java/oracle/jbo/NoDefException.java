/*
 * Message 25002: no definition exists with the given object type and name.
 */
package oracle.jbo;

public class NoDefException extends JboException {
    public NoDefException(int objType, String name) {
        super(CSMessageBundle.class, "25002", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }
}
