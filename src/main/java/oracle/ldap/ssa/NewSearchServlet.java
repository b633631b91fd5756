/*
 * Search page fragments shared by the search servlets: a header whose form posts to
 * /servlet/newprocesssearch, and Previous/Next links that point at /servlet/newscroll with a range
 * index.
 */
package oracle.ldap.ssa;

import java.io.PrintWriter;

public class NewSearchServlet extends SearchServlet {


    public String toString() {
        return "NewSearchServlet";
    }


    /**
     * Page code 8226 goes to the inherited header; the hidden form inputs carry fixed values.
     */
    public void printHeader(PrintWriter out){
        printHeader(out,8226,null);
out.println(" <FORM ACTION=\"/servlet/newprocesssearch\" METHOD=\"post\" name=searchform >");
out.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");

        out.println("<div align=\"left\">");
    }

    /**
     * The link asks for the range before rangeToGo, e.g. 3 gives /servlet/newscroll?2, which
     * NewScrollServlet parses as its current range.
     */
    public void managePrev25(PrintWriter out, int rangeToGo){
       out.println("              <td width=\"19\" valign=\"middle\" align=\"left\"><a href=\"/servlet/newscroll?"+(rangeToGo-1)+"\"><img border=\"0\" src=\"/ssaimages/PORARWL.gif\" width=\"15\" height=\"15\"></td>");
       out.println("              <td width=\"88\" valign=\"middle\" align=\"left\"><a href=\"/servlet/newscroll?"+(rangeToGo-1)+"\"><font face=\"Arial\" size=\"1\" color=\"#336699\"><b>Previous 25</b></font></a></td>");
    }

    /**
     * Same as managePrev25 but one range forward, e.g. 3 gives ?4.
     */
    public void manageNext25(PrintWriter out, int rangeToGo){
       out.println("              <td width=\"51\" valign=\"middle\" align=\"right\"><b><a href=\"/servlet/newscroll?"+(rangeToGo+1)+"\"><font face=\" Arial\" size=\"1\" color=\"#336699\">Next 25</font></a></b></td>");
       out.println("              <td width=\"19\" valign=\"middle\" align=\"right\"><a href=\"/servlet/newscroll?"+(rangeToGo+1)+"\"><img border=\"0\" src=\"/ssaimages/PORARWR.gif\" width=\"15\" height=\"15\"></td>");
    }

}
