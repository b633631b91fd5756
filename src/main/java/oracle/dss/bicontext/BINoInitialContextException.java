package oracle.dss.bicontext;

import javax.naming.NoInitialContextException;

import oracle.dss.util.BIException;

/**
 *  <code>BINoInitialContextException</code>  is  similar  to <code>
 *  javax.naming.NoInitialContextException</code> which implements <code>BIException</code>
 *  interface to report the localized error.
 *
 */
public class BINoInitialContextException extends NoInitialContextException implements BIException
{
    /**
     * To make the properties of <code>BINoInitialContextException</code>
     * to be accessed on the remote client site, <code>BINoInitialContextException</code>
     * delegate method calls to <code>m_jboEx</code>.  <code>m_jboEx</code>
     * is a EJB-serializable counterpart of <code>BINoInitialContextException</code>.
     * @see BIRemoteException
     */
    protected BIRemoteException              m_jboEx;  // EJB-serializable

    /**
     * Constructs a new instance of BINoInitialContextException with a null explanation.
     */
    public BINoInitialContextException() { super(); }

    /**
     * Constructs a new instance of BINoInitialContextException using an explanation. The root cause is set to null.
     */
    public BINoInitialContextException(String s) { super(s); }

    /**
     * Constructs a new instance of BINoInitialContextException using an explanation and the root cause.
     */
    public BINoInitialContextException(String s, Throwable cause)
    {
        // The explanation goes to the superclass as well as to m_jboEx, so getMessage gives text
        // built from s whether or not m_jboEx is set.
        super(s);
        // The delegating getters below work only after a constructor that builds m_jboEx. The
        // no-argument and String-only forms leave it null.
        m_jboEx = new BIRemoteException(s, cause);
    }

    /**
     * Constructs a new instance of BINoInitialContextException using the resource class, resource key and parameters of
     * the exception message.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     */
    public BINoInitialContextException(Class resourceClass, String key, Object[] params )
    {
        // The superclass keeps no message here. All text comes from m_jboEx, built from the bundle
        // key and parameters.
        super();
        // Null is passed as the cause, and no locale is given in this form.
        m_jboEx = new BIRemoteException(resourceClass, key, params, null);
    }

    /**
     * Constructs a new instance of BINoInitialContextException filling out the exception message
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param toLocale Optional locale, which in most cases should be the locale of the end-user.
     * @param cause The previous exception that was caught.
     */
    public BINoInitialContextException(Class resourceClass, String key, Object[] params, java.util.Locale toLocale, Throwable cause )
    {
        super();
        m_jboEx = new BIRemoteException(resourceClass, key, params, toLocale, cause);
    }

    /**
     * Returns the previous exception that caused this exception to be thrown.
     */
    public Throwable getPreviousException()
    {
        // No previous exception is known when m_jboEx was never set.
        if(m_jboEx == null) return null;
        return m_jboEx.getPreviousException();
    }


    /**
     * Returns a standard string representation of this throwable.
     */
    public String toString()
    {
        // The string form comes from m_jboEx, or from the JNDI superclass when m_jboEx was never set.
        if(m_jboEx == null) return super.toString();
        return m_jboEx.toString();
    }

    /**
     * Returns a non-localized error message text assembled from the key (fully qualified through
     * class name , key/bundle name and error code), error parameters.
     *  @return Non-localized message text.
     */
    public String getMessage()
    {
        // Falls back to the superclass text when m_jboEx was never set, as after the no-argument
        // or String-only constructor.
        if(m_jboEx == null) return super.getMessage();
        return m_jboEx.getMessage();
    }

    /**
     * Returns localized error message text assembled from the bundle for the current locale
     * (fully qualified through class name and key), error parameters.
     * @return Localized message text.
     */
    public String getLocalizedMessage()
    {
        // Like getMessage, this falls back to the superclass when m_jboEx was never set.
        if(m_jboEx == null) return super.getLocalizedMessage();
        return m_jboEx.getLocalizedMessage();
    }
    /**
     * Returns message text assembled from the bundle for the locale
     * (fully qualified through class name and key), error parameters.
     * @param locale Requested locale.
     * @return Message text in requested locale.
     */
    public String getLocalizedMessage(java.util.Locale locale)
    {
        return m_jboEx.getLocalizedMessage(locale);
    }

    /**
     * Returns substitution parameters.
     * @return Array of substitution parameters.
     */
    public Object[] getErrorParameters()
    {
        return m_jboEx.getErrorParameters();
    }

    /**
     * Retrieves the error code of this exception.
     * @return A String coding of the error code.
     */
    public String getErrorCode()
    {
        return m_jboEx.getErrorCode();
    }


    /**
     * Retrieve a string coding for the product or tier that generated the exception.
     * @return   A String coding of the product or tier.
     */
    public String getProductCode()
    {
        return m_jboEx.getProductCode();
    }
    /**
     * Returns true if the exception is localizable.
     * @return true if message is localizable.
     */
    public boolean isLocalizable()
    {
        return m_jboEx.isLocalizable();
    }

}
