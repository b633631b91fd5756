/*
 * Declares one method that turns the container's request, together with the response and servlet
 * context, into the request object a page is given.
 */
package oracle.jsp.provider;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Makes the request object a page sees from the container's request. */
public interface HttpRequestProvider {
  HttpServletRequest getRequest(HttpServletRequest request, HttpServletResponse response,
                                ServletContext sc, boolean translateParams);
}
