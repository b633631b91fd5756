/*
 * Holds one Hashtable, null until set; the setter stores the caller's table itself, so later
 * changes by the caller show through.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;
import java.util.Hashtable;

/** IDL struct: the client's naming environment sent when a remote application module is created. */
public final class SessionInfo implements Serializable {
    private Hashtable mContextEnvironment;

    public SessionInfo() {
    }

    public Hashtable getContextEnvironment() {
        return mContextEnvironment;
    }

    public void setContextEnvironment(Hashtable env) {
        mContextEnvironment = env;
    }
}
