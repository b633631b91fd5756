/*
 * Exception for persistence failures, built from a message-bundle key with tokens, a wrapped
 * exception or a plain message. DTAttrsHolder.writeToXML throws it without declaring it, so it is
 * unchecked.
 */
package oracle.jbo.server.xml;

import oracle.jbo.JboException;

public class JTPersistenceException extends JboException
{
    public JTPersistenceException(Class bundleclass,
                                          String key,
                                          Object[] tokens) {
        super(bundleclass, key, tokens);
    }
    public JTPersistenceException(Exception e) {
        super(e);
    }
    public JTPersistenceException(String message) {
        super(message);
    }
    public JTPersistenceException() {
        this("");
    }
}
