/*
 * Base validation error, with one constructor naming the bundle by Class and the other by String.
 */
package oracle.jbo;

/** Base of the validation failures (attribute and row). */
public class ValidationException extends JboException {
    public ValidationException(Class resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }

    public ValidationException(String resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }

    /**
     * Throws a ValidationException with the given message carrying the collected exceptions as
     * details; a single collected exception is thrown as it is.
     */
    public static void raise(Class resBundle, String code, Object[] params, java.util.ArrayList exceptions) {
        // Example: a single collected JboException is rethrown as it is, keeping its own message,
        // while a single non-Jbo exception, or two or more of any kind, become details of a new
        // ValidationException.
        if (exceptions != null && exceptions.size() == 1 && exceptions.get(0) instanceof JboException)
            throw (JboException) exceptions.get(0);
        ValidationException ve = new ValidationException(resBundle, code, params);
        // A null or empty list gives a ValidationException with no details; this method never
        // returns normally.
        if (exceptions != null)
            for (int i = 0; i < exceptions.size(); i++) ve.addToDetails(exceptions.get(i));
        throw ve;
    }
}
