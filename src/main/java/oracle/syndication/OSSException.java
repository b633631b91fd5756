package oracle.syndication;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.xml.parser.v2.XMLParseException;

/**
 * Most exceptions inside Common Syndication should be based on this class.
 * These can then be turned into a list of messages which can then
 * be translated for localized output to screen or web.
 * All messages can have 0 or more parameters that are inserted into the
 * string returned for the resource bundle.
 *
 */
public class OSSException extends java.lang.Exception 
                          implements OSSExceptionConstants
{

  /**
   * This code picks the bundle key, and codes above 699 also select the internal bundle.
   */
  protected int         m_iCode;
  protected Exception   m_eInternal;
  /**
   * Parameters for MessageFormat. When a nested exception was set before setParam, its message
   * fills the last slot.
   */
  protected Object[]    m_oaParams;
  
  // Client side exception parameters
  private boolean      m_bIsClientSide = false;
  /**
   * These are read only after setClientSideExceptionParams has run. They then replace the code,
   * the bundle text and the stack trace.
   */
  private String       m_szErrorCode   = null;
  private String       m_szErrorMessage = null;
  private String       m_szStackTrace   = null;


  /**
   * Construct 0 parm exception with ERR_GENERIC_CODE. <br>
   */
  public OSSException() 
  {
    m_iCode      = ERR_GENERIC_CODE;
    m_eInternal  = null;
    setParam();
    // Dropping the array skips MessageFormat, so the bundle text is used verbatim.
    m_oaParams = null;
  }

  public OSSException(int errorCode) 
  {
    m_iCode      = errorCode;
    m_eInternal  = null;
    setParam();
    m_oaParams = null;
  }        

  public OSSException(int errorCode, Exception exception) 
  {
    m_iCode      = errorCode;
    // This must be set before setParam, because the nested message becomes parameter {0}.
    m_eInternal  = exception;
    setParam();
  }        
  
  public OSSException(int errorCode, Exception exception, Object param1) 
  {
    m_iCode      = errorCode;
    m_eInternal  = exception;
    setParam(param1);
  }        

  public OSSException(int errorCode, Exception exception, Object param1, 
                     Object param2) 
  {
    m_iCode      = errorCode;
    m_eInternal  = exception;
    setParam(param1, param2);
  }        

  public OSSException(int errorCode, Exception exception, Object param1, 
                     Object param2, Object param3) 
  {
    m_iCode      = errorCode;
    m_eInternal  = exception;
    setParam(param1, param2, param3);
  }        

  public OSSException(int errorCode, Exception exception, Object[] params) 
  {
    m_iCode      = errorCode;
    m_eInternal  = exception;
    setParam(params);
  }        

  public OSSException(int errorCode, Object param1) 
  {
    m_iCode      = errorCode;
    m_eInternal  = null;
    setParam(param1);
  }        
  
  public OSSException(int errorCode, Object param1, Object param2) 
  {
    m_iCode      = errorCode;
    m_eInternal  = null;
    setParam(param1, param2);
  }        

  public OSSException(int errorCode, Object param1, Object param2,
                     Object param3) 
  {
    m_iCode      = errorCode;
    m_eInternal  = null;
    setParam(param1, param2, param3);
  }        

  public OSSException(int errorCode, Object[] params ) 
  {
    m_iCode      = errorCode;
    m_eInternal  = null;
    setParam(params);
  }        

  /**
   * Code 999, with {0} holding e.getMessage().
   */
  public OSSException(Exception e) 
  {
    m_iCode      = ERR_INTERNAL;
    m_eInternal  = e;
    setParam();
  }        

  public OSSException(String message)
  {
    // With ERR_GENERIC_CODE this message is the bundle key, not the display text.
    super(message);
    m_oaParams   = null;
    m_eInternal  = null;
    m_iCode      = ERR_GENERIC_CODE;
  }

  public OSSException(String message, Exception e)
  {
    super(message);
    m_oaParams   = null;
    m_eInternal  = e;
    m_iCode      = ERR_GENERIC_CODE;
  }
  
  public OSSException(String message, Object param1 )
  {
    super(message);
    m_eInternal  = null; 
    m_iCode      = ERR_GENERIC_CODE;
    setParam(param1);   
  }
  
  public OSSException(String message, Object param1, Exception e)
  {
    super(message);
    // Set first, so the parameters become {param1, e.getMessage()}.
    m_eInternal  = e;
    m_iCode      = ERR_GENERIC_CODE;
    setParam(param1);   
  }
  
  public OSSException(String message, Object[] params )
  {
    super(message);
    // Stored as given: the nested message is not appended and the array is not copied.
    m_oaParams   = params;
    m_eInternal  = null;
    m_iCode      = ERR_GENERIC_CODE;

  }
  
  public OSSException(String message, Object[] params, Exception e)
  {
    super(message);
    m_oaParams   = params;
    m_eInternal  = e;
    m_iCode      = ERR_GENERIC_CODE;
    
  }

  /**
   * Classes extending this exception will return a corresponding ClassLoader
   * for getting the correct resource bundle. Otherwise, it will return null
   * to use the default ClassLoader.
   *
   * @return  ClassLoader to load appropriate error message bundle, if any.
   */
  public ClassLoader getClassLoader()
  {
    // Null selects getBundle without an explicit loader.
    return null;
  }
  
  public int getCode() 
  {
      return m_iCode;
  }

  public String getErrorCode()
  {
    if (m_bIsClientSide)
      return m_szErrorCode;

    // Always three digits: 5 gives SYND-005, and 1234 keeps its low digits as SYND-234.
    NumberFormat formatter = NumberFormat.getInstance();
    formatter.setMaximumIntegerDigits(3);
    formatter.setMinimumIntegerDigits(3);
    return ( new StringBuffer(EXC_PREFIX).append(formatter.format(m_iCode))).toString();
  }

  public Exception getException() {
    return m_eInternal;
  }

  public String getLocalizedMessage() 
  {
    return getMessagePrivate(Locale.getDefault());
  }
  
  public String getLocalizedMessage(Locale locale) 
  {
    return getMessagePrivate(locale);
  }


  public String getMessage() 
  {
    // Always US text, unlike getLocalizedMessage, which follows the default locale.
    return getMessagePrivate(Locale.US);
  }
  
  private String getMessagePrivate(Locale locale)
  {
    if (m_bIsClientSide)
      return m_szErrorMessage;

    String   sMessageKey   = null;
    ResourceBundle bundle        = null;
    
    // Generic exceptions use the detail message as the key, else the nested exception's message,
    // else an empty key when there is no nested exception.
    if (m_iCode != ERR_GENERIC_CODE) {
      sMessageKey = String.valueOf(m_iCode);
    } else {
      sMessageKey = super.getMessage();
      if (sMessageKey == null) {
        if (m_eInternal != null) {
          sMessageKey = m_eInternal.getMessage();
        } else {
          sMessageKey = "";
        }
      }
    }

    String msg = sMessageKey;
    String sBundleName = getResourceBundleName();
    
    if (sBundleName != null)
    {
      try
      {
        ClassLoader loader = getClassLoader();

        if (loader == null)
          bundle = ResourceBundle.getBundle(sBundleName, locale);
        else
          bundle = ResourceBundle.getBundle(sBundleName, locale, loader);
      } 
      catch (MissingResourceException mre)
      {
        // A missing bundle only warns, and the text falls back to the detail message, which may be
        // null.
        if (bundle == null) {
          msg = super.getMessage();         
          // We couldn't find anyway, so just return predefined message   
          System.err.println
            (
             new StringBuffer("Warning: Could not load error message bundle: ")
                              .append(sBundleName)
             .toString()
            );
        }
      }

      if (bundle != null)
      {
        try 
        {
          msg = bundle.getString(sMessageKey);
	   
          // Formatting runs only when params exist; then single quotes and braces in the text are
          // syntax.
          if (m_oaParams != null)
          {
            msg = MessageFormat.format(msg, m_oaParams);
          }
        } 
        catch (MissingResourceException mre) 
        {
          System.err.println
            (
             new StringBuffer("Warning: Message Bundle ").append
             (sBundleName)
             .append(" does not contain resource: ")
             .append(sMessageKey)
             .append(". Using error code.")
             .toString()
            );
          // An unknown key shows the key itself, for example SYND-410: 410.
          msg = sMessageKey;
        }
      }
    }
	
    // The nested text goes on its own tabbed line, even when it already filled a parameter.
    if (m_eInternal != null)
    {
      // Get nested exception
      msg = new StringBuffer(String.valueOf(msg))
               .append("\n")
               .append("\t")
               .append(m_eInternal.getLocalizedMessage())
               .toString();

    }
    StringBuffer msgBuffer = new StringBuffer();
    // Generic exceptions carry no SYND- prefix.
    if (m_iCode != ERR_GENERIC_CODE)
    {
      msgBuffer.append(getErrorCode()).append(": ");
    }
    msgBuffer.append(msg);
    msg = msgBuffer.toString();
    return msg;
  }
  
  public Object[] getParams()
  {
    return m_oaParams;
  }

  /**
   * Classes extending this exception can return a custom String for the resource
   * bundle filename. Otherwise, the default filename will be used based on the
   * range of error codes.
   */
  public String getResourceBundleName()
  {
    // Codes 700 and up, including 910 and 999, use the internal bundle.
    if (m_iCode > 699)
    {
      return "oracle.syndication.OSSInternalMsgRsrcBundle";
    }
    else
    {
      return "oracle.syndication.ICEStatusRsrcBundle";
    }
  }

	/**
	 * Reserves index size for the nested message. A later setException leaves this array
	 * unchanged.
	 */
	private void initOaParamSize(int size)
  {
      if (m_eInternal != null)
      {
        m_oaParams = new Object[size+1];
        m_oaParams[size] = m_eInternal.getMessage();
      } 
      else
      {
        m_oaParams = new Object[size];
      }
	}

  public void printStackTrace()
  {
    printStackTrace(System.err);
  }

  public void printStackTrace(PrintStream out)
  {
    printStackTrace(new PrintWriter(out, true));
  }

  public void printStackTrace(PrintWriter out)
  {
    if (m_bIsClientSide)
    {
      out.write(m_szStackTrace);
      out.flush();
    }
    else
    {
      super.printStackTrace(out);
    }
  }

  public void printStackTraceWithNestedException()
  {
    printStackTraceWithNestedException(System.err);
  }

  /**
   * Print out the stack trace, including all the nested exception.
   */
  public void printStackTraceWithNestedException(PrintStream out)
  {
    printStackTraceWithNestedException(new PrintWriter(out, true));
  }

  /**
   * Print out the stack trace, including all the nested exception.
   */
  public void printStackTraceWithNestedException(PrintWriter out)
  {
    // Print out the stack trace
    if (m_bIsClientSide)
    {
      out.println(m_szStackTrace);
    }
    else
    {
      super.printStackTrace(out);
    }

    // Print out the nested exception stack trace
    if (m_eInternal != null)
    {
      // Nested OSSExceptions recurse, so the markers nest once per level.
      out.println("BEGIN nested exception ");

      // If nested exception is also an OSSException then recurse
      if (m_eInternal instanceof OSSException)
      {
        ((OSSException)m_eInternal).printStackTraceWithNestedException(out);
      }

      // If it's an XMLParseException, unwrap the exception and display
      // all assertion errors
      else if (m_eInternal instanceof XMLParseException)
      {
        XMLParseException xmlEx = (XMLParseException) m_eInternal;
        // Parse errors print each collected message instead of a stack trace.
        for (int i=0; i < xmlEx.getNumMessages(); i++)
        {
          out.println(xmlEx.formatErrorMessage(i));
        }
      }
      // It's a regular exception, so print out stack trace
      else
      {
        m_eInternal.printStackTrace(out);
      }
      out.println("END nested exception ");
    }
  }

  /**
   * Used for populating the exception's internal fields on the client side.
   */
  public void setClientSideExceptionParams(
                String szErrorCode,
                String szErrorMessage,
                String szStackTrace)
  {
    // This is a one-way switch that no method clears. From here on the local code and the bundles
    // are ignored.
    m_bIsClientSide  = true;
    m_szErrorCode    = szErrorCode;
    m_szErrorMessage = szErrorMessage;
    m_szStackTrace   = szStackTrace;

  }

  public void setException(Exception ex)
  {
    m_eInternal = ex;
  }

  public void setParam() {
	  initOaParamSize(0);
  }

  public void setParam(Object first) {
	  initOaParamSize(1);
      m_oaParams[0] = first;
  }

  public void setParam(Object first, Object second) {
	  initOaParamSize(2);
	  m_oaParams[0] = first;
	  m_oaParams[1] = second;
  }

  public void setParam(Object first, Object second, Object third) {
	  initOaParamSize(3);
	  m_oaParams[0] = first;
	  m_oaParams[1] = second;
	  m_oaParams[2] = third;
  }

  public void setParam(Object []oa) {
       // oa must be non-null. Its elements are copied into a fresh array.
       int oaLen = oa.length;
	   initOaParamSize(oaLen);
	   for (int i = 0; i < oaLen; i++)
	   {
	       m_oaParams[i] = oa[i];
	   }
  }
}
