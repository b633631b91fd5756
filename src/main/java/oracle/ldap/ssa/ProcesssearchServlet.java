/*
 * Runs a directory search for the submitted name and renders the results page, or a "no entry
 * found" form when nothing matches. doGet stores the search text, the result list and a range
 * start taken from the query string in instance fields, then calls printScreen. printContent reads
 * those fields to choose between the results listing and printNotFoundContent. POST requests take
 * the same path through doGet, which is synchronized because those fields are shared across
 * requests.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.common.AdminList;

//Process the search page servlet
public class ProcesssearchServlet extends SearchServlet
{
	/**
	 * POST is handled exactly like GET.
	 */
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
		throws ServletException, IOException
	{
		doGet (req, resp);
	}

	/**
	 * Synchronized because m_searchName, m_entries and m_curRange are instance fields written here
	 * and read while the page renders.
	 */
	public synchronized void doGet(HttpServletRequest req, HttpServletResponse resp)
		throws ServletException, IOException
	{
		debug ("starting...");

		//Get the RootWrapper bean

		HttpSession session = req.getSession(true);
		// The user's RootWrapper is stored in the session under the session id.
		RootWrapper wrapper = (RootWrapper)session.getValue(session.getId());

		//object state
		//search query
		m_searchName = req.getParameter("searchname");
		// The query is kept on the wrapper as well as in m_searchName, so it lasts beyond this
		// request.
		wrapper.setSearchQuery (m_searchName);
		debug (" m_searchName ="+m_searchName);

		//Invoke the search
        wrapper.searchEntries(m_searchName,CORP_ROOT);
		//Get the results
        m_entries  = (AdminList)wrapper.getSearchResults();
		
		//Check the request for a "range interval" query

		String query = req.getQueryString();
		//Range interval
		if (query != null && query.length() > 0)
			m_curRange = new Integer (query);
		else
			m_curRange = 0;

		resp.setContentType("text/html");

		//Get Stream
		PrintWriter outStr = resp.getWriter();

		// The page is written only after the search and range fields are set.
		printScreen (outStr);

		//Close the stream
		outStr.close();
	}

	public String toString() {
		return ( "ProcesssearchServlet" );
	}

	/**
	 * Chooses the "no entry found" form for a null or empty result list; otherwise it uses the
	 * two-argument overload with m_entries.
	 */
	public void printContent (PrintWriter outStr) {

		if (m_entries == null ||
		    m_entries.countChildren() == 0)
			printNotFoundContent (outStr);

		else printContent (outStr, m_entries);
    }

    public void printNotFoundContent(PrintWriter outStr) {

		String strShowNamesCon = SSALang.getStrShowNamesCon();
		String strSearchResults = SSALang.getStrSearchResults();

		outStr.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"511\">");
		outStr.println("    <tr>");
		outStr.println("      <td width=\"60\"></td>");
		outStr.println("      <td width=\"209\"><font color=\"#336699\" face=Arial><b>"+strShowNamesCon);
		outStr.println("        :</b></font></td>");
		// The search text is escaped with htmlAttr and put back into the box, so the user can edit
		// and resend it.
		outStr.println("      <td width=\"151\" align=\"center\"><input type=\"text\" name=\"searchname\" value=\""+htmlAttr(m_searchName)+"\" size=\"20\"></td>");
		outStr.println("      <td width=\"83\" align=\"left\"><input type=\"submit\" value=\"Search\" name=\"search\"></td>");
		outStr.println("    </tr>");
		outStr.println("    <tr>");
		outStr.println("      <td width=\"60\"></td>");
		outStr.println("      <td width=\"209\" height=\"15\"></td>");
		outStr.println("      <td width=\"151\" align=\"center\"></td>");
		outStr.println("      <td width=\"83\" align=\"left\"></td>");
		outStr.println("    </tr>");
		outStr.println("    <tr>");
		outStr.println("      <td width=\"60\"></td>");
		outStr.println("      <td width=\"209\" height=\"15\"</td>");
		outStr.println("      <td width=\"151\" align=\"center\"></td>");
		outStr.println("      <td width=\"83\" align=\"left\"></td>");
		outStr.println("    </tr>");
		outStr.println("    <tr>");
		outStr.println("      <td width=\"60\"></td>");
		outStr.println("      <td width=\"209\"><font color=\"#336699\" face=\"Arial\"><b>"+strSearchResults+":</b></font></td>");
		outStr.println("      <td width=\"151\" align=\"center\"><font color=\"#336699\" face=\"Arial\" size=\"2\"><b>no");
		outStr.println("        entry found.</b></font></td>");
		outStr.println("      <td width=\"83\" align=\"left\"></td>");
		outStr.println("    </tr>");
		outStr.println("  </table>");


    }
}
