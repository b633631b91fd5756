/*
 * Shows the same org chart as its parent servlet, sending POST requests through GET and then on to
 * the parent's GET. Only the default screen changes: its header gets code 134 rather than 133.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NewOrgChartServlet extends OrgChartServlet {

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        doGet(req, res);
    }

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        debug("starting ...");
        super.doGet(req, res);
    }

    public String toString() {
        return "NewOrgChartServlet";
    }

    public void printOrgChartScreen(PrintWriter out) {
      // Linked-entry views still use the parent's printNewOrgChartScreen, which this class does
      // not override.
      printHeader(out,134,null);
      
      out.println("<FORM name=orgchart >");
      out.println("<PRE>");
      printOrgChartContent(out,root);
      out.println("</PRE>");
      printFooter(out);
    }
  
}
