/*
 * Serves the self-service entry page. Every GET or POST first drops the directory root wrapper
 * kept in the session, then either hands the browser to single sign-on or prints a username and
 * password form that posts to /servlet/root. In SSO mode, SSOAuthenticate asks getUserCredential
 * whether the request already carries the partner application cookie. If it unbakes to a value,
 * the user goes straight to /servlet/root; otherwise a database connection is opened to build the
 * redirect to the SSO server. SSO_ENABLED, TOKENURL, OID_PARTNER_ID, the URLs and getDBConnection
 * are inherited.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;
import oracle.security.sso.enabler.SSOEnabler;
import oracle.security.sso.enabler.SSOEnablerUtil;

public class MainServlet extends BaseServlet
{
   /**
    * Generates HTML for log on screen.
    */
   public void doPost(HttpServletRequest req, HttpServletResponse res)
       throws ServletException, IOException
   {
        // POST gets the same handling as GET, so posting here also resets the session and shows
        // the logon step.
        doGet(req, res);
   }

   /**
    * Clears the session's root wrapper, then either starts SSO
    * authentication or generates HTML for the log on screen.
    */
   public void doGet(HttpServletRequest req, HttpServletResponse res)
       throws ServletException, IOException
   {
           // Redirects standard output to standard error for the whole JVM, not only this request.
           // The check skips the call when both are already the same stream.
           if (System.err != System.out) {System.setOut(System.err);}
           debug("starting ...");
	   // Any exception while clearing the session is swallowed by the empty catch, so the finally
	   // block still produces a response.
	   try{
	   if(req!=null)
	   {
	      RootWrapper rootWrapper=null;
	      HttpSession session=req.getSession(true);
	      if(session!=null)
                    rootWrapper=(RootWrapper)session.getValue(session.getId());
	      
	          if(rootWrapper!=null)
                  {
		    rootWrapper=null;
		  }	 
		   // Whatever wrapper was found, null is stored under the session id. Under the servlet
		   // API a null value removes the attribute, so servlets reading this key afterwards get
		   // null and a previous logon no longer applies.
		   session.putValue(session.getId(),rootWrapper); 
	      
	   }
	   }
	   catch(Exception e){}
	   finally
	   {
	            // Runs even when the session step above threw.
	            res.setContentType("text/html");
                    PrintWriter out = res.getWriter();
		    // SSO_ENABLED chooses between redirecting through SSOAuthenticate and printing the
		    // local logon form.
		    if (SSO_ENABLED) 
		       SSOAuthenticate(req, res); 
		    else {
               		          printLogonScreen(out);
	                }
       		    out.close();
	   }
      }

  /**
   * Returns a text name for this servlet.
   */
  public String toString()
     { return "MainServlet"; }

  /**
   * Redirects the request, either to /servlet/root (in the case of a 
   * successful SSO authentication) or to the SSO server; prints an
   * error page otherwise.
   */
  public void SSOAuthenticate(HttpServletRequest req, HttpServletResponse res)
       throws ServletException, IOException
  {
    Connection conn = null;
    res.setContentType("text/html");
    PrintWriter out = res.getWriter();

    try
    {
      // The existing partner cookie is checked before any connection is opened, so a user already
      // signed on is sent on without a round trip to the SSO server.
      if (getUserCredential(req) != null)
      {
        res.sendRedirect("/servlet/root");
        return;
      }

      // The connection is needed only to build the redirect. A null connection falls through to
      // the error page.
      conn = getDBConnection();
      if (conn != null)
      {
	SSOEnabler ssoEnabler = new SSOEnabler(conn);
        // generateRedirect builds the SSO server URL from TOKENURL plus the success and cancel
        // URLs. sendRedirect commits the response, so the method returns straight after.
        res.sendRedirect(ssoEnabler.generateRedirect(TOKENURL, SSO_OK_URL,
                                                SSO_CANCEL_URL));        
        conn.close();
        return; 
      }

      SSOPartnerError.printError("The database connection fail. ", out);
    }
    catch(Exception e)
    {
      // Any failure while checking the cookie or building the redirect is reported on an error
      // page instead of propagating.
      SSOPartnerError.printError(e, out); 
    }
    finally
    {
      // Closes the connection on every path, including when generateRedirect or sendRedirect
      // throws.
      if (conn != null)
      {
        try { conn.close();} catch (SQLException e)
        {SSOPartnerError.printError(e, out); }
      }
    }
  }  

  /**
   * Determines whether the user has been authenticated. Returns the OID 
   * application cookie if so, null otherwise.
   */
  public String getUserCredential(HttpServletRequest req)
  {
    String partnerID = null;
    String oidcookie = null;

    try
    {
      // The partner cookie is recognised by a name equal to OID_PARTNER_ID.
      partnerID = OID_PARTNER_ID;
      debug("partnerID = " + partnerID);
      // getCookies returns null when the request has no cookies. The loop then throws, and the
      // outer catch turns that into a null result.
      Cookie[] cookie = req.getCookies();
      for (int i = 0; i < cookie.length; i++)
      {
        Cookie cookieInfo = cookie[i];
        debug("cookie = " + cookieInfo.getName());
        // Only the first cookie with the partner name is examined; the method returns from inside
        // this branch whatever the outcome.
        if (cookieInfo.getName().equals(partnerID))
        {
          oidcookie = cookieInfo.getValue();
          debug("found user credential");

          // A missing or empty cookie value counts as not signed on.
          if (oidcookie == null) return null;
          if (oidcookie.length() == 0) return null;

          Connection conn = getDBConnection();
          if (conn == null) return null;
          
          try
          {
          SSOEnablerUtil ssoEnablerUtil = new SSOEnablerUtil(conn);
          // unbakeAppCookie turns the cookie value into the credential using TOKENURL. Any
          // exception here reaches the outer catch and also yields null.
          oidcookie = ssoEnablerUtil.unbakeAppCookie(TOKENURL, oidcookie);       
          return oidcookie;
          }
          finally
          {
            // Closes the connection even when unbaking throws. A close failure is ignored so it
            // cannot replace the result.
            try { conn.close(); } catch (SQLException e) {}
          }
        }
      }   
    }
    catch (Exception e){ return null; }

    return null;
  }    

  /**
   * Returns a short description of the servlet.
   */
  public String getServletInfo()
  {
    return "The Root servlet returns the main web page for OID administration.";
  }
   /**
    * Writes nothing. printLogonScreen calls it inside the form, just before the credentials table,
    * and being public and non-final it can be overridden to add output there.
    */
   public void printLogonStatus(PrintWriter out)
   {
   }


   /**
    * Prints the complete logon page with labels from SSALang. The form posts username and password
    * to /servlet/root, the same target SSOAuthenticate redirects to after a successful sign-on.
    */
   public void printLogonScreen( PrintWriter out )
   {
 String strSelfServiceLogin = SSALang.getStrSelfServiceLogin();
 String strUserID = SSALang.getStrUserID(); 
  String strPassword	= SSALang.getStrPassword();
String strNewUser	=SSALang.getStrNewUser();
String 	strForgotYourPassword=SSALang.getStrForgotYourPassword();

String strHelp=SSALang.getStrHelp();

   out.println("<html>"); 
   out.println("<head>");
   out.println("   <meta name=\"Author\" content=\"Sample Author\">");
   out.println("   <title>OID Self Service</title>");
   out.println("</head>");
   // submitForm submits loginform only when both username and password are non-empty, alerting on
   // the first empty one. show_help opens the help page in a window named SSAHelp, so repeated
   // clicks reuse that window.
   out.println("<script language=\"Javascript\">");
   out.println("function submitForm()");
   out.println("{");
   out.println("       var val = document.loginform.username.value;");
   out.println("       var val2= document.loginform.password.value;");
   out.println("       ");
   out.println("       if(val.length ==\"0\")        ");
   out.println("             alert(\"Enter the username\");");
   out.println("       else if (val2.length == \"0\")        ");
   out.println("             alert(\"Enter the password\");");
   out.println("       else");
   out.println("             document.loginform.submit();");
   out.println("}");
  out.println("function show_help(h)");
  out.println("{");
  out.println("   newWindow = window.open(h,\"SSAHelp\",\"menubar=1,scrollbars=1,resizable=1,width=600,height=400\");");
  out.println("}");


   out.println("</script>");

   out.println("<HTML>");
  out.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");
 
   out.println("<TABLE width=615 Cellpadding=0 Cellspacing=0 border=0>");
   
            out.println("<TR>");
  out.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\"" +
  "width=\"440\" height=\"73\"></td>");
     out.println("<td align=right valign=top width=\"170\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");

	   out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><A HREF=\"javascript:show_help('/oidhelp/Oracle_Internet_Directory_Self_Service_Help.html'" +
	    ")\"><IMG SRC=\"/ssaimages/wwv_help.gif\" alt=\"Task Help\" border=0 width=32 height=32></A><br><font color=brown face=verdana size=1>&nbsp;"+strHelp+"&nbsp;</font></TD>" +
	   "</TR></TABLE></td>");

            out.println("</tr>");
   out.println("</TABLE>");
  out.println("<TABLE width=596 Cellpadding=0 Cellspacing=0 border=0>");
            out.println("<TR>");
              out.println("<td align=left valign=top width=\"6\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 " +
                          "height=\"25\"></td>");

	out.println("<td align=left valign=top width=\"23\" bgcolor=\"#336699\">&nbsp;</td>");
	    out.println("<TD width=136 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;"+strSelfServiceLogin+" </font>&nbsp;</b></TD>");




              out.println("<td width=417 bgcolor=\"#336699\"><img src=\"/ssaimages/subtab.gif\" width=\"12\" " +
                          "height=\"25\"></td>");
            out.println("</tr>");
   out.println("</table>");

   
            out.println("<table  width=599 Cellpadding=0 Cellspacing=0 border=0><tr>");
  
              out.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" " +
                          "height=21 width=49></td>");
    out.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"540\"><img src=" +
      "\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
out.println("<td align=\"LEFT\" valign=top height=21 width=23  bgcolor=\"#FFFFFF\"><img src=" +
    "\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
                out.println("</TR>");
    out.println("</TABLE>");         

            // The form name loginform and the field names username and password must match the
            // script above.
            out.println(" <FORM ACTION=\"/servlet/root\" METHOD=\"post\" name=loginform >");
  // These fixed hidden fields are sent with every logon post.
  out.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");


            printLogonStatus( out );            

            out.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" " +
                      "width=\"474\">");
            out.println("    <tr>");
            out.println("      <td width=\"128\"></td>");
            out.println("      <td width=\"128\">"+strUserID+"</td>");
            out.println("      <td width=\"104\"><input type=\"text\" name=username size=\"14\"></td>");
            out.println("      <td width=\"228\"><font face=\"Arial\" size=\"1\"><b><font" +
                       "color=\"#336699\">&nbsp;&nbsp;(e.g., scott.tiger)&nbsp;&nbsp;</font></b></font></td>");
            out.println("    </tr>");
            out.println("    <tr>");
            out.println("      <td width=\"128\" rowspan=\"3\"></td>");
            out.println("      <td width=\"128\" rowspan=\"3\">"+strPassword +
                           "&nbsp;</td>");
            out.println("      <td width=\"104\" rowspan=\"3\"><input type=\"password\" name=password size=\"14\"></td>");
            out.println("      <td width=\"228\"><font face=\"Arial\" size=\"1\"><b><font" +
                        "color=\"#336699\">&nbsp;&nbsp;("+strNewUser+" ?&nbsp;&nbsp;</font></b></font></td>");
            out.println("    </tr>");
            out.println("    <tr>");
	out.println("      <td width=\"228\"><font face=\"Arial\" size=\"1\"><b><font" +
                        "color=\"#336699\">&nbsp;&nbsp;");
	out.println("        "+strForgotYourPassword+" ?</b></font></td>");

	    out.println("    </tr>");

	    out.println("    <tr>");

	// The registration link points at RESET_PWD_URL, which is also logged for debugging.
	debug("RESET_PWD_URL  is  " + RESET_PWD_URL);
            out.println("      <td width=\"228\"><font face=\"Arial\" size=\"1\"><b>&nbsp;&nbsp; </b>" +
                 "<a href=\""+RESET_PWD_URL+"\"><font color=\"#336699\"><b>OID/SSO");
            out.println("        registration</b> </a><font color=\"#336699\"><b>)</b></font></font></td>");

            out.println("    </tr>");
            out.println("    <tr>");
            out.println("      <td width=\"128\" height=\"50\"></td>");
            out.println("      <td width=\"128\" height=\"50\"></td>");
	  // The image link calls submitForm and returns false so the browser does not follow the '#'
	  // href. The form has no submit button, so this link's script is what sends it.
	  out.println("      <td width=\"104\" height=\"50\"><a href ='#'  onClick=\"submitForm();return false\"><img border=\"0\" src=\"/ssaimages/oidlogin.gif\" width=\"73\" height=\"22\"></td>");

	out.println("      <td width=\"228\" height=\"30\"></td>");
	
            out.println("    </tr>");
            out.println("  </table>");
            out.println("</FORM>");
            out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" " +
                       "width=\"594\">");
            out.println("  <tr>");
            out.println("    <td width=\"570\" valign=bottom bgcolor=\"#FFFFFF\"><img " +
                        "border=\"0\" src=\"/ssaimages/bottom_shade.gif\" " +
                        "width=\"100%\" height=\"6\"></td>");
            out.println("    <td width=\"24\" bgcolor=\"#FFFFFF\" valign=\"bottom\" " +
                        "align=\"left\">&nbsp;<img border=\"0\" " +
                        "src=\"/ssaimages/bottomblueright.gif\" width=\"32\" " +
                        "height=\"19\"></td>");
            out.println("  </tr>");
            out.println("  <tr>");
            out.println("    <td width=\"570\" bgcolor=\"#336699\" colspan=\"2\"><font " +
                        "face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
            // The language label always shows the fixed value en.
            out.println("      Language:&nbsp;");
            out.println( "<font color=\"#CCCC99\" size=-1>en</font></font></td>");
            out.println("  </tr>");
            out.println("</table>");
           
   out.println("</BODY>");
   out.println("</HTML>");
   }

}
