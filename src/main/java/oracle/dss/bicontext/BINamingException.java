/*
 * Extends the base JNDI NamingException with the BIException interface, keeping an optional
 * BIRemoteException that supplies messages, the previous exception and error codes. The delegate
 * exists only when a constructor gets a cause or an error bundle. Otherwise the message getters
 * and getPreviousException answer from the superclass or with null. toString and printStackTrace
 * are overridden to use the delegate's message and to print the delegate's trace as well.
 */
package oracle.dss.bicontext;

import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.util.BIException;

public class BINamingException
extends NamingException
  implements BIException
{
    /**
     * Null after the no-argument and message-only constructors; printStackTrace checks it before
     * use.
     */
    protected BIRemoteException m_jboEx;

    //-------------------------------------------------------------------------    
    //---    Constructors    ---
    //-------------------------------------------------------------------------    
    public BINamingException() 
    {
      super();
    }

    public BINamingException(String msg) 
    {
      super(msg);
    }

    public BINamingException(String msg, Throwable e) 
    {
      super(msg);
      m_jboEx = new BIRemoteException(msg, e);
    }
    
    public BINamingException(Class errorBundle, 
        String errorCode, Object[] errorParams) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams, null);
    }

    public BINamingException(Class errorBundle, String errorCode,
        Object[] errorParams, Throwable rootException) 
    {
        m_jboEx = new BIRemoteException(errorBundle, errorCode, errorParams,
                                    rootException);
    }
    
    public BINamingException(Class errorBundle, 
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
        // This replaces NamingException's toString, so the root-exception and resolved-name
        // details it would add are not printed. The result is only the class name, then ": " and
        // getMessage when that is non-null.
        String className = getClass().getName();
        String message = getMessage();
        if (message != null) {
            return className + ": " + message;
        }
        return className;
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
        // No null check here or in the following queries, so they need an instance built with a
        // cause or an error bundle.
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
    
    /**
     * Only the no-argument overload is overridden: it prints this trace and then, when a delegate
     * exists, the delegate's trace. The PrintStream and PrintWriter overloads keep the inherited
     * behaviour.
     */
    public void printStackTrace()
    {
        super.printStackTrace();
        if(m_jboEx != null)
            m_jboEx.printStackTrace();
    }
}
