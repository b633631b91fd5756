/*
 * Message 25006 about a bad argument; the message parameters run method, parameter, reason, then
 * value, which is not the order the constructor takes them in.
 */
package oracle.jbo;

public class InvalidParamException extends JboException {
    public InvalidParamException(String methodName, String paramName, Object value, String reason) {
        super(CSMessageBundle.class, "25006", //$NON-NLS-1$
              new Object[] { methodName, paramName, reason, value });
    }
}
