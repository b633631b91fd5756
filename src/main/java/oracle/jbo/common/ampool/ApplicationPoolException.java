/*
 * Pool error built from a message bundle class, a message key and arguments, all passed unchanged
 * to JboException.
 */
package oracle.jbo.common.ampool;

import oracle.jbo.JboException;

public class ApplicationPoolException extends JboException
{
    static final long serialVersionUID = 4199995304429115537L;

    public ApplicationPoolException(Class pMessageClass, String pMessageKey, Object[] pMessageArgs)
    {
        super(pMessageClass, pMessageKey, pMessageArgs);
    }
}
