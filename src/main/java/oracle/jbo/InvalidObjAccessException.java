/*
 * Message 25036: access to an object of the given type and name was not valid, and the numeric
 * type is named through getTypeNameFromId.
 */
package oracle.jbo;

public class InvalidObjAccessException extends JboException {
    public InvalidObjAccessException(int objType, String name) {
        super(CSMessageBundle.class, "25036", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }
}
