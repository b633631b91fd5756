package oracle.ds;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.xml.parser.v2.XMLParseException;

//==========================================================================
// public class: DSException
//==========================================================================
public class DSException extends java.lang.Exception implements DSExceptionConstants
{
  /**
   * Nested cause. Its message is appended to every message built here, and when it is set at
   * construction it also becomes the last message parameter.
   */
  protected java.lang.Exception m_eInternal;
  /**
   * Arguments for MessageFormat. When setParam built the array with a cause present, the last slot
   * holds the cause's message.
   */
  protected java.lang.Object[] m_oaParams;
  /**
   * Raw code within this class's range. The bundle key is this value as a string, while the
   * displayed code adds getErrorStartCode().
   */
  protected int m_iCode;

  //flag indicating running on client side
  private boolean m_bIsClientSide = false;

  //error code when on client side
  private String m_szErrorCode = null;
  
  //error message when on client side
  private String m_szErrorMessage = null;
  
  //stack trace when on client side  
  private String m_szStackTrace = null;

  //---------------------------------------------------
  // constructor
  //---------------------------------------------------
  
  public DSException ()
  {
    m_iCode = ERR_GENERIC_CODE;
    m_eInternal = null;
    setParam();
    m_oaParams = null;
  }
  
  public DSException (int iErrorCode)
  {
    m_iCode = iErrorCode;
    m_eInternal = null;
    setParam();
    m_oaParams = null;
  }
  
  public DSException (int iErrorCode, java.lang.Exception eInternal)
  {
    m_iCode = iErrorCode;
    m_eInternal = eInternal;
    // setParam must follow the m_eInternal assignment, because initOaParamSize reads it to add the
    // slot for the nested message.
    setParam();
  }
  
  public DSException (int iErrorCode, 
                      java.lang.Exception eInternal,
                      java.lang.Object oParamsToNetMessage)
  {
    m_iCode = iErrorCode;
    m_eInternal = eInternal;
    setParam(oParamsToNetMessage);
  }
  
  protected DSException (int iErrorCode,java.lang.Exception eInternal,
                         java.lang.Object oParam0,
                         java.lang.Object oParam1)
  {
    m_iCode = iErrorCode;
    m_eInternal = eInternal;
    setParam(oParam0, oParam1);
  }
  
  protected DSException (int iErrorCode,java.lang.Exception eInternal,
                         java.lang.Object oParam0,
                         java.lang.Object oParam1,
                         java.lang.Object oParam2)
  {
    m_iCode = iErrorCode;
    m_eInternal = eInternal;
    setParam(oParam0, oParam1, oParam2);
  }
  
  protected DSException (int iErrorCode,java.lang.Exception eInternal,
                         java.lang.Object oaParams[])
  {
    m_iCode = iErrorCode;
    m_eInternal = eInternal;
    setParam(oaParams);
  }
  
  protected DSException (int iErrorCode, java.lang.Object oParamsToNetMessage)
  {
    m_iCode = iErrorCode;
    m_eInternal = null;
    setParam(oParamsToNetMessage);
  }
  
  protected DSException (int iErrorCode,java.lang.Object oParam0,
                         java.lang.Object oParam1)
  {
    m_iCode = iErrorCode;
    m_eInternal = null;
    setParam(oParam0, oParam1);
  }
  
  protected DSException (int iErrorCode,java.lang.Object oParam0,
                         java.lang.Object oParam1,
                         java.lang.Object oParam2)
  {
    m_iCode = iErrorCode;
    m_eInternal = null;
    setParam(oParam0, oParam1, oParam2);
  }
  
  protected DSException (int iErrorCode, java.lang.Object oaParams[])
  {
    m_iCode = iErrorCode;
    m_eInternal = null;
    setParam(oaParams);
  }
  
  public DSException (java.lang.Exception eInternal)
  {
    // Code 99 maps to "Internal Exception: {0}". setParam() leaves one slot holding the cause's
    // message, so {0} is that text.
    m_iCode = ERR_INTERNAL;
    m_eInternal = eInternal;
    setParam();
  }
  
  protected DSException (java.lang.String strMessage)
  {
    // There is no code here, so the given text becomes both the message and the bundle key, and no
    // DS-nnn prefix is added.
    super(strMessage);
    m_oaParams = null;
    m_eInternal = null;
    m_iCode = ERR_GENERIC_CODE;
  }
  
  protected DSException (java.lang.String strMessage, java.lang.Exception eInternal)
  {
    super(strMessage);
    m_oaParams = null;
    m_eInternal = eInternal;
    m_iCode = ERR_GENERIC_CODE;
  }
  
  protected DSException (java.lang.String strMessage, java.lang.Object oParamsToNetMessage)
  {
    super(strMessage);
    m_eInternal = null;
    m_iCode = ERR_GENERIC_CODE;
    setParam(oParamsToNetMessage);
  }
  
  protected DSException (java.lang.String strMessage, java.lang.Object oParamsToNetMessage, java.lang.Exception eInternal)
  {
    super(strMessage);
    m_eInternal = eInternal;
    m_iCode = ERR_GENERIC_CODE;
    setParam(oParamsToNetMessage);
  }
  
  protected DSException (java.lang.String strMessage, java.lang.Object oaParams[])
  {
    super(strMessage);
    // The caller's array is kept as is, with no copy and no slot for the nested message.
    m_oaParams = oaParams;
    m_eInternal = null;
    m_iCode = ERR_GENERIC_CODE;
  }
  
  protected DSException (java.lang.String strMessage, java.lang.Object oaParams[], java.lang.Exception eInternal)
  {
    super(strMessage);
    m_oaParams = oaParams;
    m_eInternal = eInternal;
    m_iCode = ERR_GENERIC_CODE;
  }

  //-----------------------------------------------------------------------
  // Class loader used to load the resource bundle.
  // Sub classes may override this when their bundle must be loaded
  // by a different class loader.
  // 'null' means the default lookup of the resource bundle is used.
  //-----------------------------------------------------------------------
  public ClassLoader getClassLoader()
  {
    return null;
  }

  protected int getCode ()
  {
    return m_iCode;
  }

  //********************************************************************************************************************
  // Returns 'DS-nnn', where nnn is the error start code plus the error code, formatted with three digits.
  // On the client side the error code passed in is returned.
  //********************************************************************************************************************
  public String getErrorCode()
  {
    if (m_bIsClientSide) {
      // Once setClientSideExceptionParams has run, the stored code is returned unchanged, even
      // when it is null.
      return m_szErrorCode;
    }

    // Example: a subclass starting at 100 with code 10 gives 110, shown as DS-110, and the base
    // class with code 10 gives DS-010. Only the low three digits are kept, so 1005 would show as
    // DS-005.
    int i = getErrorStartCode() + m_iCode;

    NumberFormat formatter = NumberFormat.getInstance();
    formatter.setMaximumIntegerDigits(3);
    formatter.setMinimumIntegerDigits(3);

    return new StringBuffer(EXC_PREFIX)
                  .append(formatter.format(i))
                  .toString();
  }

  //-----------------------------------
  // Default implementation, every exception class
  // MUST overide this to have its own range !!
  //-----------------------------------
  protected int getErrorStartCode()
  {
    // The base range is 0, so base codes show as DS-0nn.
    return ERR_EXC_START_CODE;
  }

  public java.lang.Exception getException ()
  {
    return m_eInternal;
  }

  public String getLocalizedMessage()
  {
    return getMessagePrivate(Locale.getDefault());
  }

  public String getLocalizedMessage(Locale locale)
  {
    return getMessagePrivate( locale );
  }

  //********************************************************************************************************************
  // Override Throwable.getMessage()
  //********************************************************************************************************************
  public String getMessage()
  {
    // Always uses Locale.US, so this text does not depend on the JVM locale. getLocalizedMessage
    // uses the default locale instead.
    return getMessagePrivate(Locale.US);
  }

    private String getMessagePrivate(Locale locale)
    {
      // For client side error message return the message passed in
      if (m_bIsClientSide) {
        return m_szErrorMessage;
      }
      
      String strMessage = null;
      String strTemplate = null;
      ResourceBundle errBundle = null;
      String bundlename = getResourceBundleName();
      
      // The key is the raw code, not start code plus code, so each subclass bundle is keyed by its
      // raw codes.
      if ( m_iCode != ERR_GENERIC_CODE )
      {
        //do message resource lookup
        strTemplate = String.valueOf(m_iCode);
      }
      else // i.e. m_iCode is -1
      {
        // For the generic code the text itself is the bundle key. If the bundle lacks it, the
        // catch below warns and keeps the text unchanged.
        strTemplate = super.getMessage();

        if ( strTemplate == null )
        {
          // if parent message is "null", use the internal exception message
          if (m_eInternal != null)
             strTemplate = m_eInternal.getMessage();
          else
             strTemplate = new String();
        }
      }

      // 'strTemplate' is either the error code as a string, or
      // 'super.getMessage()' or 'm_eInternal.getMessage()' for the generic code.

      strMessage = strTemplate;

    	// A null bundle name skips lookup, and the message is then the template as is.
    	if ( bundlename != null )
    	{
        // There is a specific resource bundle for this Exception
        try
        {
          ClassLoader resLoader = getClassLoader();

          // If there is NO specific class loader for this Exception,
          // the default bundle lookup is used.
          if ( resLoader == null )
          {
            errBundle = ResourceBundle.getBundle(bundlename, locale);
          }
          else // there IS a specific class loader for this Exception.
     	      errBundle = ResourceBundle.getBundle(bundlename, locale, resLoader);
        }

        catch (MissingResourceException e)
        {
          // The message falls back to the constructor text. Constructors that pass only a code
          // leave it null, and it then prints as "null".
          if ( errBundle == null )
          {
            // No associate resource bundle exist. Just use default information.
            strMessage = super.getMessage();

            System.err.println("Warning: Could not load error message bundle: " + bundlename);
          }
        }

        if ( errBundle != null )
        {
          //get the message string.
          try
          {
            // Formatting runs only when parameters exist. A single quote in the template then acts
            // as a MessageFormat quote, so a literal apostrophe must be written ''.
            strMessage = errBundle.getString(strTemplate);

            // if bundle resource has message parameters
            if ( m_oaParams != null )
              strMessage = MessageFormat.format(strMessage, m_oaParams);
          }
          catch (MissingResourceException e)
          {
            System.err.println("Warning: Message Bundle " + bundlename + " does not contain resource: " + strTemplate
                            + ". Using error code.");
            // A missing key falls back to the key itself, e.g. code 21 gives "DS-021: 21".
            strMessage = strTemplate;
          }
        }
      }

      if(m_eInternal!=null)
      {
        // The cause's message goes on a new tab-indented line. For code 99 it therefore appears
        // twice, once through {0}.
        strMessage = strMessage+"\n\t"+m_eInternal.getLocalizedMessage();
      }

      // prefix the error code when the exception has one

      if ( m_iCode != ERR_GENERIC_CODE )
        return new String().concat(String.valueOf(getErrorCode()))
                           .concat(": ")
                           .concat(String.valueOf(strMessage));

      else
        return new String().concat(String.valueOf(strMessage));

    }     // private String getMessagePrivate(Locale)

  //--------------------------------------
  // get a list of the parameters, this is usually useful to rebuild
  // the object that is thrown with getException
  //--------------------------------------
  public java.lang.Object[] getParams()
  {
    return m_oaParams;
  }

  protected String getResourceBundleName()
  {
     // Subclasses return their own bundle name, and null disables lookup.
     return "oracle.ds.DSExceptionRsrcBundle";
  }

  //---------------------------------------------------
  // allocate the parameter array
  //---------------------------------------------------
  private void initOaParamSize (int iSize)
  {
    // an extra slot for the message of the nested exception
    if ( m_eInternal != null )
    {
      // The cause's message goes in the slot after the caller's parameters. With two parameters,
      // {2} in a template is the cause's text.
      m_oaParams = new java.lang.Object[iSize + 1];
      m_oaParams[iSize] = (Object) m_eInternal.getMessage();
    }
    else
    {
      m_oaParams = new java.lang.Object[iSize];
    }
  }

    public void printStackTrace()
    {
      printStackTrace(System.err);
    }

    public void printStackTrace(java.io.PrintStream s)
    {
      // With autoflush, each println of the trace reaches the stream at once.
      printStackTrace(new PrintWriter(s, true));
    }

    public void printStackTrace(java.io.PrintWriter writer)
    {
      // For stack trace on client side just return the message passed in
      if (m_bIsClientSide) {
        // On the client side the stored trace text is written instead of this JVM's stack, with no
        // newline added.
        writer.write(m_szStackTrace);
        writer.flush();
      }
      else {
        super.printStackTrace(writer);
      }
    }

  public void printStackTraceWithNestedException ()
  {
    printStackTraceWithNestedException (System.err);
  }

  public void printStackTraceWithNestedException (java.io.PrintStream s)
  {
    printStackTraceWithNestedException (new PrintWriter (s, true));
  }

  /**
   * Prints this trace, then the cause between BEGIN/END markers. Nested DSExceptions recurse, so
   * each level gets its own markers.
   */
  public void printStackTraceWithNestedException (java.io.PrintWriter writer)
  {
    // For stack trace on the client side  
    if (m_bIsClientSide) {
      writer.println(m_szStackTrace);
    }
    else {
      super.printStackTrace (writer);
    }
    
    if (m_eInternal!=null)
    {
      writer.println ("BEGIN nested exception ");
      if (m_eInternal instanceof DSException)
      {
        ((DSException) m_eInternal).printStackTraceWithNestedException (writer);
      }
      else if (m_eInternal instanceof XMLParseException)
      {
        // Parse errors print each collected message rather than a stack trace.
        int i, n = ((XMLParseException) m_eInternal).getNumMessages();
        for (i=0; i<n; i++)
          writer.println (((XMLParseException) m_eInternal).formatErrorMessage (i));
      }
      else
      {
        m_eInternal.printStackTrace (writer);
      }
      writer.println ("END nested exception ");
    }
  }

  //---------------------------------------------------
  // Set parameters for initialize client side exception
  //---------------------------------------------------
  public void setClientSideExceptionParams (String  szErrorCode, 
                                            String  szErrorMessage, 
                                            String  szStackTrace)
  {
    // Setup client side error and stack trace
    m_bIsClientSide = true;

    // From here on, getErrorCode, getMessage and printStackTrace return these strings. Nothing
    // resets the flag.
    m_szErrorCode = szErrorCode;
    m_szErrorMessage = szErrorMessage;
    m_szStackTrace = szStackTrace;
  }

  public void setException (java.lang.Exception eInternal)
  {
    // Only replaces the cause. The parameter slot filled at construction keeps the old cause's
    // message, while the appended line uses the new one.
    m_eInternal = eInternal;
  }

  protected void setParam ()
  {
    initOaParamSize (0);
  }

  protected void setParam (java.lang.Object oParam0)
  {
    initOaParamSize (1);
    m_oaParams[0] = oParam0;
  }

  protected void setParam (java.lang.Object oParam0,
                           java.lang.Object oParam1)
  {
    initOaParamSize (2);
    m_oaParams[0] = oParam0;
    m_oaParams[1] = oParam1;
  }

  protected void setParam (java.lang.Object oParam0,
                           java.lang.Object oParam1,
                           java.lang.Object oParam2)
  {
    initOaParamSize (3);
    m_oaParams[0] = oParam0;
    m_oaParams[1] = oParam1;
    m_oaParams[2] = oParam2;
  }

  protected void setParam (java.lang.Object oaParams[])
  {
    // A null array throws NullPointerException here. Only references are copied, so later changes
    // to the elements show up in the message.
    int iSize = oaParams.length;
    initOaParamSize (iSize);
    System.arraycopy (oaParams, 0, m_oaParams, 0, iSize);
  }

}   // class DSException
