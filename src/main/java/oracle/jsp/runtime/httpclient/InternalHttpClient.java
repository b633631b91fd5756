/*
 * Runs an include inside a tag body as a GET through the base client. The constructor turns on the
 * base client's copying of headers from the original request and of request parameters, so every
 * invoke carries them.
 */
package oracle.jsp.runtime.httpclient;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Fetches a page of the same server for an include inside a tag body: a GET
 * back to the server that received the request, with its headers and
 * parameters, whose response body is returned as text.
 */
public class InternalHttpClient extends ServerSideHttpClient {

  public InternalHttpClient() {
    setCopyHeadersFromOrigClient(true);
    setCopyParameters(true);
  }

  public String invoke(String path, NameValuePair[] headers, boolean useContextPath,
                       HttpServletRequest req, HttpServletResponse resp) throws IOException {
    // Passes all arguments to get unchanged and returns its text.
    return get(path, headers, useContextPath, req, resp);
  }
}
