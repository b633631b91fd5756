/*
 * Message 25005: the object name is rejected, and the numeric object type is shown by name through
 * getTypeNameFromId.
 */
package oracle.jbo;

public class InvalidObjNameException extends JboException {
    public InvalidObjNameException(int objType, String name) {
        super(CSMessageBundle.class, "25005", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }
}
