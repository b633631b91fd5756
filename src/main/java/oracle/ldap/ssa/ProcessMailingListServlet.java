/*
 * Looks up mailing lists whose name matches the request's searchname parameter and renders them as
 * an HTML results table between the shared page header and footer. doGet runs the search through
 * the session's RootWrapper and reduces each returned entry to its upper-cased first RDN value,
 * which it stores in the field m_results. It then calls printScreen, which wraps
 * printFindMailingListContent. That method reads m_results, so it must run after doGet has filled
 * the field. Because m_results lives on the single servlet instance, doGet is synchronized, so one
 * request's list cannot be replaced by another's before it is printed.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.MLFactory;
import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.common.AdminList;

//to search for a mailing list
public class ProcessMailingListServlet extends MailingListServlet
{

	/**
	 * Display names from the latest doGet call. The field is replaced by a new empty list on every
	 * request, so names never pile up across searches.
	 */
	AdminList m_results;
    
	public synchronized void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		debug ("starting ...");
        HttpSession session = req.getSession(true);
        // The session must already hold a RootWrapper stored under its own session id, since it is
        // the object that performs the directory search below.
        RootWrapper wrapper = (RootWrapper)session.getValue(session.getId());

		resp.setContentType ("text/html");
		PrintWriter outStr = resp.getWriter();

		String searchname = req.getParameter ("searchname");
		debug ("get Mailing list *"+searchname+"*");

        MLFactory mlfactory = wrapper.getMailingListFactory (searchname,
							    CORP_ROOT, ML_OBJCLASS);
		// search has to run before getResults. The returned list may be null, and the loop below
		// treats that the same as no matches.
		mlfactory.search();
		AdminList result = mlfactory.getResults();

		m_results = new AdminList();

		for (int i = 0; result != null && i< result.countChildren(); i++) {

			debug ("    "+result.nthChild(i));

			// Keep only the value of the first RDN, e.g. "cn=name,..." -> "NAME"
			String tmpCN = ((String)result.nthChild(i));
			// Takes the text between the first '=' and the first ','. Each entry must contain a
			// ',' after its '=', because indexOf returning -1 would make substring throw
			// StringIndexOutOfBoundsException.
			tmpCN = tmpCN.substring (tmpCN.indexOf('=')+1, tmpCN.indexOf(','));
			tmpCN = tmpCN.toUpperCase();

			debug ("    "+tmpCN);
			m_results.addChild (tmpCN);
		}

		printScreen (outStr);

		//Close the stream
		outStr.close();
	}
	
	public String toString() {
		return ( "ProcessMailingListServlet" );
	}
		
	public void printScreen(PrintWriter outStr) {

		// The display mode handed to printHeader combines the tabPages setting with two fixed flag
		// bits.
		int dspMode = tabPages | 0x10 | 0x1000;
		printHeader (outStr, dspMode, null);

		debug("calling printFindMailingListContent()");
		printFindMailingListContent(outStr);

		printFooter (outStr);
	}


	public void printFindMailingListContent(PrintWriter outStr) {

		// Text needed from Language properities
		String strSearchMailingListCon = SSALang.getStrSearchMailingListCon();
		String strMailingListName = SSALang.getStrMailingListName();
		String strSearchResults = SSALang.getStrSearchResults();

		// A tabPages value of 1 selects /servlet/processmailinglist here and the
		// /servlet/mailinglist detail link in each row below. Any other value uses the
		// new-prefixed servlets instead.
		if (tabPages == 1 )
			outStr.println("<FORM ACTION=\"/servlet/processmailinglist\" METHOD=\"post\" NAME=mailinglist >");
		else
			outStr.println("<FORM ACTION=\"/servlet/newprocessmailinglist\" METHOD=\"post\" NAME=mailinglist >");
			
		outStr.println("<div align=\"center\">");
		outStr.println("<center>");
		outStr.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"504\">");
		outStr.println("<tr>");
		outStr.println("<td width=\"354\" height=\"30\"><font color=\"#336699\" face=Arial><b>"+
				strSearchMailingListCon + " :</b></font></td>");
		outStr.println("<td width=\"73\" height=\"30\" valign=\"middle\" align=\"right\"><input type=\"text\" name=\"searchname\" size=\"20\"></td>");
		outStr.println("<td width=\"26\" height=\"30\" valign=\"middle\" align=\"left\"><input type=\"button\" value=\"Search\" name=\"search\"></td>");
		outStr.println("</tr>");
		outStr.println("<tr>");
		outStr.println("<td width=\"354\" height=\"30\"></td>");
		outStr.println("<td width=\"73\" height=\"30\"></td>");
		outStr.println("<td width=\"26\" height=\"30\"></td>");
		outStr.println("</tr>");
		outStr.println("<tr>");
		outStr.println("<td width=\"191\"><font color=\"#336699\" face=\"Arial\"><b>"+
				strSearchResults + " :&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</b></font></td>");
		outStr.println("<td width=\"262\" valign=\"middle\" align=\"left\" colspan=\"2\"></td>");
		outStr.println("</tr>");
		outStr.println("<tr>");
		outStr.println("<td width=\"453\" colspan=\"3\">");
		outStr.println("<div align=\"left\">");
		outStr.println("<table border=\"0\" cellspacing=\"1\" width=\"422\" bordercolor=\"#FFFFFF\" bordercolordark=\"#FFFFFF\" bordercolorlight=\"#FFFFFF\">");
		outStr.println("<tr>");
		outStr.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"1\" height=\"16\"><font size=\"-1\" FACE=\"Arial\">&nbsp;</font></TH>");
		outStr.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"144\" height=\"16\"><font size=\"-1\" face=\"Arial\">" +
						strMailingListName + "</font></TH>");
		outStr.println("</tr>");

		debug("before going through the results" );
		// Prints one row per entry in m_results, so an empty search leaves only the heading row.
		// Each name goes through htmlAttr twice: once as the link's query string and once as the
		// cell text.
		for (int i = 0; i< m_results.countChildren(); i++) {
				outStr.println("<tr>");

				if (tabPages ==1)
					outStr.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"1\" height=\"16\" bgcolor=\"F7F7E7\"><A HREF=\"/servlet/mailinglist?"+
					htmlAttr(m_results.nthChild(i)) +"\"><img border=\"0\" src=\"/ssaimages/calmag.gif\" width=\"16\" height=\"16\"></TD>");
				else
					outStr.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"1\" height=\"16\" bgcolor=\"F7F7E7\"><A HREF=\"/servlet/newmailinglist?"+
					htmlAttr(m_results.nthChild(i)) +"\"><img border=\"0\" src=\"/ssaimages/calmag.gif\" width=\"16\" height=\"16\"></TD>");

				outStr.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"144\" height=\"16\" bgcolor=\"#F7F7E7\">" +
						"<font size=\"-1\" face=\"Arial\">"+htmlAttr(m_results.nthChild(i)) +"</font></TD>");

				outStr.println("</tr>");

		}

		debug("finish going through the results" );
		outStr.println("</table>");
		outStr.println("</div>");
		outStr.println("</td>");
		outStr.println("</tr>");
		outStr.println("</table>");
		outStr.println("</center>");
		outStr.println("</div>");


    }

}
