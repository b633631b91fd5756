/*
 * Handles the password-change form: checks the old password by binding as the user, checks the new
 * one against length and character-mix limits, asks the session's RootWrapper to change it, and
 * renders an information or error page. doPost works out a status code in the instance field
 * status. printScreen and printFormAction then read that field to choose the icon, colours,
 * message and Return target. doPost is synchronized because that field is shared by every request
 * this servlet instance serves.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

public class ProcesschangeServlet extends PwdchangeServlet
{
	/**
	 * Result codes stored in status; 0 means no outcome decided yet while doPost is running.
	 */
	static final int STATUS_WRONG_OLD_PASSWORD = 1;
	static final int STATUS_OK_PWD_CHANGE      = 2;
	static final int STATUS_FAIL_PWD_CHANGE    = 3;
	static final int STATUS_PWD_POLICY_ERROR   = 4;

	/**
	 * Written by doPost and read by printScreen and printFormAction during the same synchronized
	 * call, so it carries one request's outcome into the rendering.
	 */
	int	status;

	/**
	 * GET requests run the same change-and-report logic as POST.
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException
	{
		doPost (req, resp);
	}

	/**
	 * Synchronized so a second request cannot overwrite status between the checks and the page
	 * render.
	 */
	public synchronized void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		debug ("starting ...");

		// The headers must be set before getWriter is called and before anything is written.
		resp.setContentType("text/html");
		// Disable caching, so that everytime you return to the page,
		// the page is retrieved from the server. The behaviour is
		// implemented by using the HTTP 1.1 Cache-Control header,
		// as well as HTTP 1.0 Pragma headers for older browsers.
		resp.setHeader("Cache-Control", "no-store");
		resp.setHeader("Pragma", "no-cache");

		//Get Stream
		PrintWriter outStr = resp.getWriter();
		// Get the RootWrapper bean
		HttpSession session = req.getSession(true);

		// The session stores the user's RootWrapper under the session's own id as the attribute
		// name.
		RootWrapper wrapper = (RootWrapper)session.getValue(session.getId());
		// Get current Firstname
		String userName = wrapper.getFirstName();

	    // Once the checks below finish, status is always 1 to 4, so the page never renders with 0.
	    String newpassword;

		// Reset, because the field still holds the previous request's outcome.
		status = 0;

		//Extract data from the requeust and invoke RootWrapper to change pwd
		newpassword = req.getParameter("newpasswd");

		// the old password must bind as the user before the new one is set
		String oldpassword = req.getParameter("oldpasswd");
		// The old password is checked with a separate, short-lived RootWrapper logged in as the
		// user's DN, so the session wrapper's own connection is left untouched.
		try {
			RootWrapper check = new RootWrapper(SERVER_LOC);
			check.setProp(RootWrapper.PR_USER, wrapper.getDN());
			check.setProp(RootWrapper.PR_PASSWORD, oldpassword);
			check.setProp(RootWrapper.PR_HOST, OIDHOST);
			// The short-circuit means login is attempted only for a non-empty old password; null
			// or "" fails at once without contacting the directory.
			if (oldpassword == null || oldpassword.length() == 0 || !check.login())
				status = STATUS_WRONG_OLD_PASSWORD;
			check.shutdown();
		} catch (Exception e) {
			// Any failure while building or logging in the check connection is reported as a wrong
			// old password, not as a failed change.
			status = STATUS_WRONG_OLD_PASSWORD;
		}

  		// The policy check runs only after the old password was accepted, so a bad old password is
  		// reported even when the new one is also weak.
  		if (status == 0 && !validateNewPassword (newpassword))
  		    status = STATUS_PWD_POLICY_ERROR;

  		if (status == 0) {

	      // The change itself goes through the session's wrapper, not through the check connection
	      // used above.
	      if (wrapper.changePassword (newpassword))
					status = STATUS_OK_PWD_CHANGE;

        else status = STATUS_FAIL_PWD_CHANGE;

		}

		debug ("status :"+status);

		// Renders from status; the user's first name appears in the page title bar.
		printScreen (outStr, userName);

		//Close the stream
		outStr.close();
	}

	/**
	 * Returns a fixed label rather than any request or session state.
	 */
	public String toString() {
		return ( "ProcesschangeServlet" );
	}

	/**
	 * Writes the whole result page. Which icon, heading colour, heading text and message appear
	 * depends on status, and printFormAction picks where the Return button posts.
	 */
	public void printScreen(PrintWriter outStr, String username) {

		// Text needed from Language properities
		String strChangeOIDPwd = SSALang.getStrChangeOIDPwd();
		String strLogout = SSALang.getStrLogout();

		String strPasswordChangeSuccessfully = SSALang.getStrPasswordChangeSuccessfully();
		String strFailPasswordChange = SSALang.getStrFailPasswordChange();
		// Unlike the other messages, this text is fixed here and not read from SSALang, so it does
		// not change with the language settings.
		String strPasswordPolicyError = "New Password did not meet the policy restriction enforced by the Administrator";

		String strWrongOldPassword = SSALang.getStrWrongOldPassword();
		String strInformation = SSALang.getStrInformation();
		String strError = SSALang.getStrError();

		outStr.println("<HTML>");
		outStr.println("<head>");
		outStr.println("<TITLE>Home</TITLE>");
		outStr.println("</HEAD>");
		outStr.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");

		outStr.println("<TABLE width=636 Cellpadding=0 Cellspacing=0 border=0>");
		outStr.println("<TR>");
		outStr.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");
		outStr.println("<td align=right valign=top width=\"191\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
		outStr.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><a href=\"/servlet/oidexit\">"+
			"<img border=\"0\" src=\"/ssaimages/wwv_logout.gif\" width=\"32\" height=\"32\"><br>"+
			"<font color=brown face=verdana size=1>&nbsp;" +strLogout+ "&nbsp;</font></TD></TR></TABLE></td>");
		outStr.println("</tr>");
		outStr.println("</TABLE>");

		outStr.println("<TABLE width=637 Cellpadding=0 Cellspacing=0 border=0>");
		outStr.println("<TR>");
		outStr.println("<td align=left valign=top width=\"5\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
		outStr.println("<td align=left valign=top width=\"1\" bgcolor=\"#336699\">&nbsp;</td>");
		outStr.println("<TD width=625 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;"+
							strChangeOIDPwd +"&nbsp; "+ username +"</font></b></TD>");
		outStr.println("</tr>");
		outStr.println("</table>");

	  outStr.println("<table  width=629 Cellpadding=0 Cellspacing=0 border=0><tr>");
	  outStr.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");
	  outStr.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"585\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
	  outStr.println("<td align=\"LEFT\" valign=top height=21 width=8  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>");
	  outStr.println("</TR>");
	  outStr.println("</TABLE>");

		// Opens the form that the Return button submits; the matching FORM close tag is written
		// further down.
		printFormAction(outStr);

		outStr.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE =\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");
		outStr.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"1\" height=\"136\">");
		outStr.println("        <tr>");
		outStr.println("            <td width=\"14\" height=\"115\"><img");
		outStr.println("            src=\"/ssaimages/t.gif\"");
		outStr.println("            width=\"13\" height=\"1\"></td>");
		outStr.println("            <td width=\"460\" height=\"115\"><table");
		outStr.println("            border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
		outStr.println("            width=\"1\" height=\"162\">");
		outStr.println("                <tr>");

    // Only success shows the information icon; every other status shows the error icon.
    if (status == STATUS_OK_PWD_CHANGE)
		    outStr.println("                    <td valign=\"top\" rowspan=\"3\" height=\"65\" width=\"32\"><img border=\"0\" src=\"/ssaimages/infoicon_pagetitle.gif\" width=\"32\" height=\"32\"></td>");
		else outStr.println("                    <td valign=\"top\" rowspan=\"3\" height=\"65\" width=\"32\"><img border=\"0\" src=\"/ssaimages/errorl.gif\" width=\"32\" height=\"32\"></td>");

		outStr.println("                    <td rowspan=\"3\" width=\"8\" height=\"65\"><img");
		outStr.println("                    src=\"/ssaimages/t.gif\"");
		outStr.println("                    width=\"8\" height=\"32\"></td>");
		outStr.println("                    <td valign=\"bottom\" width=\"725\" height=\"34\"><table");
		outStr.println("                    border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
		outStr.println("                    width=\"500\">");
		outStr.println("                        <tr>");

    // Heading is blue "Information" on success and red "Error" otherwise.
    if (status == STATUS_OK_PWD_CHANGE)
		    outStr.println("                            <td width=\"723\"><font face=\"Arial\" color=\"#336699\" size=\"5\">"+strInformation+"</font></td>");
		else outStr.println("                            <td width=\"723\"><font face=\"Arial\" color=\"#CC0000\" size=\"5\">"+strError+"</font></td>");

		outStr.println("                        </tr>");
		outStr.println("                        <tr>");

    // The thin rule under the heading matches the heading colour.
    if (status == STATUS_OK_PWD_CHANGE)
            outStr.println("                            <td bgcolor=\"#336699\" width=\"723\" >");
		else outStr.println("                            <td bgcolor=\"#CC0000\" width=\"723\" >");

		outStr.println("                            <img src=\"/ssaimages/t.gif\"");
		outStr.println("                            width=\"1\" height=\"1\"></td>");
		outStr.println("                        </tr>");
		outStr.println("                    </table>");
		outStr.println("                    </td>");
		outStr.println("                </tr>");
		outStr.println("                <tr>");
		outStr.println("                    <td class=\"OraBGAccentDark\"");
		outStr.println("                    height=\"10\" width=\"725\"><img");
		outStr.println("                    src=\"/ssaimages/t.gif\"");
		outStr.println("                    width=\"1\" height=\"8\"></td>");
		outStr.println("                </tr>");
		outStr.println("                <tr>");

    // The message chain checks 2, 3 and 4 explicitly; the final else covers
    // STATUS_WRONG_OLD_PASSWORD, the only other value doPost can leave.
    if (status == STATUS_OK_PWD_CHANGE)
		    outStr.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#336699\">"+
					strPasswordChangeSuccessfully +" !</font></span>");
		else if (status == STATUS_FAIL_PWD_CHANGE)
		    outStr.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#CC0000\">"+
					strFailPasswordChange +" !</font></span>");
		else if (status == STATUS_PWD_POLICY_ERROR)
		    outStr.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#CC0000\">"+
					strPasswordPolicyError +" !</font></span>");
		else outStr.println("                    <td width=\"400\" height=\"21\"><span color=\"#cc0000\"><font color=\"#CC0000\">"+
					strWrongOldPassword +" !</font></span>");

		outStr.println("                    </td>");
		outStr.println("                </tr>");
		outStr.println("                <tr>");
		outStr.println("                    <td valign=\"top\" colspan=\"3\" height=\"47\" width=\"769\"></td>");
		outStr.println("                </tr>");
		outStr.println("                <tr>");
		outStr.println("                    <td valign=\"middle\" colspan=\"3\" align=\"center\" height=\"29\" width=\"769\"><input type=\"submit\" value=\"     Return     \" name=\"return\"></td>");
		outStr.println("                </tr>");
		outStr.println("                <tr>");
		outStr.println("                    <td valign=\"top\" colspan=\"3\" height=\"21\" width=\"769\"></td>");
		outStr.println("                </tr>");
		outStr.println("            </table>");
		outStr.println("            </td>");
		outStr.println("        </tr>");
		outStr.println("    </table>");

		outStr.println("</FORM>");

		outStr.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"649\">");
		outStr.println("  <tr>");
		outStr.println("    <td width=\"616\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");
		outStr.println("    <td width=\"33\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
		outStr.println("  </tr>");
		outStr.println("  <tr>");
		outStr.println("    <td width=\"611\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
		outStr.println("      Language:&nbsp;");
		outStr.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
		outStr.println("  </tr>");
		outStr.println("</table>");

		outStr.println("</BODY>");
		outStr.println("</HTML>");

    }

	/**
	 * After success, Return posts to /servlet/root; after any failure it posts back to
	 * /servlet/pwdchange so the user can try again.
	 */
	public void printFormAction(PrintWriter outStr) {
		if (status == STATUS_OK_PWD_CHANGE)
			outStr.println(" <FORM ACTION=\"/servlet/root\" METHOD=\"post\" name=pwdchangeStatus >");
		else outStr.println(" <FORM ACTION=\"/servlet/pwdchange\" METHOD=\"post\" name=pwdchangeStatus >");
	}

	/**
	 * Accepts a password only if it reaches PASSWORD_MIN_LENGTH and contains at least
	 * PASSWORD_MIN_NUMERIC digits and PASSWORD_MIN_LETTER letters.
	 */
	public boolean validateNewPassword (String password) {

		int length = password.length();

        // Length counts every character, including ones that are neither letters nor digits.
        if (length < PASSWORD_MIN_LENGTH)
			return false;

		// Despite the names, these are counts of letters and digits seen, not flags.
		int noneOfAlpha =0;
		int noneOfNumeric =0;

		// Each character adds to at most one count. For example, "abc12!" gives 3 letters and 2
		// digits, and the "!" adds only to the length.
		for (int i=0;i<length;i++) {
		  // Character.isLetter and isDigit accept Unicode letters and digits, not only ASCII.
		  if(Character.isLetter(password.charAt(i)))
			noneOfAlpha++;
		  else if(Character.isDigit(password.charAt(i)))
			noneOfNumeric++;
	    }

	    // Failing either minimum rejects the password, whatever the other count is.
	    if (noneOfNumeric < PASSWORD_MIN_NUMERIC ||
		noneOfAlpha < PASSWORD_MIN_LETTER)
			    return false;

		return true;
    }
}
