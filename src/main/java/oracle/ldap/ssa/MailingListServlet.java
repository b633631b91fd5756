/*
 * Looks up a mailing list in the directory by the name carried in the query string. It renders
 * either a search form or the list's name, email link, description and member user IDs. doGet runs
 * the search through MailingList and stores the results both in instance fields and in the HTTP
 * session, then calls printScreen. printScreen shows the search form when no name is known and the
 * detail view otherwise. A query string of "existing" skips the search and reloads the last
 * results from the session, so the detail view reads the same four values whichever path filled
 * them.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.MailingList;
import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.common.AdminList;

/**
 * Servlet to search for a mailing list, or to display a requested entry.
 */
public class MailingListServlet extends BaseServlet
{
 
   /**
    * These are session attribute keys. The search branch of doGet writes all four and the
    * "existing" branch reads the same four back, so a key changed here must be changed in both
    * places.
    */
   static final String  ML_NAME="ML_NAME";
   static final String  ML_EMAIL="ML_EMAIL";
   static final String  ML_RESULT = "ML_RESULT";
   static final String ML_DESCP="ML_DESCP";
   
   /**
    * This value feeds the submenu flags, selects the search form's action and is appended to each
    * member link. Nothing in this class changes it from 1.
    */
   int tabPages=1;
   /**
    * These hold the results of the most recent search or session reload.
    * printViewMainlingListContent reads these fields rather than parameters, so they must be set
    * before printScreen is called with a non-null name.
    */
   AdminList     m_results;
   String      m_description;
   String      m_email;
   HttpSession session;
   
   
   /**
    * POST is handled exactly like GET, so a search form posting here reaches the same lookup.
    */
   public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
   {
       doGet(req, res);
   }

   /**
    * Search for a mailing list by name.  If a specific list has been
    * requested, display it.
    */
   public synchronized void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
   {
       // doGet is synchronized because results live in instance fields shared by every request to
       // this servlet. Without it, one request could print another's list between the search and
       // printScreen.
       debug("starting ...");
       HttpSession session=req.getSession(true);
       // The session's root wrapper is stored under the session's own id as key and is handed to
       // MailingList for the search. MainServlet's doGet clears this entry, so it may be null
       // here.
       RootWrapper rootWrapper=(RootWrapper)session.getValue(session.getId());
       res.setContentType("text/html");
       PrintWriter out = res.getWriter();
      
       // get the query string for the search operation
       String last = req.getQueryString();
       // With no query string, last stays null and printScreen shows the empty search form.
       if (last != null)
       {
	 // The literal "existing", in any letter case, reloads the previous search from the session
	 // instead of searching again.
	 if(!last.equalsIgnoreCase("existing"))
	 {
           // the list page's links write the name as is, so a space arrives as %20
           last = java.net.URLDecoder.decode(last);
           //search mailing lists
           MailingList ml = new MailingList(rootWrapper, last, CORP_ROOT, ML_OBJCLASS);
           // Results, description and email are read only after search() has run, since they come
           // from that search.
           ml.search();
           m_results = ml.getResults();
            m_description=ml.getDescription();
            m_email=ml.getmlEmail();
           // Logs every member for debugging; the loop has no other effect.
           for( int i=0; i< m_results.countChildren(); i++)
             debug("    " + m_results.nthChild(i));
 
   	// getSession(true) returns the same session fetched at the top. These entries therefore sit
   	// beside the root wrapper and are exactly what the "existing" branch reads back.
   	HttpSession session1 = req.getSession(true);
                        session1.putValue(ML_NAME,last);
                        session1.putValue(ML_RESULT,m_results);
                        session1.putValue(ML_DESCP,m_description);
			session1.putValue(ML_EMAIL,m_email);
          
	}
	else
	{
          // read the existing results
             last=(String)session.getValue(ML_NAME);
	      // If the session holds no saved search, ML_NAME yields null and the search form is
	      // shown. The other three fields then take whatever the session lookups return.
	      m_results=(AdminList)session.getValue(ML_RESULT);
              m_description=(String)session.getValue(ML_DESCP);
	      m_email= (String)session.getValue(ML_EMAIL);
        }	
	
  
      }
   // Runs on every path; last alone decides which view is drawn.
   printScreen(out,last);
   out.close();
 }
 
   public String toString()
   { return "MailingListServlet"; }

   /**
    * Writes the whole page in order: the head with a client-side check, the shared header, one of
    * the two content bodies, and the shared footer.
    */
   public void printScreen( PrintWriter out, String mlname )
   {
      // Builds the submenu flags for printHeader. With tabPages 1 this is 0x11, which becomes
      // 0x1011 with no list name and 0x51 with one.
      int submenu = tabPages | 0x10;
      if (mlname == null) submenu |= 0x1000;
      else submenu |= 0x40;

      // submitForm submits the form named mailinglist only when its searchname field is non-empty,
      // and shows an alert otherwise. The search form below supplies both names.
      out.println("<html><head><meta " +
                       "name=\"Author\" " +
                       "content=\"Sample Author\">" +
                       "<title>OID Self Service</title></head>" +
		       "<script language=\"Javascript\">" +
		       "function submitForm()" + 
		       "{       var val = document.mailinglist.searchname.value;" + 
		             
		       "              if(val.length ==\"0\")" +
		       "                     alert(\"Enter the search name\");" +
		       "       else" +
		       "             document.mailinglist.submit();" + 
			"}");
                        out.println("</script>");
     
      printHeader(out, submenu, null);
      debug("tabPages is " + tabPages);

      if (mlname == null)
         printFindMailingListContent(out);
      else
         printViewMainlingListContent(out, mlname);

      printFooter(out);
   }

   /**
    * Writes the search form whose button calls submitForm. The form posts to
    * /servlet/processmailinglist when tabPages is 1 and to /servlet/newprocessmailinglist for any
    * other value.
    */
   public void printFindMailingListContent(PrintWriter out)
   {
    String strSearchMailingListCon = SSALang.getStrSearchMailingListCon(); 
    //print search form
            if(tabPages==1)
				out.println("<FORM ACTION=\"/servlet/processmailinglist\" METHOD=\"post\" NAME=mailinglist >");
            
			else
			 out.println("<FORM ACTION=\"/servlet/newprocessmailinglist\" METHOD=\"post\" NAME=mailinglist >");
           
            out.println("<div align=\"center\">");
            out.println("<center>");
            out.println("<table border=\"0\" cellpadding=\"0\" " +
                 "cellspacing=\"0\" width=\"504\">");
            out.println("<tr>");
            out.println("<td width=\"354\" height=\"30\"><font " +
                       "color=\"#336699\" face=Arial><b>" +
                        strSearchMailingListCon + " :</b></font></td>");
            out.println("<td width=\"73\" height=\"30\" valign=\"middle\" " +
                        "align=\"right\"><input " +
                        "type=\"text\" name=\"searchname\" size=\"20\"></td>");

            out.println("<td width=\"83\" align=\"left\"><input type=\"button\" " +
                        "value=\"Search\" name=\"search\" onClick=\"submitForm();\"></td>");
            out.println("</tr>");
            out.println("</table>");
            out.println("</center>");
            out.println("</div>");
       
   }

   /**
    * Renders the detail view from m_email, m_description and m_results as set by doGet. The
    * argument is the list name, used as the mailto link text.
    */
   public void printViewMainlingListContent(PrintWriter out, String last)
   {
      String      dn;
      String      name;

      //print search result
     
      debug("entering MailingListServlet()");
       
      debug("emailid is:" + m_email);

     
            out.println("<FORM name=mailinglist >");

            out.println("<div align=\"center\">");
            out.println("  <center>");
            out.println("          <table border=\"0\" cellpadding=\"0\" " +
                        "cellspacing=\"0\" width=\"473\" height=\"141\">");
            out.println("            <tr>");
            out.println("              <td width=\"118\" height=\"30\"><font " +
                        "color=\"#336699\" face=\"Arial\"><b>Name");
            out.println("                :</b></font></td>");
            // Email and name pass through htmlAttr before going into the href attribute and the
            // link text.
            out.println("              <td width=\"388\" height=\"30\"><font " +
                        "color=\"#336699\" face=\"Arial\"><b><a href=\"mailto:" + htmlAttr(m_email) + "\">" + htmlAttr(last)+"</b></font></td>");
            out.println("            </tr>");
            out.println("            <tr>");
            out.println("              <td width=\"118\" height=\"30\"><font " +
                        "color=\"#336699\" face=\"Arial\"><b>Description");
            out.println("                :</b></font></td>");
            out.println("              <td width=\"388\" height=\"30\"><font " +
                        "color=\"#336699\" face=\"Arial\"><b>" + htmlAttr(m_description) + "</b></font></td>");
            out.println("            </tr>");
            out.println("            <tr>");
            out.println("              <td width=\"118\" height=\"30\"><font " +
                        "color=\"#336699\" face=\"Arial\"><b>Members");
            out.println("                :</b></font></td>");
            out.println("              <td width=\"388\" height=\"30\"></td>");
            out.println("            </tr>");
            out.println("            <tr>");
            out.println("              <td width=\"118\" height=\"1\"></td>");
            out.println("              <td width=\"388\" height=\"1\">");
            out.println("                <div align=\"left\">");
            out.println("                  <table border=\"0\" cellpadding=\"0\" " +
                 "cellspacing=\"0\" width=\"304\">");
            out.println("                    <tr>");
            out.println("                      <td width=\"56\" " +
                        "bgcolor=\"#CCCC99\">&nbsp;</td>");
            out.println("                      <td width=\"244\" " +
                        "bgcolor=\"#CCCC99\" align=\"left\"><b><font " +
                        "face=\"Arial\" size=\"2\">User");
            out.println("                        ID</font></b></td>");
            out.println("                    </tr>");

      debug("go through the search results");

     debug("tabPages is " + tabPages);
      // Writes one table row per member DN; an empty result list leaves only the header row.
      for( int i=0; i< m_results.countChildren(); i++)
      {
            // each member is a DN; show its first RDN value as the user ID
            dn = (String)m_results.nthChild(i);
	    debug("dn = "+ dn);
            // Takes the text between the first '=' and the first ',' and upper-cases it, so
            // "cn=jdoe,ou=people" gives "JDOE". Each DN must therefore contain a comma after its
            // first '='.
            name = dn.substring(dn.indexOf((int)'=')+1,dn.indexOf((int)',')).toUpperCase();
	     debug("name = "+ name);
	    out.println("                  <tr>");
            // Both the icon and the name link to /servlet/linkedroot with the query
            // name/mailinglist/tabPages, for example JDOE/mailinglist/1.
            out.println("                  <td width=\"56\"><font size=\"-1\" " +
                       "FACE=\"Arial\"><A " +
                        "HREF=\"/servlet/linkedroot?" + htmlAttr(name) + "/"+ "mailinglist" +
			"/"+ tabPages+"\"><img src=/ssaimages/calmag.gif alt=\"View/Edit\" " +
                      "border=0 width=\"16\" " +
                      "height=\"16\"></A></font></td>"); 

          out.println("                  <td width=\"244\" " +
                       "align=\"left\"><font size=\"-1\" " +
                       "face=\"Arial\"><a href=\"/servlet/linkedroot?" +htmlAttr(name) +"/"+ "mailinglist" +
			"/"+ tabPages+"\">"+ htmlAttr(name) +"</a></font></td>");

        out.println("                  </tr>");
      }
            
	debug("finish going through the search results");

                  
            out.println("                  </table>");
            out.println("                </div>");
            out.println("              </td>");
            out.println("            </tr>");
            out.println("          </table>");
            out.println("  </center>");
            out.println("</div>");
            out.println("<PRE>");
            out.println("</PRE>");
   
   }



}
