package oracle.dss.bicontext;

import javax.naming.PartialResultException;

import oracle.dss.util.BIException;

/**
 *  <code>BIPartialResultException</code>  is  similar  to <code>
 *  javax.naming.PartialResultException</code> which implements <code>BIException</code>
 *  interface to report the localized error.
 *
 */
public class BIPartialResultException extends PartialResultException implements BIException
{
    /**
     * To make the properties of BIPartialResultException to be accessed on the remote client site, BIPartialResultException
     * will delegate method calls to m_jboEx. m_jboEx is a serializable counterpart of BIPartialResultException
     * @see BIRemoteException
     */
    protected BIRemoteException              m_jboEx;  // Server-Client communicable

    /**
     * Constructs a new instance of BIPartialResultException with a null explanation.
     */
    public BIPartialResultException()
    {
        // m_jboEx stays null, so only getMessage, getLocalizedMessage, toString and getPreviousException work on an instance built this way.
        super();
    }

    /**
     * Constructs a new instance of BIPartialResultException using an explanation. The root cause is set to null.
     */
    public BIPartialResultException(String s)
    {
        // The explanation is kept only in the superclass. No m_jboEx is created.
        super(s);
    }
    /**
     * Constructs a new instance of BIPartialResultException using an explanation and the root cause.
     */
    public BIPartialResultException(String s, Throwable cause)
    {
        // The explanation goes to the superclass too, so getMessage returns s through either path.
        super(s);
        // Creating m_jboEx here is what makes the delegating getters usable.
        m_jboEx =   new BIRemoteException(s,cause);
    }

    /**
     * Constructs a new instance of BIPartialResultException using the resource class, resource key and parameters of
     * the exception message.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     */
    public BIPartialResultException(Class resourceClass, String key, Object[] params )
    {
        // The superclass message stays null. The text comes from m_jboEx, built from the bundle
        // key and parameters.
        super();
        // Null fills the cause slot, so this form records no previous exception.
        m_jboEx = new BIRemoteException(resourceClass, key, params, null);
    }

    /**
     * Constructs a new instance of BIPartialResultException filling out the exception message information and a
     * previous exception that was caught.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param cause The previous exception that was caught.
     */
    public BIPartialResultException(Class resourceClass, String key, Object[] params, Throwable cause )
    {
        super();
        // The cause is held by m_jboEx and returned through getPreviousException.
        m_jboEx = new BIRemoteException(resourceClass, key, params, cause);
    }

    /**
     * Constructs a new instance of BIPartialResultException filling out the exception message
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param toLocale Optional locale, which in most cases should be the locale of the end-user.
     * @param cause The previous exception that was caught.
     */
    public BIPartialResultException(Class resourceClass, String key, Object[] params, java.util.Locale toLocale, Throwable cause )
    {
        super();
        // The locale and cause are passed to m_jboEx unchanged. The superclass receives neither.
        m_jboEx = new BIRemoteException(resourceClass, key, params, toLocale, cause);
    }

    /**
     * Returns previous exception that caused this exception to be thrown.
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
     * Returns error message text assembled from the key (fully qualified through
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
     * Returns message text assembled from the bundle for the current locale
     * (fully qualified through class name and key), error parameters.
     * @return Localized message text.
     */
    public String getLocalizedMessage()
    {
        // Like getMessage, falls back to the superclass text when m_jboEx was never set.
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
     * @return   A String coding of the error code.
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
