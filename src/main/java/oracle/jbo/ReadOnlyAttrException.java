/*
 * Read-only attribute error; every argument passes unchanged to AttrValException.
 */
package oracle.jbo;

public class ReadOnlyAttrException extends AttrValException {
    public ReadOnlyAttrException(int objType, Class resBundle, String code, String objName, String attrName) {
        super(objType, resBundle, code, objName, attrName);
    }
}
