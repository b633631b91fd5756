/*
 * Sets a request's character encoding by casting it to the provider request type and delegating.
 */
package oracle.jsp.util;

import javax.servlet.http.HttpServletRequest;

import oracle.jsp.provider.JspUniversalHttpRequest;

public class PublicUtil
{
  /**
   * Throws ClassCastException unless req is a JspUniversalHttpRequest.
   */
  public static void setReqCharacterEncoding(HttpServletRequest req, String value)
  {
      ((JspUniversalHttpRequest)req).setCharacterEncoding(value);
  }
}
