/*
 * Serves Dynamic Services over HTTP by giving each HTTP session its own DSHTTPRequestHandler. init
 * reads the database URL, and doPost needs it, so init must run first. Each POST reuses or creates
 * the session's handler and passes the request and response to it. When the handler reports a
 * DISCONNECT request, the session is invalidated. GET only returns a fixed HTML page.
 */
package oracle.ds.comm.protocol.http;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Dynamic Services servlet is the http protocol specific 
 * dynamic services interpreter.  
 *
 */
public class DSServlet extends HttpServlet 
{

  /**
   * Name of the servlet init parameter that holds the database URL passed to every new handler.
   */
  private static final String DS_ORCL_URL         = "DS_ORCL_URL";
  /**
   * Session attribute key under which the per-session handler is stored and looked up.
   */
  private static final String DS_HTTP_REQ_HANDLER = "DS_HTTP_REQ_HANDLER";
  
  /**
   * Set only in init; if it is null or blank, any POST from a session without a handler gets a 501
   * reply.
   */
  private String m_szOraURL = null;
  
  /**
   * Handles GET requests.
   *
   * We'll do basically nothing in this case except returning
   * some simple text also to a browser.
   */
  public void doGet(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
    String title = "Oracle Dynamic Services";
    // The returned URI is discarded and has no effect on the page.
    req.getRequestURI();

    res.setContentType("text/html");
    PrintWriter out = res.getWriter();
    out.println("<HTML><HEAD><TITLE>");
    out.println(title);
    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");
    out.println("<H1>" + title + "</H1>");
    out.println("<H2>Congratulations!<H2> <BR>");
    out.println("<H2>You've reached Oracle Dynamic Services Servlet<H2><br>");
    out.println("</BODY></HTML>");
    out.close();
    return;
  }

  /**
   * Handles Dynamic Services requests sent via POST.
   */
  public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
    System.err.println("DSServlet.doPost..."); 
 
    DSHTTPRequestHandler dshttpreqhandler = null;
    // Passing true creates a session when none exists, so a first-time client always gets a
    // session to hold its handler.
    HttpSession httpSession = req.getSession(true);
    dshttpreqhandler = (DSHTTPRequestHandler) httpSession.getValue(DS_HTTP_REQ_HANDLER);
    
    if (dshttpreqhandler == null)
    {
       System.err.println("DSServlet.doPost... Creating new DSHTTPRequestHandler...");
       if ((m_szOraURL == null) || (m_szOraURL.trim().length() == 0))
       {
          System.err.println("DSServlet.doPost. " +
                             "Unbale to get servlet property: " + DS_ORCL_URL + ". " +
                             "Please define the property to be the database URL " +
                             "to be used by Oracle Dynamic Services Servlet.");

          // throw up error
          String szMsg = "Unable to identify Oracle Dynamic Services Database.";
          // No handler is stored on this path, so the next POST in the same session runs the URL
          // check again.
          res.setStatus(HttpServletResponse.SC_NOT_IMPLEMENTED, szMsg);
          PrintWriter out = res.getWriter();
          out.write(szMsg);
          out.close();
          return;
       }
       dshttpreqhandler = new DSHTTPRequestHandler(m_szOraURL);
       // The handler is a session binding listener, so when this session is invalidated or times
       // out, its valueUnbound sends a DISCONNECT for its connection.
       httpSession.putValue(DS_HTTP_REQ_HANDLER, dshttpreqhandler);
    }

    String szCookie = req.getHeader("Cookie");
    // Logs only whether a Cookie header was sent, never its value.
    System.err.println("DSServlet.doPost. Supplied cookie is: " + (szCookie == null ? null : "[hidden]"));
    
    // is a close connection request? if so, invalidate the session
    if (dshttpreqhandler.executeDSRequest(req, res))
    {
      System.err.println("DSServlet.doPost... Got a close connection req. Invalidate session.");
      // executeDSRequest returns true only when the request type header equals DISCONNECT,
      // ignoring case; invalidating then unbinds the handler, which triggers its valueUnbound.
      httpSession.invalidate();
    }
    System.err.println("DSServlet.doPost... Done.");
 }

  /**
   * Returns information about the servlet.
   */
  public String getServletInfo()
  {
    return ("Oracle Dynamic Services Servlet");
  }
  
  /**
   * Initialize and load servlet properties
   */
  public void init(ServletConfig cfg)
    throws ServletException 
  {
    super.init(cfg);
  
    // Returns null when the parameter is not configured; doPost catches that case.
    m_szOraURL = cfg.getInitParameter(DS_ORCL_URL);
  }

}
