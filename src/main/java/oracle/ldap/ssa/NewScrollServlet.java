/*
 * Renders another range of an earlier search without searching again: it reads the results and
 * query that NewProcesssearchServlet left in the session's RootWrapper, then prints the range
 * named by the query string.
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

public class NewScrollServlet extends NewSearchServlet {

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

        debug("starting...");

        HttpSession session = req.getSession(true);
        RootWrapper rw = (RootWrapper)session.getValue(session.getId());
        // With no wrapper in the session it redirects to /servlet/oidprefs and stops before any
        // shared field is touched.
        if (rw == null) {
            res.sendRedirect("/servlet/oidprefs");
            return;
        }
        synchronized (this) {
        m_entries=(AdminList)rw.getSearchResults();
        m_searchName = rw.getSearchQuery();

        String queryString =  req.getQueryString();
        // An empty query string keeps the last range set on this instance.
        if((queryString != null) &&  (queryString.length() > 0)){
           m_curRange=new Integer(queryString);
        }

        res.setContentType("text/html");
        PrintWriter out = res.getWriter();
        printScreen(out);
        out.close();
        }
    }

    public String toString() {
        return "NewScrollServlet";
    }

}
