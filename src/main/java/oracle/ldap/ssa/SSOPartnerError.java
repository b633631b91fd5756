/*
 * Reports SSO-related errors in two ways: a timestamped block on standard error for the server
 * log, and a minimal HTML page written to the supplied response writer.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;
import java.util.Date;

/**
 * SSOPartnerError.java
 *
 * <p>
 * Simple Error handler to handle exception specific to SSO integration
 * with OID.
 */

public class SSOPartnerError
{
   /**
    * The stack trace goes only to standard error; the page shows a timestamp and a pointer to the
    * server log instead of exception details.
    */
   static public void printError( Exception e, PrintWriter pw )
   {
     System.err.println("---BEGIN EXCEPTION " + (new Date()).toString() + "---");
     e.printStackTrace(System.err);
     System.err.println("--- END EXCEPTION ---");
     pw.println("<HTML><HEAD><TITLE>SSO Partner</TITLE></HEAD>");
     pw.println("<H1>SSO Partner</H1><BODY><P>Exception</P>");
     pw.println("<PRE>");
     pw.println("---BEGIN EXCEPTION " + (new Date()).toString() + "---");
     pw.println("See the server log for details.");
     pw.println("--- END EXCEPTION ---");
     pw.println("</PRE>");
     pw.println("</BODY></HTML>");
   }

   /**
    * Unlike the exception variant, the given text is echoed both to the log and into the page
    * body.
    */
   static public void printError( String str, PrintWriter pw )
   {
     System.err.println("---BEGIN EXCEPTION " + (new Date()).toString() + "---");
     System.err.println(str);
     System.err.println("--- END EXCEPTION ---");
     pw.println("<HTML><HEAD><TITLE>SSO Partner</TITLE></HEAD>");
     pw.println("<H1>SSO Partner</H1><BODY><P>Exception</P>");
     pw.println("<PRE>");
     pw.println("---BEGIN EXCEPTION " + (new Date()).toString() + "---");
     pw.println(str);
     pw.println("--- END EXCEPTION ---");
     pw.println("</PRE>");
     pw.println("</BODY></HTML>");
   }
}
