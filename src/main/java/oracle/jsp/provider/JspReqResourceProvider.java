/*
 * Adds reads that also receive the HTTP request being served to the resource provider contract.
 * These reads can fail with JspReqResourceException as well as with I/O errors.
 */
package oracle.jsp.provider;

import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.http.HttpServletRequest;

/** A resource provider whose reads may depend on the request being served. */
public interface JspReqResourceProvider extends JspResourceProvider {
  InputStreamReader fromReader(String path, HttpServletRequest request)
    throws IOException, JspReqResourceException;
  /**
   * Like the two-argument read, but the reader decodes with the named character encoding.
   */
  InputStreamReader fromReader(String path, String encoding, HttpServletRequest request)
    throws IOException, JspReqResourceException;
}
