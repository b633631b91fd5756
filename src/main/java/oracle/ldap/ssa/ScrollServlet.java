/*
 * Serves another page of stored search results, taking the results and query saved in the session
 * and the range start from the query string, then rendering them with the inherited printScreen.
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

/**
  * ScrollServlet.java
  *
  * <p>
  * The action called to scroll through the results
  */

public class ScrollServlet extends SearchServlet
{
  public String toString() { return "ScrollServlet"; }

  public void doPost(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    doGet(request,response);
  }

  /**
   * Synchronized because the results, query and range live in instance fields shared by all
   * requests; without it, one request could render another's data.
   */
  public synchronized void doGet(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    debug("starting...");
    HttpSession session = request.getSession(true);
    RootWrapper root =
      (RootWrapper) session.getValue(session.getId());

    m_entries = (AdminList) root.getSearchResults();

    m_searchName = root.getSearchQuery();

    /* the query string holds the start of the current range */
    String range = request.getQueryString();

    // A query string of 20 sets the range start to 20; without one, the value left by an earlier
    // request stays.
    if(range!=null && range.length()>0) {
      m_curRange = new Integer(range);
    }

    response.setContentType("text/html");
    PrintWriter out = response.getWriter();

    printScreen(out);

    out.close();
  }
}
