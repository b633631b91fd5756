/*
 * Writes a fixed HTML home page for self-service administration: a banner with a help link, a tab
 * bar, a form holding three navigation links, and a footer showing the language. GET and POST are
 * handled the same way through doGet, which sets the content type, writes the page and closes the
 * writer. No request or session data is read, so every request gets the same output.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SelfService extends HttpServlet
{
	/**
	 * POST requests render the same page as GET.
	 */
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
	    throws ServletException, IOException
	{
		doGet(req, resp);
	}


	public void doGet(HttpServletRequest req, HttpServletResponse resp)
	    throws ServletException, IOException
	{
		// The DEBUG flag is read from BaseServlet because this class extends HttpServlet directly
		// and has no debug method of its own.
		if (BaseServlet.DEBUG) {
			System.out.println("SelfService:  starting ...");
		}
		// The content type is set before getWriter so the writer is created for an HTML response.
		resp.setContentType("text/html");
		PrintWriter ps = resp.getWriter();
		printScreen(ps);
		// Closing the writer ends the response after the single write pass.
		ps.close();
	}


	public String getServletInfo()
	{
		return "The Root servlet returns the main web page for OID administration.";
	}


	public String toString()
	{
		return new String("SelfService");
	}


	/**
	 * Emits the whole page in one pass using only constant strings, writing the sections top to
	 * bottom in display order: banner, tab bar, links form, footer.
	 */
	public void printScreen(PrintWriter ps)
	{
		ps.println("<HTML>");
		ps.println("<head>");
		ps.println("<TITLE>Home</TITLE>");
		ps.println("</HEAD>");
		ps.println("<BODY BGCOLOR=\"#FFFFFF\" LEFTMARGIN=0 TOPMARGIN=0 >");
		
		// image
		ps.println("<TABLE width=615 Cellpadding=0 Cellspacing=0 border=0>");
		ps.println("<TR>");
		ps.println("<td width=\"441\"><img border=\"0\" src=\"/ssaimages/banner_linesOID1.gif\" width=\"440\" height=\"73\"></td>");  
		ps.println( "<td align=right valign=top width=\"170\"><TABLE Cellpadding=0 Cellspacing=0 border=0 ><TR>");
		ps.println("<TD valign=\"TOP\" align=\"CENTER\" width=\"1%\" colspan=1><A HREF=\"f?p=4850:4853:2188384\"><IMG SRC=\"/ssaimages/wwv_help.gif\" alt=\"Task Help\" border=0  width=32 height=32></A><br><font color=brown face=verdana size=1>&nbsp;Help&nbsp;</font></TD></TR></TABLE></td>");
		ps.println("</tr>");
		ps.println("</TABLE>");
		
		// sub tab
		ps.println("<TABLE width=596 Cellpadding=0 Cellspacing=0 border=0>");
		ps.println("<TR>");
		ps.println("<td align=left valign=top width=\"6\" bgcolor=\"#336699\"><img src=\"/ssaimages/top_left.gif\" width=4 height=\"25\"></td>");
		ps.println("<td align=left valign=top width=\"23\" bgcolor=\"#336699\">&nbsp;</td>");
		ps.println("<TD width=206 bgcolor=\"#336699\"><b>&nbsp;<font size=\"-1\" face=\"Arial\" color=white>&nbsp;Self");
		ps.println("  Service Administration&nbsp;</font></b></TD>");
		ps.println("<td width=347 bgcolor=\"#336699\"><img src=\"/ssaimages/subtab.gif\" width=\"12\" height=\"25\"></td>");
		ps.println("</tr>");
		ps.println("</table>");
		ps.println("<table  width=599 Cellpadding=0 Cellspacing=0 border=0><tr>");
		ps.println("<td align=right valign=top width=20 height=21 bgcolor=\"#336699\"><img src=\"/ssaimages/left_end_bottom.gif\" height=21 width=49></td>");  
		ps.println("<TD align=right valign=top bgcolor=\"#FFFFFF\" height=21 width=\"540\"><img src=\"/ssaimages/bottom_middle.gif\" height=6 width=100%></TD>");
		ps.println("<td align=\"LEFT\" valign=top height=21 width=23  bgcolor=\"#FFFFFF\"><img src=\"/ssaimages/right_end_bottom.gif\" height=7 width=5></td>"); 
		ps.println("</TR>");
		ps.println("</TABLE>");
		
		// links
		
		ps.println(" <FORM ACTION=\"SCHEDULER.wwv_flow.accept\" METHOD=\"post\" name=wwv_flow >");
		ps.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");
		
		ps.println("<div align=\"left\">");
		ps.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"566\" height=\"61\">");
		ps.println("    <tr>");
		ps.println("      <td width=\"110\" height=\"21\"></td>");
		// The first two links go to servlets on the same server; the third points to an external
		// address.
		ps.println("      <td width=\"452\" height=\"50\"><b><a href=\"/servlet/imAuth\"><font face=\"Arial\" color=\"#336699\">Single");
		ps.println("        SignOn Registration</font></a></b></td>");
		ps.println("    </tr>");
		ps.println("    <tr>");
		ps.println("      <td width=\"110\" height=\"19\"></td>");
		ps.println("      <td width=\"452\" height=\"50\"><b><a href=\"/servlet/oidprefs\"><font face=\"Arial\" color=\"#336699\">User");
		ps.println("        Preferences</font></a></b></td>");
		ps.println("    </tr>");
		ps.println("    <tr>");
		ps.println("      <td width=\"110\" height=\"21\"></td>");
		ps.println("      <td width=\"452\" height=\"50\"><b><a href=\"http://mailprefs.example\"><font face=\"Arial\" color=\"#336699\">Email");
		ps.println("        Preferences</font></a></b></td>");
		ps.println("    </tr>");
		ps.println("  </table>");
		ps.println("</div>");
		ps.println("</FORM>");
		
		// image
		ps.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"594\">");
		ps.println("  <tr>");
		ps.println("    <td width=\"570\" valign=bottom bgcolor=\"#FFFFFF\"><img border=\"0\" src=\"/ssaimages/bottom_shade.gif\" width=\"100%\" height=\"6\"></td>");  
		ps.println("    <td width=\"24\" bgcolor=\"#FFFFFF\" valign=\"bottom\" align=\"left\">&nbsp;<img border=\"0\" src=\"/ssaimages/bottomblueright.gif\" width=\"32\" height=\"19\"></td>");
		ps.println("  </tr>");
		ps.println("  <tr>");
		ps.println("    <td width=\"570\" bgcolor=\"#336699\" colspan=\"2\"><font face=Arial color=\"WHITE\" size=\"-2\">&nbsp;&nbsp;&nbsp;");
		// The language shown is a fixed string, while SearchServlet takes its labels from SSALang.
		ps.println("      Language:&nbsp;");
		ps.println("<font color=\"#CCCC99\" size=-1>en</font></font></td>");
		ps.println("  </tr>");
		ps.println("</table>");
		ps.println("</BODY>");
		ps.println("</HTML>");
	}
}
