package oracle.ops.mgmt.nativesystem;

import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

/**
 * This used as a wrapper for the String that is passed back as the result
 */
public class NativeResult
{
 /**
  * This is the status, true means things ran successfully
  */
 protected boolean status = false;

 /**
  * The unparsed native result string.
  */
 protected String m_nativeResultString;
 /**
  * This is the result string
  */
 protected String[] m_resultString;

/**
 * Constructor - pass in the status string and this class makes it semeningful.
 * A leading status of 1 means success; the remaining fields are the results.
 * NOTE: it is assumed that everything is seperated by |.  _MUST_ follow this
 * paradigm.
 */
 public NativeResult( String s )
 {
   // Input must be non-null with a numeric first field; a null, empty or non-numeric status
   // throws. With only a status, m_resultString stays null.
   int j = 0;
   m_nativeResultString = s;

   StringTokenizer st = new StringTokenizer( s,"|");
   // If there is data after the status, make room for it.
   if ((st.countTokens()-1)>0)
   {
     // countTokens is read before nextToken, so one less leaves room for everything after the
     // status; "1|a|b" gives two slots.
     m_resultString = new String[st.countTokens()-1];
   }

   String statusString = st.nextToken();
   Trace.out("The status string is: "+statusString);
   int stat = Integer.parseInt(statusString,10);

   // Only exactly 1 counts as success. 0, 2 or negative values are failures.
   if ( stat == 1 )
     status=true;
   else
     status=false;

   while (st.hasMoreTokens())
   {
     if ( m_resultString != null )
      {
       m_resultString[j] = chop( new String( st.nextToken() ) );
       Trace.out("The result string is: `"+m_resultString[j]+"'");
       Trace.out("the result string length is "+m_resultString[j].length()); 
       j++;
      }
    }
 }

 public boolean getStatus()
 {
   return status;
 }

 public String[] getResultString()
 {
   return m_resultString;
 }

 public String getNativeResultString()
 {
   return m_nativeResultString;
 }

  /**
   * Lop off the \r and \n characters at the end of the string
   */
  private String chop( String str )
  {
    String retStr = str;
    // The tokenizer drops empty fields, so str here is never empty.
    char lastCh = str.charAt( str.length() - 1 );
    while ( ( lastCh == '\r' ) || ( lastCh == '\n' ) )
    {
      retStr = retStr.substring( 0, retStr.length() - 1 );
      if ( retStr.length() == 0 )
        break;
      lastCh = retStr.charAt( retStr.length() - 1 );
    }
    return retStr;
  }
}
