/*
 * Serves a static HTML login page that asks for an email user name and password and posts them to
 * /servlet/oidExecQuery. init reads the fileLocation parameter into path once per servlet
 * instance. doPost hands off to doGet, which opens a PrintWriter on the response into the shared
 * pw field, has printScreen write the whole page through it, and then closes it. Because pw lives
 * on the servlet instance rather than in the request, printScreen depends on doGet having set it
 * first, and doGet is synchronized so that concurrent requests take turns with that field.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Initialize extends BaseServlet 
{                         
          /**
           * Holds the fileLocation init parameter read in init; it is null when the servlet
           * configuration does not supply that parameter.
           */
          public String path; 
          /**
           * Writer for the response currently being served; every doGet call replaces it, so it
           * only points at a live response between the assignment and the close in that method.
           */
          public PrintWriter pw;

          /**
           * No setup happens here; the container calls init with the config after construction,
           * and that is where path gets its value.
           */
          public  Initialize() 
            {
                  
          }

          public void doPost (HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException
           {                                                                        
                   // POST and GET produce the same page, so POST reuses doGet, including its lock.
                   doGet(request, response);
            }


          /**
           * synchronized makes requests on this servlet instance run one at a time, because each
           * call reassigns and then closes the single pw field; two overlapping calls without the
           * lock could write into or close each other's response.
           */
          public synchronized void doGet (HttpServletRequest request, HttpServletResponse response)
                        throws IOException, ServletException
                  {
                        // The content type is set before any body is written so it goes out in the
                        // headers; no charset is named, and the PrintWriter below encodes with the
                        // platform default.
                        response.setContentType ("text/html");
                        // Wraps the raw output stream rather than using getWriter; printScreen
                        // reads this field, so it must be assigned before that call.
                        pw= new PrintWriter (response.getOutputStream());
                        printScreen ();
                        // Closing flushes the PrintWriter's buffer into the response stream;
                        // without it part or all of the page could stay unsent.
                        pw.close();

                  }

           public void init (ServletConfig config) 
                       throws ServletException
                 {
                        // super.init must run first so the inherited servlet chain stores the
                        // config before debug and later requests rely on it.
                        super.init (config);  
                        // Read once per servlet instance, so every later request sees the same
                        // value.
                        path = config.getInitParameter ("fileLocation");
                        debug ("path is " + path);
                  }

          public String getServletInfo ()
               {
                    return "Login Servlet";
               }

         public String toString()        
             {  
                   return "Initialize"; 
             }

         /**
          * Emits the complete page in one pass and writes only to pw, so it must be called only
          * after doGet has opened pw.
          */
         public void printScreen()
           {
                 pw.println ("<html>");
                 pw.println ("<head>");
                 pw.println ("<meta name=\"Author\" content=\"Alex Sample\">");
                  pw.println ("<title>Initialize OID password </title>");
                  pw.println ("</head>");
                  // Client-side check: submitForm alerts on the first empty field, user name
                  // before password, and submits only when both are filled.
                  pw.println ("<script language=\"Javascript\">");
                  pw.println ("function submitForm()");
                  pw.println ("{");
                  pw.println ("        var val = document.loginform.username.value;");
                  pw.println ("        var val2 = document.loginform.password.value;");
                  pw.println ("");
                  // val.length is a number compared loosely with the string "0"; JavaScript
                  // converts the string, so an empty field (length 0) matches and a one-character
                  // entry (length 1) does not.
                  pw.println ("        if(val.length ==\"0\")");
                  pw.println ("             alert(\"Enter the username\");");
                  pw.println ("        else if(val2.length ==\"0\")");
                 pw.println ("             alert(\"Enter the password\");");
                  pw.println ("        else document.loginform.submit();");
                  pw.println ("}");
                  pw.println ("");
                  // fillConnectStr points the same form at /servlet/conInitialize and submits it
                  // without the empty-field checks that submitForm makes.
                  pw.println ("function fillConnectStr()");
                  pw.println ("{");
                  pw.println ("        document.loginform.action=\"/servlet/conInitialize\";");
                  pw.println ("        document.loginform.submit();");
                  pw.println ("}");
                  pw.println ("</script>");
                  pw.println ("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");
                  pw.println ("<TABLE width=597 Cellpadding=0 Cellspacing=0 border=0>");
                  pw.println ("<TR>");
                  pw.println ("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");
                  pw.println ("<td align=right valign=top width=\"152\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
                  pw.println ("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><A HREF=\"/oidhelp/HelpLogin.html\"><IMG SRC=\"/ssaimages/wwv_help.gif\" alt=\"Task Help \" border=0  width=32 height=32></A><br><font color=brown face=verdana size=1>&nbsp;Help&nbsp;</font></TD></TR></TABLE></td>");
                  pw.println ("</tr>");
                  pw.println ("</TABLE>");
                  pw.println ("<TABLE width=594 Cellpadding=0 Cellspacing=0 border=0>");
                  pw.println ("<TR>");
                  pw.println ("<td align=left valign=top width=\"7\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
                 pw.println ("<td align=left valign=top width=\"16\" bgcolor=\"#336699\">&nbsp;</td>");
                  pw.println ("<TD width=558 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;Oracle Internet Directory password setup for Oracle Single Sign-On</font></b></TD>");
                  pw.println ("<td width=5 bgcolor=\"#336699\">&nbsp;</td>");
                  pw.println ("</tr>");
                  pw.println ("</table>");
                  pw.println ("<table  width=614 Cellpadding=0 Cellspacing=0 border=0><tr>");
                  pw.println ("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
                  pw.println ("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"535\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
                  pw.println ("<td align=\"LEFT\" valign=top height=21 width=43  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=8 width=5></td>");
                  pw.println ("</TR>");
                  pw.println ("</TABLE>");
                  // Default target of the form; the form name loginform is how the script above
                  // reaches the username and password fields.
                  pw.println (" <FORM ACTION=\"/servlet/oidExecQuery\" METHOD=\"post\" name=loginform >");
                  // These hidden fields are posted with the credentials on every submit, and their
                  // values are fixed in the page text.
                  pw.println ("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");
                 pw.println ("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"661\">");
                  pw.println ("    <tr>");
                  pw.println ("      <td rowspan=\"3\" width=\"1\">");
                  pw.println ("        <div align=\"center\">");
                 pw.println ("          <center>");
                  pw.println ("          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"285\" height=\"161\">");
                  pw.println ("            <tr>");
                  pw.println ("              <td width=\"13\" height=\"59\"></td>");
                  pw.println ("              <td width=\"117\" height=\"59\" valign=\"bottom\">Email User Name</td>");
                  // The input names username and password must stay in step with the script above
                  // and with whatever reads this POST.
                  pw.println ("              <td width=\"151\" height=\"59\" valign=\"bottom\"><input type=\"text\" name=username value=></td>");
                  pw.println ("            </tr>");
                  pw.println ("            <tr>");
                  pw.println ("              <td width=\"13\" height=\"40\"></td>");
                  pw.println ("              <td width=\"117\" height=\"40\"></td>");
                  pw.println ("              <td width=\"151\" height=\"40\" valign=\"top\">(e.g., scott.tiger)&nbsp;");
                  pw.println ("              </td>");
                 pw.println ("            </tr>");
                 pw.println ("            <tr>");
                  pw.println ("              <td width=\"13\" height=\"40\"></td>");
                  pw.println ("              <td width=\"117\" height=\"40\">Email Password</td>");
                  pw.println ("              <td width=\"151\" height=\"40\"><input type=\"password\" name=password value=>");
                  pw.println ("              </td>");
                  pw.println ("            </tr>");
                  pw.println ("            <tr>");
                  pw.println ("              <td width=\"13\" height=\"20\"></td>");
                 pw.println ("              <td width=\"117\" height=\"20\"></td>");
                  // Returning false from onClick stops the browser from following href='#', so the
                  // only navigation is the submit that submitForm triggers.
                  pw.println ("              <td width=\"151\" height=\"20\"><a href ='#' onClick=\"submitForm(); return false\"><img border=\"0\" src=\"/ssaimages/oidlogin.gif\" width=\"73\" height=\"22\"></td>");
                  pw.println ("            </tr>");
                  pw.println ("          </table>");
                  pw.println ("          </center>");
                  pw.println ("        </div>");
                  pw.println ("      </td>");
                  pw.println ("      <td rowspan=\"3\" height=\"30\" width=\"344\">");
                  pw.println ("        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"292\">");
                 pw.println ("          <tr>");
                  pw.println ("            <td bgcolor=\"#CCC99\" width=\"290\">");
                  pw.println ("              <p align=\"center\"><font color=\"#FFFFFF\" face=\"Arial\"><b>Information</b></font>&nbsp;</td>");
                  pw.println ("          </tr>");
                  pw.println ("          <tr>");
                  pw.println ("            <td bgcolor=\"#F7F7E7\" width=\"290\"><font size=\"2\" color=\"#000080\">Register yourself");
                  pw.println ("              to gain access to SSO-enabled applications in the Oracle");
                  // SSO_HOME_URL and HOME_PAGE_URL are not declared in this class and are placed
                  // into href attributes exactly as they are, so a quote character in either would
                  // end the attribute early.
                  pw.println ("              applications.  For a complete list of Oracle Single Sign-On enabled applications, refer to<a href=\"" + SSO_HOME_URL + "\"> ");
                  pw.println ("              SSO</a>.&nbsp;<br>");
                  pw.println ("<br>This registration would also enable you to use the <a href=\""+ HOME_PAGE_URL + "\"> Oracle");
                  pw.println ("              Internet Directory Self Service</a> application.&nbsp;</font>");
                  pw.println ("              <p><font size=\"2\" color=\"#000080\">If you have forgotten your SSO");
                  pw.println ("              password, or your password is not working for some reason, you can");
                  pw.println ("              easily reset it to your global email password.&nbsp;");
                  pw.println ("              Alternatively, you could send mail to helpdesk@mail.example.</font></p>");
                  pw.println ("            </td>");
                  pw.println ("          </tr>");
                  pw.println ("        </table>");
                  pw.println ("      </td>");
                  pw.println ("    </tr>");
                  pw.println ("  </table>");
                  pw.println ("</FORM>");
                  pw.println ("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"598\">");
                  pw.println ("  <tr>");
                  pw.println ("    <td width=\"570\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
                  pw.println ("    <td width=\"33\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
                  pw.println ("  </tr>");
                 pw.println ("  <tr>");
                 pw.println ("    <td width=\"558\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
                 // The language in the footer is fixed text and does not follow the request
                 // locale.
                 pw.println ("      Language:&nbsp;");
                 pw.println ("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
                 pw.println ("  </tr>");
                 pw.println ("</table>");
                 pw.println ("</BODY>");
                 pw.println ("</HTML>");
           }     
}
