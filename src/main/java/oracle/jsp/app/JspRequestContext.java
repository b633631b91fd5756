/*
 * Bundles the config, context, request and response of one call so they travel together, and works
 * out which page path a request names.
 */
package oracle.jsp.app;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** One request to the JSP servlet, with the servlet's configuration and context. */
public class JspRequestContext {
  private ServletConfig config;
  private ServletContext context;
  private HttpServletRequest request;
  private HttpServletResponse response;

  public JspRequestContext(ServletConfig config, ServletContext context,
                           HttpServletRequest request, HttpServletResponse response) {
    this.config = config;
    this.context = context;
    this.request = request;
    this.response = response;
  }

  public ServletConfig getServletConfig() { return config; }
  public ServletContext getServletContext() { return context; }
  public HttpServletRequest getRequest() { return request; }
  public HttpServletResponse getResponse() { return response; }

  /** The page asked for: the servlet path, plus the path info when the servlet is mapped to a prefix. */
  public String getPagePath() {
    return pagePath(request);
  }

  static String pagePath(HttpServletRequest request) {
    String include = (String)request.getAttribute("javax.servlet.include.servlet_path");
    String path = include != null ? include : request.getServletPath();
    String info = include != null ? (String)request.getAttribute("javax.servlet.include.path_info")
                                  : request.getPathInfo();
    return info != null && !path.endsWith(".jsp") ? path + info : path;
  }
}
