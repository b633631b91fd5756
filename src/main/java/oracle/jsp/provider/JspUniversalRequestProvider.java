/*
 * Builds request wrappers: each getRequest call makes a new JspUniversalHttpRequest around the
 * native request, response and context, passing the caller's translateParams flag and this
 * provider's current sessionSharing setting.
 */
package oracle.jsp.provider;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Request provider that wraps requests in a JspUniversalHttpRequest.
 */

public class JspUniversalRequestProvider implements HttpRequestProvider
{
  /**
   * Starts true; setSessionSharing affects only requests built afterwards, and those requests pass
   * it on to the JSP sessions they create.
   */
  private boolean sessionSharing = true;

  public HttpServletRequest getRequest 
   (HttpServletRequest request,
    HttpServletResponse response,
    ServletContext sc,
    boolean translateParams)
  {
    return new JspUniversalHttpRequest(request, response, sc, 
           translateParams, sessionSharing);
  }

  public JspUniversalRequestProvider()
  {
    super();
  }
  
  public void setSessionSharing(boolean sessionSharing)
  {
    this.sessionSharing = sessionSharing;
  }
}
