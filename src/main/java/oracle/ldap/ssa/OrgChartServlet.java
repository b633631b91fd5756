/*
 * Builds an org chart page: managers in a staircase, then peers, the person at the centre, and
 * their reports, with each other person linked to /servlet/linkedroot. doGet picks the OrgChart
 * either from the session's RootWrapper or, when a query string is present, from the ViewedEntry
 * stored in the session as linkedentry. It then fills the three lists and prints the matching
 * screen. The lists and the chosen wrapper are instance fields that printOrgChartContent reads, so
 * printing must follow the loading in the same synchronized call.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.OrgChart;
import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.ViewedEntry;
import oracle.ldap.admin.common.AdminList;

public class OrgChartServlet extends BaseServlet {

    /**
     * Each list child is a String array: index 0 goes into the link query, index 1 is shown as the
     * name, and index 2 follows the comma.
     */
    AdminList m_managers;
    AdminList m_peers;
    AdminList m_reports;
    /**
     * Wrapper of the session's own user, set on every request.
     */
    RootWrapper root;

    ViewedEntry m_entry;

    
    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        doGet(req, res);
    }
    

    /**
     * Synchronized because the fields filled here belong to the single servlet instance.
     */
    public synchronized void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        OrgChart orgChart;
        debug("starting ...");
        HttpSession session = req.getSession(true);
        root=(RootWrapper)session.getValue(session.getId());

        //if QUERY_STRING is not empty then a linkedentry was selected
        //and the org chart should be displayed for that entry.
        String queryString =  req.getQueryString();
        if((queryString == null) || (queryString.length() == 0)){
          orgChart = root.getOrgChart();
        } else {
          // The query string's value itself is not read; any non-empty one selects the session's
          // linkedentry.
          m_entry=(ViewedEntry)session.getValue("linkedentry");
          orgChart=m_entry.getOrgChart();
        }


        // Each list is searched only when its getter returns null, then read again; managers are
        // searched without a base, peers and reports under CORP_ROOT.
        m_managers=orgChart.getManagers();
        if (m_managers == null) {
            orgChart.searchManagers();
            m_managers=orgChart.getManagers();
        }

        m_peers=orgChart.getPeers();
        if (m_peers == null) {
            orgChart.searchPeers(CORP_ROOT);
            m_peers=orgChart.getPeers();
        }

        m_reports=orgChart.getReports();
        if (m_reports == null) {
            orgChart.searchReports(CORP_ROOT);
            m_reports=orgChart.getReports();
        }
      res.setContentType("text/html");
      PrintWriter out = res.getWriter();
      if((queryString == null) || (queryString.length() == 0)){
        printOrgChartScreen(out);
      }else{
        // A ViewedEntry can be passed where a RootWrapper is expected, so its UID reaches the
        // header.
        printNewOrgChartScreen(out,m_entry);
      }
      out.close();
    }


    public String toString() {
        return "OrgChartServlet";
    }

    public void printOrgChartContent(PrintWriter out,RootWrapper rw) {
        int i=0, nslots=0;
        if (m_managers != null) nslots=m_managers.countChildren();
        String[] entry=new String[3];
        final int step=4;
        int indent,j;
        if (nslots > 0) {
            for (i=0;i<nslots;i++) {
                entry=(String[])m_managers.nthChild(i);
                indent=i*step;
                for (j=0;j<indent;j++) { out.print(" "); }
                out.println("<a HREF=\"/servlet/linkedroot?"+htmlAttr(entry[0])+"\">"+htmlAttr(entry[1])+"</a>, "+htmlAttr(entry[2]));
            }
        }
        // i equals the manager count here, e.g. two managers get indents 0 and 4 and peers 8; with
        // no managers, peers start at 0.
        indent=i*step;
        nslots=0;
        if (m_peers != null) nslots=m_peers.countChildren();
        if (nslots > 0) {
            for (i=0;i<nslots;i++) {
                entry=(String[])m_peers.nthChild(i);
                for (j=0;j<indent;j++) { out.print(" "); }
                out.println("<a HREF=\"/servlet/linkedroot?"+htmlAttr(entry[0])+"\">"+htmlAttr(entry[1])+"</a>, "+htmlAttr(entry[2]));
            }
        }

        // print current user
        for (j=0;j<indent;j++) { out.print(" "); }
        // The current user line fills a new entry array with name and title, while the link always
        // points to /servlet/root.
        entry=new String[3];
        entry[1]=rw.getFirstName();
        entry[2]=rw.getTitle();
        out.println("<a HREF=\"/servlet/root\"><b>"+htmlAttr(entry[1])+"</b></a>, <b>"+htmlAttr(entry[2])+"</b>");

        // print reports
        indent=indent+step;
        nslots=0;
        if (m_reports != null) nslots=m_reports.countChildren();
        if (nslots > 0) {
            for (i=0;i<nslots;i++) {
                entry=(String[])m_reports.nthChild(i);
                for (j=0;j<indent;j++) { out.print(" "); }
                out.println("<a HREF=\"/servlet/linkedroot?"+htmlAttr(entry[0])+"\">"+htmlAttr(entry[1])+"</a>, "+htmlAttr(entry[2]));
            }
        }
    }
    
    public void printOrgChartScreen(PrintWriter out){
        printHeader(out,133,null);
        out.println("<FORM name=orgchart >");
        out.println("<PRE>");
        printOrgChartContent(out,root);
        out.println("</PRE>");
        printFooter(out);
    }
    
    public void printNewOrgChartScreen(PrintWriter out, RootWrapper rw){
        printHeader(out,2058,rw.getUID());
        out.println("<FORM name=orgchart >");
        out.println("<PRE>");
        printOrgChartContent(out,rw);
        out.println("</PRE>");
        printFooter(out);
    }
}
