package oracle.ldap.ssa;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.sso.enabler.SSOEnabler;
import oracle.security.sso.enabler.SSOEnablerUtil;
import oracle.security.sso.enabler.SSOUserInfo;

/**
 * SSOCookieServlet.java
 *
 * <p>
 * Processes the SSO token passed back for SSO integration with OID. The
 * user's credentials are stored in an application cookie and the browser
 * is redirected to the originally requested URL.
 */

public class SSOCookieServlet extends BaseServlet
{
  public String toString() { return "SSOCookieServlet"; }

  /* Processes the SSO token and sets the application cookie.
   */
  public void doPost(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    debug("starting ...");
    Connection conn = null;

    // Creates Appropriate MIME Type for the response and give the handler
    response.setContentType("text/html");
    PrintWriter pw = response.getWriter();
    // Any failure in token decoding, user lookup or cookie creation becomes an HTML error page on
    // this writer instead of propagating.
    try
    {
       // Getting the SSO token from the request parameters
       String[] urlParameter = request.getParameterValues("urlc");
       // Only the first "urlc" value is used. With no token, nothing is written to the body.
       String urlToken = (urlParameter != null) ? urlParameter[0] : null;
       if ( urlToken != null )
       {
         debug(" urlParameter is not null");

         /* Create the Connection used by the SSOEnabler object. */
         conn = getDBConnection();

         if (conn != null)
         {
           debug(" conn  is not null");
           /* Convert the IP address to InetAddress */
           InetAddress ipaddr = InetAddress.getByName( request.getRemoteAddr() );

           SSOEnabler sso = new SSOEnabler(conn);
           SSOUserInfo ui = sso.getSSOUserInfo( TOKENURL, urlToken, ipaddr );
           String username=ui.getSSOUserName();
           SSOEnablerUtil su = new SSOEnablerUtil(conn);
           String pt=su.bakeAppCookie(TOKENURL, username);

           Cookie authentication = new Cookie(OID_PARTNER_ID, pt);

           setCookieAge( authentication );

           authentication.setPath(SSO_COOKIE_PATH);

           authentication.setComment("User Credentials");

           // The cookie must be added before sendRedirect, which commits the response.
           response.addCookie(authentication);
           // m_UrlRequested is one field shared by all requests; the lock keeps setting it and
           // redirecting together so a request redirects to its own URL.
           synchronized (this)
           {
             m_UrlRequested = ui.getUrlRequested();

             redirectURL(response);
           }

           conn.close();
         }
         else
         {
           /* Unable to establish database connection. */
           SSOPartnerError.printError("The database connection fails.", pw);
         }
       }
    }
    catch(Exception e)
    {
       SSOPartnerError.printError(e, pw);
    }
    finally
    {
      // Runs on every path, including after an exception, so the connection is closed either way.
      if(conn!=null)
      {
        try{conn.close();}
        catch(SQLException e) { SSOPartnerError.printError(e,pw); }
      }
    }
  }

  /**
   * Public so a subclass can give the cookie a lifetime; -1 makes it a browser-session cookie.
   */
  public void setCookieAge( Cookie cookie )
  {
     /* sets the age to be -1 indicating that it is not persistent */
     cookie.setMaxAge(-1);
  }

  public void redirectURL(HttpServletResponse response ) throws ServletException, IOException
  {
    response.sendRedirect(m_UrlRequested);
  }

  // URL the user originally requested, used for the redirect
  String m_UrlRequested;
}
