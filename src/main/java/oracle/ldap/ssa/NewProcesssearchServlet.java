/*
 * Runs a name search for each request and renders one range of the results. The search name comes
 * from the searchname parameter, and the search goes through the session's RootWrapper under
 * CORP_ROOT. The query and results are left in that wrapper, where NewScrollServlet reads them
 * back for later pages. The query string picks the range to show, and an empty one starts at range
 * 0. An empty result list renders the search box again with a no-entry message.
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

public class NewProcesssearchServlet extends NewSearchServlet {
    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        doGet(req, res);
    }

    /**
     * Synchronized because m_searchName, m_entries and m_curRange are fields of the one servlet
     * instance, written here and read while printing.
     */
    public synchronized void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

        HttpSession session = req.getSession(true);
        // The wrapper is stored in the session with the session id as its key.
        RootWrapper rw = (RootWrapper)session.getValue(session.getId());
        m_searchName = req.getParameter("searchname");
        rw.setSearchQuery(m_searchName);
        rw.searchEntries(m_searchName, CORP_ROOT);
        m_entries=(AdminList)rw.getSearchResults();

        //retrieve query arg
        String queryString =  req.getQueryString();

        //test and process 
        if((queryString != null) &&  (queryString.length() > 0)){
           // The whole query string must be an integer, e.g. ?2 sets range 2; any other text makes
           // the Integer constructor throw NumberFormatException.
           m_curRange=new Integer(queryString);
        } else {
           m_curRange=0;
        }

        //generate the html page
        res.setContentType("text/html");
        PrintWriter out = res.getWriter();
        printScreen(out);
        out.close();
    }

    public void printContent(PrintWriter out) {
      // Null and an empty list both count as no result.
      if ((m_entries == null) || (m_entries.countChildren() == 0)) {
         printNotFoundContent(out);
      } else {
         printContent(out, m_entries);
      }
    }

    public String toString() {
        return "NewProcesssearchServlet";
    }


    /**
     * Repeats the search input, named searchname to match the parameter read in doGet, above the
     * results label and the no-entry message.
     */
    public void printNotFoundContent(PrintWriter out){
       String showName=SSALang.getStrShowNamesCon();
       String searchRes=SSALang.getStrSearchResults();
       out.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"511\">");
       out.println("    <tr>");
       out.println("      <td width=\"60\"></td>");
       out.println("      <td width=\"209\"><font color=\"#336699\" face=Arial><b>"+showName);
       out.println("        :</b></font></td>");
       out.println("      <td width=\"151\" align=\"center\"><input type=\"text\" name=\"searchname\" size=\"20\"></td>");
       out.println("      <td width=\"83\" align=\"left\"><input type=\"submit\" value=\"Search\" name=\"search\"></td>");
       out.println("    </tr>");
       out.println("    <tr>");
       out.println("      <td width=\"60\"></td>");
       out.println("      <td width=\"209\" height=\"15\"></td>");
       out.println("      <td width=\"151\" align=\"center\"></td>");
       out.println("      <td width=\"83\" align=\"left\"></td>");
       out.println("    </tr>");
       out.println("    <tr>");
       out.println("      <td width=\"60\"></td>");
       out.println("      <td width=\"209\" height=\"15\"></td>");
       out.println("      <td width=\"151\" align=\"center\"></td>");
       out.println("      <td width=\"83\" align=\"left\"></td>");
       out.println("    </tr>");
       out.println("    <tr>");
       out.println("      <td width=\"60\"></td>");
       out.println("      <td width=\"209\"><font color=\"#336699\" face=\"Arial\"><b>"+searchRes+":</b></font></td>");
       out.println("      <td width=\"151\" align=\"center\"><font color=\"#336699\" face=\"Arial\" size=\"2\"><b>no");
       out.println("        entry found.</b></font></td>");
       out.println("      <td width=\"83\" align=\"left\"></td>");
       out.println("    </tr>");
       out.println("  </table>");
    }

}
