/*
 * Renders the directory search page of the self-service pages as HTML: a search form and, when the
 * session holds results, a paged table of 25 names per page with name, email and phone columns.
 * GET and POST both go through doGet. doGet finds the RootWrapper stored in the HTTP session,
 * copies its search results and query into instance fields, and renders from those fields while
 * holding a lock on the servlet. printScreen chooses between the plain search form and the results
 * table. The results table reads m_curRange as the zero-based page index and links to a scroll
 * servlet with the neighbouring page index.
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

public class SearchServlet extends BaseServlet
{
	/**
	 * Search results taken from the session's RootWrapper; each child is read as a String array of
	 * at least four entries (link value, name, email, phone). Null when the session has no
	 * wrapper.
	 */
	AdminList	m_entries;
	/**
	 * Last query text, shown again in the results view's search field; null when the session has
	 * no wrapper.
	 */
	String		m_searchName;
	/**
	 * Zero-based index of the page of 25 results being shown: page 2 covers entries 50 to 74 and
	 * is counted on screen as 51 onward.
	 */
	int		m_curRange;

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
		debug("starting ...");
		// A session is created if none exists, so a first visit finds no wrapper and gets the
		// empty search form rather than an error.
		HttpSession session = req.getSession(true);
		// The wrapper is stored under the session's own id as the attribute name; getValue is the
		// older servlet name for getAttribute. A missing wrapper leaves both fields null below.
		RootWrapper w = (RootWrapper)session.getValue(session.getId());
		// The content type is set before getWriter so the writer is created for an HTML response.
		resp.setContentType("text/html");
		PrintWriter ps = resp.getWriter();
		// The fields are shared by all requests, so they are set and rendered under one lock.
		synchronized (this) {
			// With no wrapper both fields become null, and printScreen treats a null list the same
			// as an empty one.
			m_entries = (w == null) ? null : (AdminList)w.getSearchResults();
			m_searchName = (w == null) ? null : w.getSearchQuery();
			printScreen(ps);
		}
		// Closed after the lock is released; printScreen has already written all output.
		ps.close();
	}


	public String toString() {
		return new String("SearchServlet");
	}


	/**
	 * Writes the page head and a submitForm script that alerts when the searchname field is empty
	 * and otherwise submits the form named searchform. It then writes the header with the form
	 * opening, one of the two content bodies, and the footer, in that order.
	 */
	public void printScreen(PrintWriter ps) {
		ps.println("<html>" +
		    "<head>" +
		    "<title>OID Self Service</title>" +
		    "<meta name=\"Author\" content=\"Pat Example\">" +

		    "</head>" +
		    "<script language=\"Javascript\">" +
		    "" +
		    "function submitForm(){" +
		    "       var val = document.searchform.searchname.value;" +
		    "       " +
		    "       if(val.length ==\"0\")" +
		    "                     alert(\"Enter the search name\"); " +
		    "      else" +
		    "             document.searchform.submit();" +
		    "}" +
		    "");

		ps.println("</script>");
		printHeader(ps);

		// A null list and a list with zero children both get the plain search form; only a
		// non-empty list reaches the paged table.
		if (m_entries == null || m_entries.countChildren () == 0) {
			printContent(ps);
		}
		else {
			printContent (ps, m_entries);
		}
		printFooter (ps);
	}


	/*
	 * Prints the search name textfield.
	 */
	public void printHeader(PrintWriter ps) {
		// The base class writes the shared banner first, with these arguments passed through
		// unchanged. The form that both content bodies sit in is then opened, and it posts to the
		// process-search servlet.
		printHeader (ps, 8225, null);
		ps.println(" <FORM ACTION=\"/servlet/processsearch\" METHOD=\"post\" name=searchform >");
		// These hidden fields are sent with every submission of the form; their values are
		// constants and do not come from the request.
		ps.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");
		ps.println("<div align=\"left\">");
	}


	/*
	 * Prints the content (everything in between the Search title and the buttons)
	 * when the list of search results is null or empty.
	 * Prints a search name text field and button on the page.
	 */
	public void printContent(PrintWriter ps) {
		// The label text comes from SSALang. The field is named searchname to match the submitForm
		// script, and the button is a plain button, so submission happens only through that
		// script's empty check.
		String name = SSALang.getStrShowNamesCon ();

	    debug("entering printContent() 1 parameter");
	    ps.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"511\">");
	    ps.println("    <tr>");
	    ps.println("      <td width=\"60\"></td>");
	    ps.println( "      <td width=\"209\"><font color=\"#336699\" face=Arial><b>" + name);
	    ps.println("        :</b></font>:</td>");
	    ps.println("      <td width=\"151\" align=\"center\"><input type=\"text\" name=\"searchname\" size=\"20\"></td>");
	    ps.println("      <td width=\"83\" align=\"left\"><input type=\"button\" value=\"Search\" name=\"search\" onClick=\"submitForm();\"></td>");
	    ps.println("    </tr>");
	    ps.println("  </table>");
	    ps.println("</div>");
	}


	/*
	 * Displays the list of names in the directory that matched the search criteria.
	 */
	public void printContent (PrintWriter ps, AdminList entries) {
		// Writes a search field prefilled with the last query, a row with the Previous 25 control,
		// an "a-b of size" counter and the Next 25 control, and then a table of at most 25 entries
		// from the page given by m_curRange.
		int range;
		int left;
		int i;

		debug("entering printContent() 2 parameters");
		int size = entries.countChildren(); // used to test if scrolling is needed
		ps.println("  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"761\">");
		ps.println("    <tr>");
		ps.println("      <td width=\"377\">");
		ps.println("        <div align=\"left\">");
		ps.println("          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"758\">");
		ps.println("            <tr>");
		ps.println("              <td width=\"219\"></td>");
		ps.println("              <td width=\"707\" height=\"10\" colspan=\"7\">");
		ps.println("                <div align=\"center\">");
		ps.println("                  <center>");
		ps.println("                  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"509\">");
		ps.println("                    <tr>");
		ps.println("                      <td width=\"223\"><font color=\"#336699\" face=Arial><b>Search");
		ps.println("                names containing :</b></font></td>");
		// The previous query goes back into the value attribute through htmlAttr so it can be
		// refined. The button here is a submit button, so it sends the form without the script's
		// empty check.
		ps.println("                      <td width=\"148\"><input type=\"text\" name=\"searchname\" size=\"20\" value=\""
			+ htmlAttr(m_searchName) +"\"></td>");
		ps.println("                      <td width=\"132\"><input type=\"submit\" value=\"Search\" name=\"search\"></td>");
		ps.println("                    </tr>");
		ps.println("                  </table>");
		ps.println("                  </center>");
		ps.println("                </div>");
		ps.println("              </td>");
		ps.println("              <td width=\"328\"></td>");
		ps.println("            </tr>");
		ps.println("            <tr>");
		ps.println("              <td width=\"219\"></td>");
		ps.println("              <td width=\"707\" height=\"30\" colspan=\"7\"></td>");
		ps.println("              <td width=\"328\"></td>");
		ps.println("            </tr>");
		ps.println("            <tr>");
		ps.println("              <td width=\"219\"></td>");
		ps.println("              <td width=\"197\"><font color=\"#336699\" face=\"Arial\"><b>Search");
		ps.println("                Results :&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</b></font></td>");

		// print out the scrolling button prev.
		// on the first page the previous button is disabled
		if (m_curRange == 0) {
			// Page 0 gets a greyed arrow image and unlinked text instead of a link to page -1.
			debug("m_curRange is 0");
			ps.println("              <td width=\"19\" valign=\"middle\" align=\"left\"><img border=\"0\" src=\"/ssaimages/PORARWLD.gif\" width=\"15\" height=\"15\"></td>");
			ps.println("              <td width=\"88\" valign=\"middle\" align=\"left\"><font face=\"Arial\" size=\"1\" color=\"#336699\"><b>Previous 25</b></font></a></td>");
		}
		else {
			// Any later page links back to m_curRange - 1.
			managePrev25(ps, m_curRange);
		}
		debug(" m_curRange = " + m_curRange);

		ps.println("              <td width=\"137\" valign=\"middle\" align=\"center\">");
		// print out the numbering 1-25 of 56
		if ( size > 25) {
			// display per page
			range = size/25;
			// range counts full pages of 25. For example, size 56 gives range 2, so the loop
			// covers indices 0 and 1 and prints "1-25 of 56" or "26-50 of 56" for whichever one
			// equals m_curRange.
			debug(" range = " + range);
			for (i=0; i<range; i++) {
				debug("  i = " + i);
				if (i == m_curRange) {
					ps.println((i*25)+1 + "-" + ((i*25)+25) + " of " + size);
				}
			}
			// print out the left over
			left = size -(range*25);
			if (left > 0) {
				debug("left > 0 ");
				if (range == m_curRange) {
					debug("range = m_curRange ");
					ps.println((i*25)+1 + "-" + (((i*25)+1) + (left-1)) + " of " + size);
				}
			}
		}
		else {
			// Up to 25 entries fit on one page, so the counter covers all of them, for example
			// "1-12 of 12". Size 0 never gets here, because printScreen sends empty lists to the
			// other overload.
			ps.println("1-" +size + " of " + size);
		}
		ps.println("</td>");

		// the last page index is (size - 1) / 25
		if (size <= 25 || m_curRange == ((size - 1)/25)) {
			// Next is disabled on a single page or on the last page. Size 56 gives a last index of
			// 55/25 = 2 and size 50 gives 49/25 = 1, which matches the counter above.
			ps.println("              <td width=\"51\" valign=\"middle\" align=\"right\"><b><font face=\"Arial\" size=\"1\" color=\"#336699\">Next 25</font></a></b></td>");
			ps.println("              <td width=\"19\" valign=\"middle\" align=\"right\"><img border=\"0\" src=\"/ssaimages/PORARWRD.gif\" width=\"15\" height=\"15\"></td>");
		}
		else {
			manageNext25(ps, m_curRange);
		}

		// column names
		String name_attr = SSALang.getStrName ();
		// Column header labels come from SSALang, like the label in the empty-result form.
		String email_attr = SSALang.getStrEmail ();
		String phone_attr = SSALang.getStrPhoneNumber ();



		ps.println("              <td width=\"196\"></td>");
		ps.println("              <td width=\"328\"></td>");
		ps.println("            </tr>");
		ps.println("            <tr>");
		ps.println("              <td width=\"219\"></td>");
		ps.println("              <td width=\"707\" colspan=\"7\">");
		ps.println("                <div align=\"left\">");
		// start printing out the list of names

		ps.println("                  <table border=\"0\" cellspacing=\"1\" width=\"795\" bordercolor=\"#FFFFFF\" bordercolordark=\"#FFFFFF\" bordercolorlight=\"#FFFFFF\">");
		ps.println("                    <tr>");
		ps.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"37\" height=\"16\"><font size=\"-1\" FACE=\"Arial\">&nbsp;</font></TH>");
		ps.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"250\" height=\"16\"><font size=\"-1\" face=\"Arial\">" + name_attr + "</font></TH>");
		ps.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"300\" height=\"16\"><font size=\"-1\" face=\"Arial\">" + email_attr + "</font></TH>");
		ps.println("<TH ALIGN=\"LEFT\" valign=\"BOTTOM\" BGCOLOR=\"#CCCC99\" width=\"200\" height=\"16\"><font size=\"-1\" face=\"Arial\">" + phone_attr  + "</font></TH>");
		ps.println("                    </tr>");

		int stop;
		int start;
		if (size <= 25) {
			start = 0;
			stop = size;
		}
		else {

			// Page m_curRange starts at m_curRange*25 and runs 25 entries, cut off at size. For
			// example, page 2 of 56 gives start 50 and a stop of 75, which is cut to 56.
			start = m_curRange*25;
			stop = (m_curRange*25)+25;

			if (stop >= size) {
				stop = size;
			}

			debug("  startIndex = " + start +  "   endIndex = " + stop);
		}

		String [] attrs;

		for (i=start; i<stop; i++) {

			// Each child must be a String array of at least four entries, or the cast or the
			// indexing throws. Index 0 becomes the query of the View/Edit link, 1 the name, 2 the
			// email shown as a mailto link, and 3 the phone, each passed through htmlAttr.
			attrs = (String[])entries.nthChild(i);
			debug("   attrs[0]=" + attrs[0] + " attrs[1]=" + attrs[1] + " attrs[2]=" + attrs[2] +
			" attrs[3]=" + attrs[3]);

			// Shading uses the absolute index. On page 1 (start 25) the first row is therefore
			// unshaded, and the stripes begin on the second row.
			if (i%2 == 0) {
				ps.println("                    <tr>");
				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"37\" height=\"16\" bgcolor=\"FFFFC1\"><font size=\"-1\" FACE=\"Arial\"><A HREF=\"/servlet/linkedroot?"+htmlAttr(attrs[0])+"\"><img src=\"/ssaimages/calmag.gif\" alt=\"View/Edit\" border=0 width=\"16\" height=\"16\"></A></font></TD>");
				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"250\" height=\"16\" bgcolor=\"#FFFFC1\"><font size=\"-1\" face=\"Arial\">" + htmlAttr(attrs[1]) +  "</font></TD>");

				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"300\" height=\"16\" bgcolor=\"#FFFFC1\"><font size=\"-1\" FACE=\"Arial\"><a href=\"mailto:"+htmlAttr(attrs[2]) + "\">" + htmlAttr(attrs[2]) +  "</a>&nbsp;</font></TD>");

				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"200\" height=\"16\" bgcolor=\"#FFFFC1\"><font size=\"-1\" face=\"Arial\">" + htmlAttr(attrs[3]) +  "</font></TD>");

				ps.println("                    </tr>");
			}
			else {
				ps.println("                    <tr>");
				ps.println("                      <td width=\"37\" height=\"16\"><font size=\"-1\" FACE=\"Arial\"><A HREF=\"/servlet/linkedroot?"+htmlAttr(attrs[0])+"\"><img src=\"/ssaimages/calmag.gif\" alt=\"View/Edit\" border=0 width=\"16\" height=\"16\"></A></font></td>");
				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"250\" height=\"16\"><font size=\"-1\" face=\"Arial\">" + htmlAttr(attrs[1]) +  "</font></TD>");
				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"300\" height=\"16\"><font size=\"-1\" FACE=\"Arial\"><a href=\"mailto:"+htmlAttr(attrs[2]) + "\">" + htmlAttr(attrs[2]) +  "</a>&nbsp;</font></TD>");
				ps.println("<TD ALIGN=\"LEFT\" valign=\"TOP\" width=\"200\" height=\"16\"><font size=\"-1\" face=\"Arial\">" + htmlAttr(attrs[3]) +  "</font></TD>");
				ps.println("                    </tr>");
			}
		}

		ps.println("                  </table>");

		ps.println("                </div>");
		ps.println("              </td>");
		ps.println("            </tr>");
		ps.println("          </table>");
		ps.println("        </div>");
		ps.println("      </td>");
		ps.println("    </tr>");
		ps.println("  </table>");
		ps.println("</dir>");
	}



	/**
	 * Writes the Previous 25 arrow and text, both linking to the scroll servlet with curRange - 1
	 * as the whole query string. The only caller passes a curRange above 0.
	 */
	public void managePrev25 (PrintWriter ps, int curRange) {
			// print out the previous
		ps.println("              <td width=\"19\" valign=\"middle\" align=\"left\"><a href=\"/servlet/scroll?" + (curRange-1) +"\"><img border=\"0\" src=\"/ssaimages/PORARWL.gif\" width=\"15\" height=\"15\"></td>");
		ps.println("              <td width=\"88\" valign=\"middle\" align=\"left\"><a href=\"/servlet/scroll?" + (curRange-1) + "\"><font face=\"Arial\" size=\"1\" color=\"#336699\"><b>Previous 25</b></font></a></td>");
	}


	/**
	 * Mirrors managePrev25 with curRange + 1, and is called only when a later page exists.
	 */
	public void manageNext25(PrintWriter ps, int curRange) {

		ps.println("              <td width=\"51\" valign=\"middle\" align=\"right\"><b><a href=\"/servlet/scroll?" + (curRange+1) + "\"><font face=\"Arial\" size=\"1\" color=\"#336699\">Next 25</font></a></b></td>");
		ps.println("              <td width=\"19\" valign=\"middle\" align=\"right\"><a href=\"/servlet/scroll?" + (curRange+1) + "\"><img border=\"0\" src=\"/ssaimages/PORARWR.gif\" width=\"15\" height=\"15\"></td>");
	}

}
