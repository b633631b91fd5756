/*
 * Builds a framework exception reporting that a domain value could not be created, choosing a
 * message key from the message bundle and filling its parameters with the attribute name and,
 * where given, a value or text. Each constructor adds a non-null cause as a detail rather than as
 * the exception's own cause.
 */
package oracle.jbo.domain;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;

public class DataCreationException extends JboException {
    static final long serialVersionUID = -6379105704477707979L;
    /**
     * A String argument selects the String overload below, so only non-String values reach this
     * value-based message.
     */
    public DataCreationException(String attrName, Object attrValue, 
                                 Exception cause) {
        super(CSMessageBundle.class, 
              CSMessageBundle.EXC_DATA_CREATION_FROM_VALUE,
              null);
        setErrorParameters(new Object[]{attrName, attrValue});
        if (cause != null) addToDetails(cause);
    }

    public DataCreationException(String attrName, String attrStr, 
                                 Exception cause) {
        super(CSMessageBundle.class, 
              CSMessageBundle.EXC_DATA_CREATION_WITH_MSG,
              null);
        setErrorParameters(new Object[]{attrName, attrStr});
        if (cause != null) addToDetails(cause);
    }

    public DataCreationException(String attrName, Exception cause) {
        super(CSMessageBundle.class, 
              CSMessageBundle.EXC_DATA_CREATION,
              null);
        setErrorParameters(new Object[]{attrName});
        if (cause != null) addToDetails(cause);
    }

    /**
     * The caller supplies the bundle class, key and parameters directly.
     */
    public DataCreationException(Class messageBundleClass, 
                                 String errCode, Object[] errPram, 
                                 Exception cause) {
        super(messageBundleClass, errCode, errPram);
        if (cause != null) addToDetails(cause);
    }
}
