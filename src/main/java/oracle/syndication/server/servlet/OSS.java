/*
 * Servlet front of the syndication server. Init copies every init parameter into Properties for
 * the gateway's context manager, then builds the request manager. A POST hands the request and
 * response, wrapped in an HTTP transport, to that manager.
 */
package oracle.syndication.server.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import oracle.ds.gateway.DSGatewayException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.server.manager.OSSRequestManager;
import oracle.syndication.server.transport.http.HttpTransProtocolManager;
import oracle.syndication.OSSException;

/**
 * The syndication server's servlet. A POST carries an ICE payload, which is
 * answered with the ICE response; a POST with the parameters offerId and sid
 * comes from the subscription scheduler and pushes that offer's package to
 * the subscriber. A GET shows that the server is up.
 * Init parameter OSS_URL: the servlet's own URL, given to the scheduler
 * (default: the URL of the first request). The other init parameters make
 * the gateway's context manager: GWCTX_DBURL, GWCTX_USERNAME, GWCTX_PASSWORD
 * and GWCTX_DBPOOLSIZE name the gateway's database; OSS_PUSH_GWCTX_ID names
 * the gateway context that pushes packages.
 */
public class OSS extends HttpServlet
{
  /**
   * Static, so one URL serves every instance of this class; set from init or else by the first
   * POST.
   */
  public static String ms_szOSSUrl = null;

  private OSSRequestManager m_oReqMgr;

  public void init(ServletConfig oCfg) throws ServletException
  {
    super.init(oCfg);
    // Only a configured OSS_URL is taken here; otherwise the field stays as it was until a POST
    // fills it.
    if (oCfg.getInitParameter("OSS_URL") != null)
      ms_szOSSUrl = oCfg.getInitParameter("OSS_URL");
    Properties oProps = new Properties();
    for (Enumeration e = oCfg.getInitParameterNames(); e.hasMoreElements(); )
    {
      String szName = (String) e.nextElement();
      // All init parameters go in, OSS_URL included, under their own names.
      oProps.setProperty(szName, oCfg.getInitParameter(szName));
    }
    try
    {
      OSSContextManager.createOSSContextManager(oProps);
    }
    catch (DSGatewayException e)
    {
      // If the context manager cannot be made, init fails before m_oReqMgr is set, so no request
      // manager exists.
      throw new ServletException(e.getMessage(), e);
    }
    m_oReqMgr = new OSSRequestManager(oCfg);
  }

  /**
   * Static and flushed at once, so any response can show this fixed page.
   */
  public static void printTitle(ServletResponse response) throws IOException
  {
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>Syndication Server</title></head>");
    out.println("<body><h1>Syndication Server</h1><p>OSS is running.</p></body></html>");
    out.flush();
  }

  protected void doGet(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    printTitle(resp);
  }

  protected void doPost(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    if (ms_szOSSUrl == null)
      ms_szOSSUrl = HttpUtils.getRequestURL(req).toString();
    String szOfferId = req.getParameter("offerId");
    String szSID = req.getParameter("sid");
    resp.setContentType("application/x-ice");
    HttpTransProtocolManager oTransPMgr = new HttpTransProtocolManager(req, resp);
    try
    {
      // Both parameters must be present to take the scheduler path; a POST with only one of them
      // is handled as an ordinary payload.
      if (szOfferId != null && szSID != null)
        m_oReqMgr.handleRequest(oTransPMgr, szOfferId, szSID);
      else
        m_oReqMgr.handleRequest(oTransPMgr);
    }
    catch (OSSException e)
    {
      // Handler failures reach the container as ServletException, after the content type was
      // already set.
      throw new ServletException(e.getMessage(), e);
    }
  }
}
