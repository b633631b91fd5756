/*
 * Static helpers for translated pages. They convert values to text, choose a character encoding,
 * and append URL-encoded name=value pairs to a page URL. addQueryStrFromParameters sends each
 * request parameter value through genPageUrl in turn, and every name and value is encoded by
 * encode with the chosen charset.
 */
package oracle.jsp.runtime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/** Helpers called by translated pages and by the engine at request time. */
public class OracleJspRuntime {

  public static final String JSP = "oracle.jsp";
  /** Request attribute set when an included page redirected the request. */
  public static final String JSP_REQUEST_REDIRECTED = "oracle.jsp.requestRedirected";

  /**
   * A null object stays null instead of becoming "null", unlike the primitive overloads.
   */
  public static String toStr(Object o) { return o == null ? null : o.toString(); }
  public static String toStr(boolean v) { return String.valueOf(v); }
  public static String toStr(char v) { return String.valueOf(v); }
  public static String toStr(int v) { return String.valueOf(v); }
  public static String toStr(long v) { return String.valueOf(v); }
  public static String toStr(float v) { return String.valueOf(v); }
  public static String toStr(double v) { return String.valueOf(v); }

  /** The request's encoding, else the charset of the response content type, else ISO-8859-1. */
  public static String getCharacterEncoding(ServletRequest req, ServletResponse resp) {
    String enc = req == null ? null : req.getCharacterEncoding();
    // The response's encoding is used only when the request declares none.
    if (enc == null && resp != null && resp.getCharacterEncoding() != null) enc = resp.getCharacterEncoding();
    return enc == null ? "ISO-8859-1" : enc;
  }

  /** url with name=value pairs added to its query, encoded in encoding. */
  public static String genPageUrl(String url, HttpServletRequest req, String[] names, String[] values,
                                  String encoding) {
    StringBuffer b = new StringBuffer(url);
    // names and values are parallel arrays, so values must be at least as long as names. A null
    // names array adds nothing.
    for (int i = 0; names != null && i < names.length; i++) {
      // A pair whose value is null is left out completely.
      if (values[i] == null) continue;
      // The url must be non-empty, because its last character is read here.
      char last = b.charAt(b.length() - 1);
      // The separator is "?" when the url has no query yet, nothing when it already ends in "?" or
      // "&", and "&" otherwise. Example: "a.jsp" gives "a.jsp?x=1", "a.jsp?" gives "a.jsp?x=1",
      // and "a.jsp?p=2" gives "a.jsp?p=2&x=1".
      b.append(b.indexOf("?") < 0 ? '?' : (last == '?' || last == '&') ? "" : "&");
      b.append(encode(names[i], encoding)).append('=').append(encode(values[i], encoding));
    }
    return b.toString();
  }

  public static String genPageUrl(String url, HttpServletRequest req, ServletResponse resp,
                                  String[] names, String[] values) {
    return genPageUrl(url, req, names, values, getCharacterEncoding(req, resp));
  }

  /** path with the parameters of req added to its query. */
  public static String addQueryStrFromParameters(String path, ServletRequest req, String encoding) {
    StringBuffer names = new StringBuffer();
    // Each value of each parameter is added as its own pair, so a parameter with values 1 and 2 on
    // "p.jsp" gives "p.jsp?a=1&a=2".
    for (Enumeration e = req.getParameterNames(); e.hasMoreElements(); ) {
      String n = (String)e.nextElement();
      String[] vals = req.getParameterValues(n);
      for (int i = 0; vals != null && i < vals.length; i++)
        path = genPageUrl(path, null, new String[] { n }, new String[] { vals[i] }, encoding);
    }
    return path;
  }

  static String encode(String s, String encoding) {
    try {
      return URLEncoder.encode(s, encoding);
    } catch (UnsupportedEncodingException e) {
      // When the charset name is unknown, this falls back to the one-argument URLEncoder.encode,
      // which uses the platform default encoding.
      return URLEncoder.encode(s);
    }
  }
}
