/*
 * Ends a user's session. doPost looks up the session's RootWrapper, invalidates the session so
 * every attribute, that wrapper included, is unbound, and returns an empty HTML page.
 */
package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

public class LogoutServlet extends BaseServlet
{
   public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
   {
      debug ("starting ...");
      // getSession(true) creates a session when none exists, so invalidate below always has one to
      // act on.
      HttpSession session = request.getSession (true);

      RootWrapper wrapper = (RootWrapper)session.
                  getValue (session.getId());            

      if (wrapper != null)
          wrapper = null;
      
      // After invalidate this session must not be read or written; a later request gets a new
      // session with no wrapper bound.
      session.invalidate();
      response.setContentType ("text/html"); 
       PrintWriter out = response.getWriter();             
      
      out.println ("<html></HTML>");

      debug ("before out.close() ....");
      out.close();
   } 

   public String getServletInfo()
   {
      return "The Root servlet returns the main web page for OID administration.";
   }

   public String toString()
   {
      return "LogoutServlet";        
   }   
}
