package oracle.dss.bicontext;

import javax.naming.SizeLimitExceededException;

import oracle.dss.util.BIException;

/**
 *  <code>BISizeLimitExceededException</code>  is  similar  to <code>
 *  javax.naming.SizeLimitExceededException</code> which implements <code>BIException</code>
 *  interface to report the localized error.
 *
 */
public class BISizeLimitExceededException extends SizeLimitExceededException implements BIException
{
    /**
     * To make the properties of BISizeLimitExceededException to be accessed on the remote client site, BISizeLimitExceededException
     * will delegate method calls to m_jboEx. m_jboEx is a serializable counterpart of BISizeLimitExceededException
     * @see BIRemoteException
     */
    protected BIRemoteException              m_jboEx;  // Server-Client communicable

    /**
     * Constructs a new instance of BISizeLimitExceededException with a null explanation.
     */
    public BISizeLimitExceededException()   {    super();      }

    /**
     * Constructs a new instance of BISizeLimitExceededException using an explanation. The root cause is set to null.
     */
    public BISizeLimitExceededException(String s){ super(s); }

    /**
     * Constructs a new instance of BISizeLimitExceededException using an explanation and the root cause.
     */
    public BISizeLimitExceededException(String s, Throwable cause)
    {
        // There is no explicit super call, so the superclass explanation stays null. The text is
        // held only by m_jboEx.
        m_jboEx = new BIRemoteException(s, cause);
    }

    /**
     * Constructs a new instance of BISizeLimitExceededException using the resource class, resource key and parameters of
     * the exception message.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     */
    public BISizeLimitExceededException(Class resourceClass, String key, Object[] params )
    {
        // The superclass message stays null. The text is built by m_jboEx from the resource class,
        // key and parameters.
        super();
        // Null fills the cause slot, and no locale is given in this form.
        m_jboEx = new BIRemoteException(resourceClass, key, params, null);
    }

    /**
     * Constructs a new instance of BISizeLimitExceededException filling out the exception message information and a
     * previous exception that was caught.
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param cause The previous exception that was caught.
     */
    public BISizeLimitExceededException(Class resourceClass, String key, Object[] params, Throwable cause )
    {
        super();
        // The cause is held by m_jboEx and comes back through getPreviousException.
        m_jboEx = new BIRemoteException(resourceClass, key, params, cause);
    }

    /**
     * Constructs a new instance of BISizeLimitExceededException filling out the exception message
     * @param resourceClass Class containing a property file for this exception instance.
     * @param key Key, used for finding message in a property file of the resource class.
     * @param params An array of objects with the substitution parameter values for java.text.MessageFormat literals.
     * @param toLocale Optional locale, which in most cases should be the locale of the end-user.
     * @param cause The previous exception that was caught.
     */
    public BISizeLimitExceededException(Class resourceClass, String key, Object[] params, java.util.Locale toLocale, Throwable cause )
    {
        super();
        // The locale and cause go straight to m_jboEx. The superclass sees neither.
        m_jboEx = new BIRemoteException(resourceClass, key, params, toLocale, cause);
    }

    /**
     * Returns previous exception that caused this exception to be thrown.
     */
    public Throwable getPreviousException()
    {
        // No previous exception is known when m_jboEx is not set, as after the no-argument and
        // String-only forms.
        if(m_jboEx == null) return null;
        return m_jboEx.getPreviousException();
    }

    /**
     * Returns a standard string representation of this throwable.
     */
    public String toString()
    {
        // The string form comes from m_jboEx when it is set, otherwise from the JNDI superclass.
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
        // This getter tolerates a null m_jboEx. It returns the superclass
        // explanation, which is null after the cause-taking String constructor.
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
        // Falls back to the superclass when m_jboEx is not set.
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
