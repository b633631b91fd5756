/*
 * Base of the server access classes, with per-session connected and bound flags that callers set
 * through the setters and read back.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;

/**
 * Connection state shared by the server access classes. m_errorCode keeps the result code of the
 * last failed operation for every session.
 */
class ServerAccessGlobals extends AdminProp implements IServerAccessGlobals
{
    /**
     * Static, so one session's failure overwrites another's code.
     */
    static int m_errorCode;

    boolean m_isConnected;
    boolean m_isBound;

    public void setConnected(boolean isConnected) { m_isConnected = isConnected; }

    public void setBound(boolean isBound) { m_isBound = isBound; }

    public boolean isConnected() { return m_isConnected; }

    public boolean isBound() { return m_isBound; }

    /** Error text on standard error, whatever the debug setting. */
    public void errorMessageLn(String msg)
    {
        System.err.println(msg);
    }
}
