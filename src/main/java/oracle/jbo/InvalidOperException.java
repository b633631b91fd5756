/*
 * Invalid-operation error whose bundle, code and parameters all come from the caller.
 */
package oracle.jbo;

public class InvalidOperException extends JboException {
    public InvalidOperException(Class resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }
}
