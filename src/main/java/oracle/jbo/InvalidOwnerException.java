/*
 * Takes its message from the caller's bundle and code, with the owner name and key as its two
 * parameters.
 */
package oracle.jbo;

public class InvalidOwnerException extends JboException {
    public InvalidOwnerException(Class resBundle, String code, String name, Key key) {
        super(resBundle, code, new Object[] { name, key });
    }
}
