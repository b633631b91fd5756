package oracle.dss.bicontext;

import javax.naming.NotContextException;

import oracle.dss.util.BIException;

/**
 *  <code>BINotContextException</code>  is  similar  to <code>
 *  javax.naming.NotContextException</code> which implements <code>BIException</code>
 *  interface to report the localized error.
 *
 */
public class BINotContextException extends NotContextException implements BIException
{
    /**
     * To make the properties of <code>BINotContextException</code>
     * to be accessed on the remote client site, <code>BINotContextException</code>
     * delegate method calls to <code>m_jboEx</code>.  <code>m_jboEx</code>
     * is a EJB-serializable counterpart of <code>BINotContextException</code>.
     * @see BIRemoteException
     */
    protected BIRemoteException              m_jboEx;  // EJB-serializable

    /**
     * Constructs a new instance of BINotContextException with a null explanation.
     */
    public BINotContextException() {    super();      }

    /**
     * Constructs a new instance of <code>BINotContextException</code> using an explanation.
     * The root cause is set to null.
     */
    public BINotContextException(String s)
    {
        // m_jboEx stays null, so only getMessage, getLocalizedMessage, toString and getPreviousException work on an instance built this way.
        super(s);
    }
    /**
     * Constructs a new instance of <code>BINotContextException</code> using an explanation
     * and the root cause.
     */
    public BINotContextException(String s,Throwable cause)
    {
        // The explanation also goes to the superclass, so getMessage returns s through either
        // path.
        super(s);
        // Building m_jboEx here is what makes the delegating getters usable.
        m_jboEx = new BIRemoteException(s, cause);
    }

    /**
     * Constructs a new instance of BINotContextException using the resource class, resource key and parameters of
     * the exception message.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     */
    public BINotContextException(Class resourceClass, String key, Object[] params )
    {
        // The superclass keeps no message. All text comes from m_jboEx, built from the bundle key
        // and parameters.
        super();
        // Null fills the cause slot, and no locale is given in this form.
        m_jboEx = new BIRemoteException(resourceClass, key, params, null);
    }

    /**
     * Constructs a new instance of BINotContextException filling out the exception message information and a
     * previous exception that was caught.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param cause The previous exception that was caught.
     */
    public BINotContextException(Class resourceClass, String key, Object[] params, Exception cause )
    {
        // The cause is typed Exception in this class, so an Error cannot be passed through these
        // constructors.
        super();
        m_jboEx = new BIRemoteException(resourceClass, key, params, cause);
    }

    /**
     * Constructs a new instance of BINotContextException filling out the exception message
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param toLocale Optional locale, which in most cases should be the locale of the end-user.
     * @param cause The previous exception that was caught.
     */
    public BINotContextException(Class resourceClass, String key, Object[] params, java.util.Locale toLocale, Exception cause )
    {
        super();
        // The locale and cause are handed to m_jboEx unchanged. The superclass receives neither.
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
        // The string form comes from m_jboEx when set, otherwise from the JNDI superclass.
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
        // Like getMessage, falls back to the superclass when m_jboEx was never set.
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
