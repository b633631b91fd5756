/*
 * Reports a class that could not be found, through message 26022 with the class name; when a cause
 * is given it is added as a detail, and the second constructor lets the caller choose any bundle
 * and code.
 */
package oracle.jbo;

public class CustomClassNotFoundException extends JboException {
    public CustomClassNotFoundException(String className, Throwable cause) {
        super(CSMessageBundle.class, "26022", new Object[] { className }); //$NON-NLS-1$
        if (cause != null) addToDetails(cause);
    }

    public CustomClassNotFoundException(Class resBundle, String code, Object[] params) {
        super(resBundle, code, params);
    }
}
