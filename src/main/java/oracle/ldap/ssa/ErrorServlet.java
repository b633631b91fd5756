/*
 * Renders an HTML error page that reports a missing entry and offers a Return button posting back
 * to the page named in the query string. doPost defers to doGet, which splits the query string
 * into a return target and a number and stores them in fields before calling printScreen.
 * printScreen reads those fields to choose the tab value passed to printHeader and the form's
 * action. It then writes a fixed table of localized messages from SSALang and ends with
 * printFooter.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ErrorServlet extends BaseServlet {

	/**
	 * Set by doGet from the query string and read by printScreen, so doGet must set both fields
	 * before printScreen runs on each request.
	 */
	String m_returnURL;

	int m_tabPages;

	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		doGet(request, response);
	}

	/**
	 * 
	 * This method creates response to request
	 * 
	 * @param request type HttpRequest 
	 * 
	 */

	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		debug("starting ...");
		request.getSession(true);
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		String s = request.getQueryString();
		debug("params = " + s);

		// query string format: returnURL/tabpages

		int indx = s.indexOf('/');
		// The text before the first '/' is the return target and the rest must parse as an int;
		// for example "root/1" gives "root" and 1. A null query, one without '/', or a non-numeric
		// tail throws before any page is printed.
		m_returnURL = s.substring(0, indx);
		debug("return URL is " + m_returnURL);

		String tabS = s.substring(indx + 1);
		m_tabPages = (new Integer(tabS)).intValue();
		debug("tab pages is " + m_tabPages);

		printScreen(out);
		out.close();
	}

	
	 public String toString()
	{
		return "ErrorServlet";
	}


	/**
	 * This method prints the error page
	 * 
	 * @param out
	 *            type PrintWriter 
	 * 
	 */

	public void printScreen(PrintWriter out) {

		String strErr = SSALang.getStrError();
	
		
		String strNoEntry = SSALang.getStrMemEntryNotExist();

		
		// This default matches the mailinglist case, so an unrecognised return target still gets
		// the mailing-list tab value and form action. For tabPages 1 the value is 1 | 0x10 |
		// 0x1000 = 0x1011.
		int tabS = m_tabPages | 0x10 | 0x1000;
		String FORMstr =
			"<FORM name=errorfrm  ACTION=\"/servlet/mailinglist?existing\" METHOD=\"post\">";

		if (m_returnURL.equalsIgnoreCase("mailinglist")) {
			tabS = m_tabPages | 0x10 | 0x1000;
			// A tab value of 1 posts back to mailinglist; any other value posts to newmailinglist.
			if (m_tabPages == 1) {
				FORMstr =
					"<FORM name=errorfrm  ACTION=\"/servlet/mailinglist?existing\" METHOD=\"post\">";
			} else {
				FORMstr =
					"<FORM name=errorfrm  ACTION=\"/servlet/newmailinglist?existing\" METHOD=\"post\">";
			}
		}
		if (m_returnURL.equalsIgnoreCase("root")) {
			// For tabPages 1 this gives 1 | 4 | 0x40 = 0x45. The form then posts to root when
			// tabPages is 1 and to newroot otherwise.
			tabS = m_tabPages | 4 | 0x40;
			if (m_tabPages == 1) {

				FORMstr = "<FORM name=errorfrm  ACTION=\"/servlet/root\" METHOD=\"post\">";
			} else {

				FORMstr =
					"<FORM name=errorfrm  ACTION=\"/servlet/newroot\" METHOD=\"post\">";
			}
		}

		// The tab value chosen above goes to printHeader. The form opened on the next line is
		// closed just before printFooter, so the Return button posts to the chosen action.
		printHeader(out, tabS, null);
		out.println(FORMstr);

		// Fixed-size layout: a spacer column, then an inner table holding the error icon, the
		// localized error title over a one-pixel rule, the missing-entry message and the Return
		// button.
		out.println("<table border=\"0\"");
		out.println(
			"    cellpadding=\"0\" cellspacing=\"0\" width=\"478\" height=\"136\">");
		out.println("        <tr>");
		out.println(
			"            <td width=\"14\" height=\"115\"><img");
		out.println("            src=\"/ssaimages/t.gif\"");
		out.println("            width=\"13\" height=\"1\"></td>");
		out.println("            <td width=\"460\" height=\"115\"><table");
		out.println(
			"            border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
		out.println("            width=\"100%\" height=\"160\">");
		out.println("                <tr>");
		out.println(
			"                    <td valign=\"top\" rowspan=\"3\" height=\"65\"><img");
		out.println("                    src=\"/ssaimages/errorl.gif\"");
		out.println("                    width=\"32\" height=\"32\"></td>");
		out.println(
			"                    <td rowspan=\"3\" width=\"8\" height=\"65\"><img");
		out.println("                    src=\"/ssaimages/t.gif\"");
		out.println("                    width=\"8\" height=\"32\"></td>");
		out.println(
			"                    <td valign=\"bottom\" width=\"100%\" height=\"34\"><table");
		out.println(
			"                    border=\"0\" cellpadding=\"0\" cellspacing=\"0\"");
		out.println("                    width=\"725\">");
		out.println("                        <tr>");
		out.println(
			"                            <td width=\"723\"><font face=\"Arial\" color=\"#CC0000\" size=\"5\">"
				+ strErr
				+ "</font></td>");
		out.println("                        </tr>");
		out.println("                        <tr>");
		out.println(		
			"                            <td bgcolor=\"#336699\" width=\"723\" ><img");
		out.println(
			"                            src=\"/ssaimages/t.gif\"");
		out.println(
			"                            width=\"1\" height=\"1\"></td>");
		out.println("                        </tr>");
		out.println("                    </table>");
		out.println("                    </td>");
		out.println("                </tr>");
		out.println("                <tr>");
		out.println(
			"                    <td class=\"OraBGAccentDark\"");
		out.println("                    height=\"10\"><img");
		out.println("                    src=\"/ssaimages/t.gif\"");
		out.println("                    width=\"1\" height=\"8\"></td>");
		out.println("                </tr>");
		out.println("                <tr>");
		out.println(
			"                    <td width=\"100%\" height=\"21\"><span color=\"#cc0000\"><font color=\"#CC0000\">"
				+ strNoEntry
				+ "</font></span>");
		out.println("                    </td>");
		out.println("                </tr>");
		out.println("                <tr>");
		out.println(
			"                    <td valign=\"top\" colspan=\"3\" height=\"47\"></td>");
		out.println("                </tr>");
		out.println("                <tr>");
		// Submitting sends the field named return to the action picked for FORMstr.
		out.println(
			"                    <td valign=\"middle\" colspan=\"3\" align=\"center\" height=\"27\"><input type=\"submit\" value=\"     Return     \" name=\"return\"></td>");
		out.println("                </tr>");
		out.println("                <tr>");
		out.println(
			"                    <td valign=\"top\" colspan=\"3\" height=\"21\"></td>");
		out.println("                </tr>");
		out.println("            </table>");
		out.println("            </td>");
		out.println("        </tr>");
		out.println("    </table>");
		out.println("<PRE>&nbsp;</PRE>");
		out.println("</FORM>");
		printFooter(out);
	}

}
