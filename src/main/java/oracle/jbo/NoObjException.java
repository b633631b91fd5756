/*
 * Message 25003 names the missing object's type and name; the second constructor lets the caller
 * choose any bundle, code and parameters.
 */
package oracle.jbo;

public class NoObjException extends JboException {
    public NoObjException(int objType, String name) {
        super(CSMessageBundle.class, "25003", new Object[] { getTypeNameFromId(objType), name }); //$NON-NLS-1$
    }

    public NoObjException(Class resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }
}
