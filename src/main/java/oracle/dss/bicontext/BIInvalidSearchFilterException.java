/*
 * Adds the BIException interface to JNDI's InvalidSearchFilterException through an optional
 * BIRemoteException that answers message, previous-exception and error-code queries. Constructors
 * taking a cause or an error bundle create it; the no-argument and message-only constructors do
 * not. Without it, toString, the message getters and getPreviousException answer from the
 * superclass or with null. Bundle constructors invoke only the superclass's no-argument
 * constructor, so their message exists only in the delegate.
 */
package oracle.dss.bicontext;

import java.util.Locale;

import javax.naming.directory.InvalidSearchFilterException;

import oracle.dss.util.BIException;

public class BIInvalidSearchFilterException 
extends InvalidSearchFilterException 
  implements BIException
{
    /**
     * Null for the no-argument and message-only constructors; read by every BIException method
     * below.
     */
    protected BIRemoteException m_jboEx;

    //-------------------------------------------------------------------------    
    //---    Constructors    ---
    //-------------------------------------------------------------------------    
    public BIInvalidSearchFilterException() 
    {
      super();
    }

    public BIInvalidSearchFilterException(String msg) 
    {
      super(msg);
    }

    public BIInvalidSearchFilterException(String msg, Throwable e) 
    {
      super(msg);
      // The delegate receives the same message as the superclass, so the two branches of
      // getMessage return the same text.
      m_jboEx = new BIRemoteException(msg, e);
    }
    
    public BIInvalidSearchFilterException(Class errorBundle, 
        String errorCode, Object[] errorParams) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams, null);
    }

    public BIInvalidSearchFilterException(Class errorBundle, String errorCode,
        Object[] errorParams, Throwable rootException) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams,
                                    rootException);
    }
    
    public BIInvalidSearchFilterException(Class errorBundle, 
        String errorCode, Object[] errorParams, Locale locale, 
        Throwable rootException) 
    {
          m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams,
            locale, rootException);
    }

    //-------------------------------------------------------------------------    
    //---    BIException - Required interface
    //-------------------------------------------------------------------------    
    public Throwable getPreviousException() 
    {
        if (m_jboEx == null)
            return null;
        return m_jboEx.getPreviousException();
    }

    public String toString() 
    {
        if (m_jboEx == null)
            return super.toString();
        return m_jboEx.toString();
    }

    public String getMessage() 
    {
        if (m_jboEx == null)
            return super.getMessage();
        return m_jboEx.getMessage();
    }

    public String getLocalizedMessage() 
    {
        if (m_jboEx == null)
            return super.getLocalizedMessage();
        return m_jboEx.getLocalizedMessage();
    }

    public String getLocalizedMessage(Locale locale) 
    {
        // This and the remaining queries have no fallback when the delegate is null, so they
        // assume a cause- or bundle-based constructor was used.
        return m_jboEx.getLocalizedMessage(locale);
    }

    public Object[] getErrorParameters() 
    {
        return m_jboEx.getErrorParameters();
    }
    
    public String getErrorCode() 
    {
        return m_jboEx.getErrorCode();
    }

    public String getProductCode() 
    {
        return m_jboEx.getProductCode();
    }

    public boolean isLocalizable() 
    {
        return m_jboEx.isLocalizable();
    }
}
