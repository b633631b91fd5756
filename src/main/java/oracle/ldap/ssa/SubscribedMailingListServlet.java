/*
 * Builds an HTML page of mailing list names, each linked to a page for that list. A request
 * without a query string runs a search through the RootWrapper held in the session, turns each
 * result entry into an upper-cased name and stores the new list in the session under RESULTS_KEY.
 * Every request then copies the stored list into the field m_results and prints the header, one
 * row per name and the footer. printContent reads nothing but m_results, so the field has to be
 * set right before printScreen runs.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.MLFactory;
import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.common.AdminList;

/*
FileName: SubscribedMailingListServlet.java
* Description: This servlet displays the subscribed mailing list screen.
*
*/

public class SubscribedMailingListServlet extends BaseServlet
{
	/**
	 * Base header flag that printScreen ORs with page bits, so with 1 the header gets 0x409 when a
	 * query string is present and 0x405 when it is not.
	 */
	int tabPages=1;
	/**
	 * One field serves every request to this servlet instance; doGet sets it and prints only while
	 * it holds the instance lock.
	 */
	AdminList m_results;
	private static final String RESULTS_KEY = "SubscribedMailingListServlet.results";
	public void doPost (HttpServletRequest request,
	                                    HttpServletResponse response)
	throws ServletException, java.io.IOException
	{
		doGet(request, response);
	}

	public void doGet (HttpServletRequest request,
	                                           HttpServletResponse response)
	throws ServletException, java.io.IOException
	{
		String queryString;
		String strMail;
		String listName;
		debug("starting ...");
		HttpSession session = request.getSession(true);
		RootWrapper m_wrapper = (RootWrapper)session.getValue(
		                                session.getId());
		// set the content type(mime type) of servlet response

		response.setContentType("text/html");

		// the output stream is used to send text to client
		PrintWriter out = response.getWriter();
		queryString = request.getQueryString();
		// Only a request without a query string runs the search and rebuilds this session's list. A
		// request with a query string draws the page from this session's list as it was last filled.
		if (queryString == null)
		{
			MLFactory  mlList = m_wrapper.getSubscribedMailingListFactory( CORP_ROOT);
			mlList.search();
			AdminList results = mlList.getResults();
			// If the search yields null, the session keeps its earlier list, so the page shows
			// that list, or no rows if there was none.
			if ( results != null)
			{
				AdminList list = new  AdminList();

				// keep only the upper-cased value of the first RDN of each entry
				for ( int i=0; i< results.countChildren(); i++)
				{
					debug("    " + results.nthChild(i));
					strMail= (String) results.nthChild(i);
					// Each entry needs an '=' before its first ','; for example
					// "cn=Sales,ou=Lists" gives "Sales", which becomes "SALES" on the next line.
					listName= strMail.substring(strMail.indexOf('=')+1,strMail.indexOf(','));
					listName = listName.toUpperCase();
					debug("    " + listName);
					list.addChild(listName);
				}
				session.putValue(RESULTS_KEY, list);
			}
		}
		// The lock stops another request from replacing m_results between this assignment and
		// printContent reading it.
		synchronized (this)
		{
			m_results = (AdminList) session.getValue(RESULTS_KEY);
			printScreen(out,queryString );
		}

		out.close();
	}

	public String toString()
	{
		String str= "SubscribedMailingListServlet";
		return str;
	}
	public void printScreen(PrintWriter out, String queryString)
	{
		int i ;
		if (queryString != null)
			i = (tabPages | 8 | 0x400);
		else
			i = (tabPages | 4 | 0x400);
		printHeader ( out,i,null);
		printContent(  out );
		printFooter( out );
	}
	public void printContent(PrintWriter out)
	{
		String strMailingListName = SSALang.getStrMailingListName();

		out.println("<FORM name=orgchart >");
		out.println("<div align=\"center\">");
		out.println("<center>");
		out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"304\">");
		out.println("<tr>");
		out.println("<td width=\"56\" bgcolor=\"#CCCC99\">&nbsp;</td>");
		out.println("<td width=\"244\" bgcolor=\"#CCCC99\" align=\"left\"><b><font face=\"Arial\" size=\"2\">"
		+strMailingListName+"</font></b></td>");
		out.println("</tr>");

		// m_results is null when the session holds no list yet, and then only the heading row is
		// printed.
		if ( m_results != null)
		{
			for ( int i=0; i< m_results.countChildren(); i++)
			{
				// The same htmlAttr result is both the query string of the two links and their
				// visible text.
				String listName = htmlAttr(m_results.nthChild(i));

				out.println("<tr>");
				out.println("<td width=\"56\"><font size=\"-1\" FACE=\"Arial\"><A HREF=\"/servlet/mailinglist?"
				+ listName+"\"><img src=\"/ssaimages/calmag.gif\" "+
				"alt=\"View/Edit\" border=0 width=\"16\" height=\"16\"></A></font></td>");
				out.println("<td width=\"244\" align=\"left\"><font size=\"-1\" face=\"Arial\"><a href=\"/servlet/mailinglist?"
				+listName+"\">"
				+  listName +"</a></font></td>");
				out.println("</tr>");
			}
		}
		out.println("</table>");
		out.println("</center>");
		out.println("</div>");

		out.println("<PRE>&nbsp;</PRE>");
		out.println("</FORM>");

	}
}
