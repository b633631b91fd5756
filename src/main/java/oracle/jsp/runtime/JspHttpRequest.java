/*
 * Gives engine code a way to reach the container's request beneath the engine's own wrapper.
 */
package oracle.jsp.runtime;

import javax.servlet.http.HttpServletRequest;

/** A request the JSP engine wraps around the container's own (native) request. */
public interface JspHttpRequest extends HttpServletRequest {
  HttpServletRequest getNativeRequest();
}
