/*
 * Extends JNDI's NameNotFoundException with the BIException interface by optionally holding a
 * BIRemoteException that answers message, cause and error-code queries. Constructors given a cause
 * or an error bundle create the delegate; the no-argument and message-only ones leave it null.
 * toString, the message getters and getPreviousException then use the superclass or return null.
 * The bundle constructors set no superclass message.
 */
package oracle.dss.bicontext;

import java.util.Locale;

import javax.naming.NameNotFoundException;

import oracle.dss.util.BIException;

public class BINameNotFoundException 
extends NameNotFoundException 
  implements BIException
{
    /**
     * Null after the no-argument and message-only constructors.
     */
    protected BIRemoteException m_jboEx;

    //-------------------------------------------------------------------------    
    //---    Constructors    ---
    //-------------------------------------------------------------------------    
    public BINameNotFoundException() 
    {
      super();
    }

    public BINameNotFoundException(String msg) 
    {
      super(msg);
    }

    public BINameNotFoundException(String msg, Throwable e) 
    {
      super(msg);
      m_jboEx = new BIRemoteException(msg, e);
    }
    
    public BINameNotFoundException(Class errorBundle, 
        String errorCode, Object[] errorParams) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams, null);
    }

    /**
     * Here and in the locale variant the root cause must be an Exception; only the (String,
     * Throwable) constructor accepts any Throwable.
     */
    public BINameNotFoundException(Class errorBundle, String errorCode,
        Object[] errorParams, Exception rootException) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams,
                                    rootException);
    }
    
    public BINameNotFoundException(Class errorBundle, 
        String errorCode, Object[] errorParams, Locale locale, 
        Exception rootException) 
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
        // With no delegate the string is assembled by hand. new BINameNotFoundException("x")
        // prints "oracle.dss.bicontext.BINameNotFoundException: x", and a null message leaves only
        // the class name.
        if (m_jboEx == null)
        {
            String msg = super.getMessage();
            return (msg != null) ? getClass().getName() + ": " + msg
                                 : getClass().getName();
        }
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
        // This and the remaining queries call the delegate unconditionally, so they need a
        // constructor that created it.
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
