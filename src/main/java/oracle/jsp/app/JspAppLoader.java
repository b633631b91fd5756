/*
 * Maps each servlet context to one JspApplication, created on the first request from that context
 * with that request's servlet config and the shared init parameters. Callers get an application
 * for each request through getApplication, which counts it as in use. destroy tears every
 * application down and forgets it. The request provider is built once, on first demand, and reused
 * after that.
 */
package oracle.jsp.app;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import oracle.jsp.provider.HttpRequestProvider;
import oracle.jsp.provider.JspUniversalRequestProvider;

/**
 * Keeps the JSP application of each servlet context the JSP servlet serves,
 * with the servlet's (lower-cased) init parameters.
 */
public class JspAppLoader {

  /** Servlet path under which the JSP servlet is invoked by class name. */
  static final String OJSP_SERVLET_NAME = "/servlet/oracle.jsp.JspServlet";

  private Hashtable props;
  private Hashtable apps = new Hashtable();
  private HttpRequestProvider requestProvider;

  public JspAppLoader(Hashtable props) {
    this.props = props;
  }

  public static String getOJSP_SERVLET_NAME() {
    return OJSP_SERVLET_NAME;
  }

  /** The application of the request's context, counted as in use until decrementRefCount. */
  public synchronized JspApplication getApplication(JspRequestContext ctx) {
    ServletContext sc = ctx.getServletContext();
    // The first request for a context fixes the application's config; later requests that carry
    // another config still get this same application.
    JspApplication app = (JspApplication)apps.get(sc);
    if (app == null) apps.put(sc, app = new JspApplication(ctx.getServletConfig(), props));
    app.incrementRefCount();
    return app;
  }

  /** The provider of the request objects pages see: init parameter request_provider, else the universal one. */
  public synchronized HttpRequestProvider getRequestProvider() {
    if (requestProvider == null) {
      // A named class needs a public no-argument constructor and must implement
      // HttpRequestProvider; any failure, a bad cast included, falls back to the universal
      // provider, so this never returns null.
      String cls = (String)props.get("request_provider");
      try {
        requestProvider = cls == null ? new JspUniversalRequestProvider()
          : (HttpRequestProvider)Class.forName(cls).newInstance();
      } catch (Exception e) {
        requestProvider = new JspUniversalRequestProvider();
      }
    }
    return requestProvider;
  }

  public synchronized void destroy() {
    for (Enumeration e = apps.elements(); e.hasMoreElements(); )
      ((JspApplication)e.nextElement()).destroy();
    apps.clear();
  }
}
