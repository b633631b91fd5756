/*
 * A JNDI NamingSecurityException that hands all of its reporting to a BIRemoteException built in
 * the constructor. Message, localized text, error code, parameters, product code and previous
 * exception all come from that delegate. The naming exception therefore reports the same text as a
 * BIRemoteException made with the same arguments.
 */
package oracle.dss.bicontext;

import java.util.Locale;

import javax.naming.NamingSecurityException;

import oracle.dss.util.BIException;

/**
 * A javax.naming.NamingSecurityException that reports a localized error through BIRemoteException.
 */
public class BINamingSecurityException extends NamingSecurityException implements BIException
{
    /**
     * Set by every constructor, so it is never null; each accessor below reads it.
     */
    protected BIRemoteException m_jboEx;

    public BINamingSecurityException(String s, Throwable cause)
    {
        super(s);
        m_jboEx = new BIRemoteException(s, cause);
    }

    /**
     * Uses the superclass constructor with no arguments, so the JNDI explanation stays unset and
     * only the delegate holds the key and parameters.
     */
    public BINamingSecurityException(Class resourceClass, String key, Object[] params, Throwable cause)
    {
        m_jboEx = new BIRemoteException(resourceClass, key, params, cause);
    }

    public BINamingSecurityException(Class resourceClass, String key, Object[] params, Locale toLocale, Throwable cause)
    {
        m_jboEx = new BIRemoteException(resourceClass, key, params, toLocale, cause);
    }

    public Throwable getPreviousException() { return m_jboEx.getPreviousException(); }
    public String toString() { return m_jboEx.toString(); }
    public String getMessage() { return m_jboEx.getMessage(); }
    public String getLocalizedMessage() { return m_jboEx.getLocalizedMessage(); }
    public String getLocalizedMessage(Locale locale) { return m_jboEx.getLocalizedMessage(locale); }
    public Object[] getErrorParameters() { return m_jboEx.getErrorParameters(); }
    public String getErrorCode() { return m_jboEx.getErrorCode(); }
    public String getProductCode() { return m_jboEx.getProductCode(); }
    public boolean isLocalizable() { return m_jboEx.isLocalizable(); }
}
