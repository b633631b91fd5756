/*
 * Message 25001 for a name already taken; one constructor names a numeric object type through
 * getTypeNameFromId, the other takes the kind as text and adds a non-null cause as a detail.
 */
package oracle.jbo;

public class NameClashException extends JboException {
    public NameClashException(int objType, String name) {
        super(CSMessageBundle.class, "25001", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }

    public NameClashException(String name, String kind, Exception cause) {
        super(CSMessageBundle.class, "25001", new Object[] { kind, name }); //$NON-NLS-1$
        if (cause != null) addToDetails(cause);
    }
}
