/*
 * Message 25004 gives a readable object type, from getTypeNameFromId, and the rejected definition
 * name.
 */
package oracle.jbo;

public class InvalidDefNameException extends JboException {
    public InvalidDefNameException(int objType, String name) {
        super(CSMessageBundle.class, "25004", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }
}
