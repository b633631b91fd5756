/*
 * Shows one directory entry chosen by the request's query string, read through the RootWrapper
 * kept in the session under the session's own id. doGet resolves the target in one of two ways: a
 * name, optionally followed by a return URL and tab number, is looked up with EMP_OBJCLASS and
 * then ML_OBJCLASS, while the word existing reuses the entry cached in the session under
 * linkedentry. When no entry is found it redirects to the error servlet; otherwise it passes the
 * entry's names, title, types and values to printEntryScreen.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.ldap.admin.RootWrapper;
import oracle.ldap.admin.ViewedEntry;

public class LinkedRootServlet extends RootServlet
{

    /**
     * Same text as the session key that doGet stores and reads the entry under; the two must
     * match.
     */
    public  static final String LINKED_ENTRY="linkedentry";

    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        // POST shares doGet's handling, lock included.
        doGet(request, response);
    }//end of method

    public String toString()
    {
        return "LinkedRootServlet";
    }
 
    /**
     * The inherited session field is set per request under the lock, since printEntryScreen stores
     * the manager link in it.
     */
    public synchronized void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {       
        debug ("starting ...");
      session = request.getSession(true);
      String user;
      ViewedEntry linkedEntry;
      String returnURL = null;
      int m_tabPages = 0;
      // The wrapper is a session attribute whose name is the session id; getValue returns null
      // when nothing was bound under it.
      RootWrapper wrapper = (RootWrapper)session.
              getValue (session.getId());

      response.setContentType("text/html");
      
      response.setHeader ("Cache-Control", "no-store");   
      response.setHeader ("Pragma", "no-cache"); 
      PrintWriter out = response.getWriter();

      // The query string is taken whole as the selector; when it is absent or empty, the name
      // saved in the session under "Linked Entry" is used instead.
      user = request.getQueryString();  
      if (user == null || user.length() == 0)
          user = (String)session.getValue("Linked Entry");
      debug ("user = " + user);            
               
        if (!user.equalsIgnoreCase("existing"))
        {
         debug ("user is not existing");                      

         int tabPages = 0;
         int index = 0;

         //check if string contains url and tab pages info
        if ((index = user.indexOf('/')) > 0)
        {
          // Example: query jdoe/home/3 has its first '/' at index 4, giving user jdoe and s =
          // home/3; the second split gives returnURL home and tab page 3. With jdoe/home there is
          // no second '/', so returnURL stays null and the tab page stays 0. A leading '/' (index
          // 0) fails the > 0 test, so the whole string is kept as the name.
          String userPart = user.substring (0, index);
          String s = user.substring (index+1);
          debug ("s is " + s);
          index = 0;

          if ((index = s.indexOf ('/')) > 0)
          {
            returnURL = s.substring(0, index);
            // new Integer throws NumberFormatException when the text after the second '/' is not a
            // decimal int, and that exception leaves doGet.
            m_tabPages = new Integer(s.substring (index+1)).intValue();        
          }
         user = userPart;
        }
        debug ("user is " + user);
         debug ("return url is " + returnURL);
        debug ("tab page is " + m_tabPages);
        // The first lookup uses EMP_OBJCLASS under CORP_ROOT; only on a null result is ML_OBJCLASS
        // tried with an empty base.
        linkedEntry = wrapper.getEntry (user, EMP_OBJCLASS,CORP_ROOT);
            debug ("m_linkedEntry is " + linkedEntry);    
        if (linkedEntry == null)
        {
                linkedEntry = wrapper.getEntry(user, ML_OBJCLASS, "");
                if (linkedEntry != null)
                {
                    String mail = ((RootWrapper)linkedEntry).getFirstName();
                // When the second lookup succeeds, the client is redirected to the mailinglist
                // servlet with the entry's first-name value as the query.
                response.sendRedirect (this.SSA_HOST_PORT + "/servlet/mailinglist?" + mail);
                }
        }       
               
        // Caching under linkedentry lets a later request with the query existing show this entry
        // again.
        if (linkedEntry != null)
        session.putValue("linkedentry", linkedEntry);       
        }//end if
        else
        {
            debug ("user is existing");           
            // The existing path takes no name from the request and leaves returnURL null and the
            // tab page 0.
            linkedEntry = (ViewedEntry)session.getValue("linkedentry");
            if (linkedEntry != null)
                user = ((RootWrapper)linkedEntry).getUID();
        }

        if (linkedEntry == null)
        {
            // String concatenation turns a null returnURL into the text null, so the existing path
            // with no cached entry redirects with the query null/0.
            response.sendRedirect (this.SSA_HOST_PORT + "/servlet/error?" + returnURL + "/" + m_tabPages);
        }
        else
        {      
        String fname = ((RootWrapper)linkedEntry).getFirstName();
        String lname = ((RootWrapper)linkedEntry).getLastName();
        String st = ((RootWrapper)linkedEntry).getTitle();
        String[] dn = ((RootWrapper)linkedEntry).getTypes();
        String[] at = ((RootWrapper)linkedEntry).getValues();
         debug ("fistname = " + fname + " lastName = " + lname);       
         // Entry values are read through RootWrapper getters and handed to printEntryScreen, which
         // writes the page to out.
         printEntryScreen (out, fname, lname, st, dn, at);
        }         
      out.close();
   }

   public void printHeader(PrintWriter out, String fname , String lname, String st, String[] dn, String[] at)
    {
        // The inherited header overload runs before the form is opened.
        printHeader(out, 74, null);        
        
        out.println (" <FORM ACTION=\"SCHEDULER.wwv_flow.accept\" METHOD=\"post\" name=wwv_flow >");                
        out.println ("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");


        out.println ("<table width=847 cellspacing=0 cellpadding=0 border=0>");
        out.println ("  <tr>");
        out.println ("      <td width=\"786\" height=\"28\">");
        // The first name and title go through htmlAttr before they are placed in the markup.
        out.println ("        <p align=\"center\"><b><font size=\"5\">" + htmlAttr(fname) + "</font></b></td>");
       out.println ("  </tr>");
        out.println ("  <tr>");
        out.println ("      <td width=\"786\" height=\"28\">");
        out.println ("        <p align=\"center\"><font size=\"3\"><b>" + htmlAttr(st) + "</b></font></td>");
        out.println ("  </tr>");
        out.println ("  <tr>");
        out.println ("      <td width=\"786\" height=\"28\">");
        out.println ("        <p align=\"right\"></td>");
        out.println ("  </tr>");
        out.println ("  <tr>");
        out.println ("      <td width=\"786\" height=\"54\">");
        out.println ("        <table border=\"0\" width=\"89%\">");
        out.println ("          <tr>");       
               
        
    }//end of method

   
}//end of class
