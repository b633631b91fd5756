/*
 * Abstract base holding the naming context a home was created with; getEnvironment asks that
 * context on each call instead of keeping its own copy.
 */
package oracle.jbo.common;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.jbo.JboContext;

/** Base of the application module homes; a home keeps the naming context it was looked up in. */
public abstract class JboHome {
    private JboContext mContext;

    protected JboHome(JboContext context) {
        mContext = context;
    }

    public JboContext getContext() {
        return mContext;
    }

    public Hashtable getEnvironment() throws NamingException {
        return mContext.getEnvironment();
    }
}
