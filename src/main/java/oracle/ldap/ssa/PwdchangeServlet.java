/*
 * Renders the password-change page for the user held in the session, or redirects to
 * /servlet/oidprefs when the session has no RootWrapper. printScreen writes the page with
 * localized labels from SSALang and embeds JavaScript that checks the three password fields before
 * submitting. The form comes from printFormAction, posting to /servlet/processChange under the
 * name executeQuery, and the Cancel button comes from printCancelLink. The script refers to that
 * form name and to the field names oldpasswd, newpasswd and confirmpasswd, so all of them must
 * stay in step.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

public class PwdchangeServlet extends BaseServlet {

  public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
   {
  // GET and POST render the same page.
  doPost (request, response);
   }

  public void doPost (HttpServletRequest request, HttpServletResponse response)
                throws ServletException, IOException {
    debug("starting ...");

    HttpSession sess = request.getSession(true);
    // The wrapper is looked up under an attribute named by the session's own id.
    RootWrapper wrapper= (RootWrapper)sess.getValue(sess.getId());
    // Without a wrapper there is no user to show, so the client is redirected before any header or
    // body is written; sendRedirect cannot work once the response has been committed.
    if (wrapper == null) {
      response.sendRedirect("/servlet/oidprefs");
      return;
    }

    String str= wrapper.getFirstName();

    // Headers are set before getWriter and before the first write, while the response is still
    // uncommitted.
    response.setContentType("text/html");
      // anti-caching headers
    response.setHeader("Cache-Control", "no-store"); //HTTP 1.1
    response.setHeader("Pragma", "no-cache"); //HTTP 1.0
    // Get the Print Writer object
    PrintWriter out = response.getWriter();
    // The page is filled in with the wrapper's first name.
    printScreen(out, str);

    out.close();
  }

  public String toString() {
    return "PwdchangeServlet";
  }

  /**
   * Writes the complete page; apart from the first name and the SSALang strings, the markup is
   * fixed.
   */
  public void printScreen(PrintWriter out, String firstName) {
    String constStrChangeOIDPwd = SSALang.getStrChangeOIDPwd();
    String constStrOldPassword = SSALang.getStrOldPassword();
    String constStrNewPassword = SSALang.getStrNewPassword();
    String constStrConfirmPassword = SSALang.getStrConfirmPassword();
    String constStrOK = SSALang.getStrOK();
    String constStrClear = SSALang.getStrClear();
    String constStrLogout = SSALang.getStrLogout();
    String constStrPasswordValidate1 = SSALang.getStrPasswordValidate1();
    String constStrPasswordValidate2 = SSALang.getStrPasswordValidate2();
    String constStrPasswordValidate3 = SSALang.getStrPasswordValidate3();

    // submitForm alerts the first failing rule and submits only when the old and new passwords are
    // non-empty and the confirmation matches; e.g. new "abc" with confirmation "abd" shows the
    // third message and sends nothing. length == "0" holds for an empty field because JavaScript's
    // loose equality turns "0" into the number 0. The SSALang messages are placed inside
    // double-quoted alert strings. gotoRoot and formLogoff change the same form's action before
    // submitting it.
    out.println("<html><head><meta name=\"Author\" content=\"Alex Sample\"><title>Password Change</title></head>"+
                "<script language=\"Javascript\">"+
                "function submitForm()"+
                "{"+
                "        var oldPass = document.executeQuery.oldpasswd.value;"+
                "        var newPass = document.executeQuery.newpasswd.value;"+
                "        var conPass = document.executeQuery.confirmpasswd.value;"+
                "        if(oldPass.length == \"0\")"+
                "        {"+
                "               alert(\""+constStrPasswordValidate1+"\");"+
                "        }"+
                "        else if(newPass.length == \"0\")"+
                "        {"+
                "               alert(\""+constStrPasswordValidate2+"\");"+
                "        }"+
                "        else if(newPass != conPass)"+
                "        {"+
                "               alert(\""+constStrPasswordValidate3+"\");"+
                "        }"+
                "        else"+
                "        {"+
                "                document.executeQuery.submit();"+
                "        }"+
                "        return true;"+
                "}"+
                "function formLogoff()"+
                "{"+
                "        document.executeQuery.action=\"/servlet/oidpref\";"+
                "        document.executeQuery.submit();"+
                "}"+
                "function gotoRoot()"+
                "{"+
                "        document.executeQuery.action=\"/servlet/root\";"+
                "        document.executeQuery.submit();"+
                "}"+
                "function gotoNewRoot()"+
                "{"+
		        "        document.executeQuery.action=\"/servlet/newroot\";"+
		        "        document.executeQuery.submit();"+
                "}"+
                "function helpWindow()"+
                "{"+
                "        newWindow = open(\"/oidhelp/esHelp.html\",\"New_Window\");"+
                "}"+
                "</script>");


    out.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");

       out.println("<TABLE width=636 Cellpadding=0 Cellspacing=0 border=0>");
       out.println("<TR>");
    out.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");

       out.println("<td align=right valign=top width=\"191\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
       out.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><a href=\"/servlet/oidexit\"><img border=\"0\" src=\"/ssaimages/wwv_logout.gif\" width=\"32\" height=\"32\"><br><font color=brown face=verdana size=1>&nbsp;"+ constStrLogout +"&nbsp;</font></TD></TR></TABLE></td>");
       out.println("</tr>");
       out.println("</TABLE>");
       out.println("<TABLE width=637 Cellpadding=0 Cellspacing=0 border=0>");
       out.println("<TR>");
       out.println("<td align=left valign=top width=\"5\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
       out.println("<td align=left valign=top width=\"1\" bgcolor=\"#336699\">&nbsp;</td>");
       // The first name passes through htmlAttr before it is written, unlike the SSALang labels.
       out.println("<TD width=625 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;"+ constStrChangeOIDPwd +"&nbsp; "+ htmlAttr(firstName) +"</font></b></TD>");

       out.println("</tr>");
       out.println("</table>");

       out.println("<table  width=629 Cellpadding=0 Cellspacing=0 border=0><tr>");
       out.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
       out.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"585\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
       out.println("<td align=\"LEFT\" valign=top height=21 width=8  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
       out.println("</TR>");
       out.println("</TABLE>");

       // The hidden inputs and all three password fields belong to the form opened here, which the
       // </FORM> below closes.
       printFormAction(out);

       out.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");

       out.println("<table border=\"0\" width=\"579\" height=\"15\">");
       out.println("<tr>");
       out.println("      <td width=\"100%\" height=\"1\">");
       out.println("        <p align=\"center\"></td>");
       out.println("</tr>");
       out.println("<tr>");
       out.println("      <td width=\"100%\" height=\"28\">");
       out.println("        <div align=\"center\">");
       out.println("          <table border=\"0\" width=\"70%\">");
       out.println("            <tr>");
       out.println("              <td width=\"44%\" align=\"left\">");
       out.println("                <p align=\"right\">" + constStrOldPassword  +" :</p>");
       out.println("              </td>");
       out.println("          <center>");
       // These input names are the ones submitForm reads and the names under which the form sends
       // the values.
       out.println("              <td width=\"47%\" align=\"left\"><input type=\"password\" name=oldpasswd></td>");
       out.println("            </tr>");
       out.println("          </center>");
       out.println("            <tr>");
       out.println("              <td width=\"44%\" align=\"left\">");
       out.println("                <p align=\"right\">" + constStrNewPassword +" :</p>");
       out.println("              </td>");
       out.println("          <center>");
       out.println("              <td width=\"47%\" align=\"left\"><input type=\"password\" name=newpasswd></td>");
       out.println("            </tr>");
       out.println("          </center>");
       out.println("            <tr>");
       out.println("              <td width=\"44%\" align=\"left\">");
       out.println("                <p align=\"right\">" + constStrConfirmPassword +" :</p>");
       out.println("              </td>");
       out.println("          <center>");
       out.println("              <td width=\"47%\" align=\"left\"><input type=\"password\" name=confirmpasswd></td>");
       out.println("            </tr>");
       out.println("          </table>");
       out.println("          </center>");
       out.println("        </div>");
       out.println("      </td>");
       out.println("</tr>");
       out.println("<tr>");
       out.println("      <td width=\"100%\" height=\"52\">");
       out.println("        <div align=\"center\">");
       out.println("          <center>");
       out.println("          <table border=\"0\" width=\"50%\">");
       out.println("            <tr>");
       // OK is a plain button rather than a submit, so the form is sent only through submitForm
       // once its checks pass. Clear is a reset button that empties the fields without contacting
       // the server.
       out.println("              <td width=\"66%\" align=\"center\"><input type=\"button\" value=\"    "+ constStrOK + "     \" name=\"ok\" onClick=\"submitForm()\"></td>");
       out.println("              <td width=\"34%\" align=\"center\"><input type=\"reset\" value=\"   " + constStrClear + "   \" name=\"clear\"></td>");
       // Adds a third cell to this button row.
       printCancelLink(out);
       out.println("            </tr>");
       out.println("          </table>");
       out.println("          </center>");
       out.println("        </div>");
       out.println("      </td>");
       out.println("</tr>");
       out.println("</table>");
       out.println("</FORM>");

       out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"649\">");
       out.println("  <tr>");
       out.println("    <td width=\"616\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
       out.println("    <td width=\"33\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
       out.println("  </tr>");
       out.println("  <tr>");
       out.println("    <td width=\"611\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
       out.println("      Language:&nbsp;");
       out.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
       out.println("  </tr>");
       out.println("</table>");

          out.println("</BODY>");
          out.println("</HTML>");

 } // end of print screen

  /**
   * The name executeQuery is what the script addresses as document.executeQuery.
   * /servlet/processChange receives the fields unless a script function changes the action first.
   */
  public void printFormAction(PrintWriter out) {
    out.println(" <FORM ACTION=/servlet/processChange METHOD=\"post\" name=executeQuery >");
  }

  /**
   * Cancel calls gotoRoot, which points the form at /servlet/root and submits it, so the form's
   * current fields go there instead of to /servlet/processChange.
   */
  public void printCancelLink(PrintWriter out) {
    String constStrCancel = SSALang.getStrCancel();
    out.println("              <td width=\"50%\" align=\"center\"><input type=\"button\" value=\"   "+ constStrCancel +"   \" name=\"clear\" onClick=\"gotoRoot();\"></td>");
  }

}
