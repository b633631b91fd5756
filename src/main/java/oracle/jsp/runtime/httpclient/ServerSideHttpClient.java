package oracle.jsp.runtime.httpclient;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.jsp.util.JspUtil;


/**
 * Encapsulates a <code>HTTPClient.HTTPConnection</code> and provides
 * execution methods for the request types GET and POST.
 */
public class ServerSideHttpClient
{

  private static final String MSG_FILE =
    "oracle.jsp.runtime.httpclient.LocalStrings";

  /**
   * Loaded once, at class initialization, for the default locale; if no bundle is found, the class
   * itself fails to initialize.
   */
  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /***********************************************************************
   * Private Members
   ***********************************************************************/


  private HTTPConnection con;  // The HTTP connection
  private String protocol;     // Protocol for the HTTP connection e.g. http, https
  private String host;         // The host to connect to
  /**
   * -1 means unset; it is only replaced by the request's port when the host is also unset.
   */
  private int port = -1;               // The port to use

  // Indicates whether to add request headers of original request
  // client to client request.
  private boolean copyHeadersFromOrigClient = false;

  // Indicates whether to add response headers to original response
  private boolean copyHeadersToOrigClient = false;

  // Indicates whether to add original request parameters as query to
  // client request. 
  private boolean copyParameters = false;

  /**
   * Names match exactly and case-sensitively; null means nothing is excluded, and an excluded name
   * wins over an included one.
   */
  private String[] headersExcludedForCopy;
  /**
   * Null means every header name counts as included.
   */
  private String[] headersIncludedForCopy;

  /***********************************************************************
   * Public methods
   ***********************************************************************/


  /**
   * Set the protocol to use.
   * Defaults to value of <code>ServletRequest.isSecure()</code>.
   */
  public void setProtocol(String protocol)
  {
    this.protocol = protocol;
  }

  /**
   * Set the host to use.
   * Defaults to value of <code>ServletRequest.getServerName()</code>.
   */
  public void setHost(String host)
  {
    this.host = host;
  }

  /**
   * Set the port to use.
   * Defaults to value of <code>ServletRequest.getServerPort()</code>.
   */
  public void setPort(int port)
  {
    this.port = port;
  }

  /**
   * Set whether to include request headers of the original client
   * request in the client request.
   * @see <code>setHeadersIncludedForCopy</code> and
   *  <code>setHeadersExcludedForCopy</code> also.
   * Defaults to false.
   */
  public void setCopyHeadersFromOrigClient(boolean onOff) {
    copyHeadersFromOrigClient = onOff;
  }

  /**
   * Set whether to add response headers to original response.
   * @see <code>setHeadersIncludedForCopy</code> and
   *  <code>setHeadersExcludedForCopy</code> also.
   * Defaults to false.
   */
  public void setCopyHeadersToOrigClient(boolean onOff) {
    copyHeadersToOrigClient = onOff;
  }


  /**
   * Set whether to add original request parameters as query to
   * client request.
   * Defaults to false.
   */
  public void setCopyParameters(boolean onOff) {
    copyParameters = onOff;
  }

  /**
   * Set names of headers to be excluded for copying to origclient
   * or from origclient.
   * Overrides headers in <code>setHeadersIncludedForCopy</code>.
   * Applies only if corresponding copy... value is set to true
   *   i.e. <code>setCopyHeadersFromOrigClient</code> and <code>
   * setCopyHeadersToOrigClient</code>
   * @see <code>copyHeadersFromOrigClient</code>
   * @see <code>copyHeadersToOrigClient</code>
   */
  public void setHeadersExcludedForCopy(String[] headerNames) {
    headersExcludedForCopy = headerNames;
  }

  /**
   * Set names of headers to be included for copying to origclient
   * or from origclient.
   * Can be overriden by headers in <code>setHeadersExcludedForCopy</code>.
   * Applies only if corresponding copy... value is set to true
   *   i.e. <code>setCopyHeadersFromOrigClient</code> and <code>
   * setCopyHeadersToOrigClient</code>
   * @param <code>headerNames</code> names of headers to be copied
   * @see <code>copyHeadersFromOrigClient</code>
   * @see <code>copyHeadersToOrigClient</code>
   */
  public void setHeadersIncludedForCopy(String[] headerNames) {
    headersIncludedForCopy = headerNames;
  }


  /**
   * Initialize the Connection if not already done
   * @param req The HttpServletRequest obtained when handling the tag
   */
  private void initCon(HttpServletRequest req)
  {
    // Return if already initialized
    if (con != null)
      return;

    // Init protocol
    if (protocol == null) {
      // Any failure while asking the request for isSecure falls back to plain http.
      try {
        if (((javax.servlet.ServletRequest)req).isSecure())
          protocol = "https";
        else
          protocol = "http";
      }
      catch (Throwable th) {
        protocol = "http";
      }
    }

    // Init host and port
    // If both are defaults
    if (host == null) {
      // The request's port is taken only together with its host, so a port set without a host is
      // kept and used with the request's server name.
      host = ((javax.servlet.ServletRequest)req).getServerName();
      if (port == -1)
        port = ((javax.servlet.ServletRequest)req).getServerPort();
    }

    // Set up the HTTPConnection
    try {
      // The connection is built once, on the first request; later calls to setProtocol, setHost or
      // setPort have no effect on it.
      con = new HTTPConnection(protocol, host, port);
      con.setAllowUserInteraction(false);
    }
    catch (ProtocolNotSuppException pnse) {
      // Rethrown unchecked, keeping only the exception's text.
      throw new IllegalArgumentException(pnse.toString());
    }

    // Do not automatically add Cookies (the caller chooses if and
    // when to use the Cookie header)
    con.removeModule(ServerSideHttpClient.cookieModuleClass != null ?
            ServerSideHttpClient.cookieModuleClass :
            (ServerSideHttpClient.cookieModuleClass = ServerSideHttpClient.classForName("HTTPClient.CookieModule")));
  }

  /**
   * A header is copied when the include list is null or names it, and the exclude list does not
   * name it.
   */
  private boolean headerNeedsCopy(String hName) {
    boolean headerIncluded =
               (headersIncludedForCopy == null) ? true :
                 isStrInArray(hName, headersIncludedForCopy);
    return headerIncluded && ! isStrInArray(hName, headersExcludedForCopy);
  }

  /**
   * This is the include half of headerNeedsCopy, on its own.
   */
  private boolean isIncluded(String hName) {
    return (headersIncludedForCopy == null) ? true :
           isStrInArray(hName, headersIncludedForCopy);
  }

  /**
   * This is the exclude half of headerNeedsCopy, on its own.
   */
  private boolean isExcluded(String hName) {
    return isStrInArray(hName, headersExcludedForCopy);
  }

  /**
   * A null list or a null name is never a match; the comparison is exact and case-sensitive.
   */
  private boolean isStrInArray(String hName, String[] headerNames) {
    if ((headerNames == null) || (hName == null))
      return false;
    for (int i=0; i < headerNames.length; i++)
      if ( hName.equals(headerNames[i]))
        return true;
    return false;
  }
        
  /**
   * Copy headers of response to the response to client.
   * Will only be done if copyHeadersToOrigClient is true.
   */
  private void copyHeadersToOrig(HttpServletResponse origResp,
                                 HTTPResponse resp)
    throws IOException, ModuleException {

    // addHeader appends, so headers already set on the original response stay alongside the copied
    // ones.
    if (copyHeadersToOrigClient) {
      for (final Enumeration enumh = resp.listHeaders(); enumh.hasMoreElements();) {
        final String hName = (String) enumh.nextElement();
        if (headerNeedsCopy(hName)) {
          origResp.addHeader(hName, resp.getHeader(hName));
        }
      }
    }
  }

  /**
   * Returns a <code>NVPair</code> array containing the headers. The headers consist
   * of these passed in <code>headers</code> as well as headers obtained from the servlet request
   * depending on the properties copyXXX above.
   * @param req The servlet request
   * @param headers  the <code>NameValuePair</code> array containing the client headers, may be null.
   * @return the combined headers
   */
  private NVPair[] getHeaders(HttpServletRequest req, NameValuePair[] headers)
  {
    // A null header array is treated the same as an empty one.
    if (headers == null)
      headers = new NameValuePair[0];

    final Vector copHeaders = new Vector(20,20); // To hold headers from request

    if (copyHeadersFromOrigClient) {
      // Get list of names from servlet request
      for (final Enumeration enumh = req.getHeaderNames(); enumh.hasMoreElements();) {
        // Get name
        final String hName = (String) enumh.nextElement();
        // Loop over values for that name in case there is a repeated name
        if (headerNeedsCopy(hName)) {
          // Each value of a repeated header becomes its own NVPair, keeping the request's order.
          Enumeration enumHvals = req.getHeaders( hName );
          for (; enumHvals.hasMoreElements();) {
            copHeaders.addElement(new NVPair(hName,
                                             (String)enumHvals.nextElement()));
          }
        }
      }
    }

    // Create the NVPair array to return
    final int headersLen = headers.length;
    final int copHeadersLen = copHeaders.size();
    // Explicit headers come first, then the copied ones. With 2 explicit and 3 copied headers, the
    // array has 5 entries, and the copied ones sit at indexes 2 to 4.
    final NVPair[] nvps = new NVPair[headersLen + copHeadersLen];

    // Populate from headers
    for (int i = 0; i < headersLen; i++)
    {
      nvps[i] = headers[i].convert();
    }
    // Populate elements from request headers
    for (int i = 0; i < copHeadersLen; i++) {
      nvps[i+headersLen] = (NVPair) copHeaders.elementAt(i);
    }

    return nvps;
  }


  /*****************************************************************
   * Processes the supplied URL formatted path. The path must start
   * with '/'. If <code>useContext</code> is false, the path is returned
   * as is; otherwise the path is returned appended to the context path.
   * @param path The URL formatted path to process
   * @param useContext The URL formatted path should be appended to the context path, if true
   * @return the processed path
   * @exception IllegalArgumentException if the path does not start with '/'
   ******************************************************************/
  private String convertPath(String path, boolean useContext, HttpServletRequest req)
  {
    String newPath;
    // Without the context path, the path is used unchanged. With it, "/app" plus "/x.jsp" gives
    // "/app/x.jsp". In both cases a path not starting with '/' is rejected, and a null path throws
    // from startsWith.
    if (!useContext && path.startsWith("/"))
      newPath = path;
    else if (!path.startsWith("/"))
      throw new IllegalArgumentException(JspUtil.format(
          msgs.getString("path_start_root"),new Object[] {path} ));
    else
    {
      String contextPath = JspUtil.getContextPath(req);
      StringBuffer buffer = new StringBuffer(String.valueOf(contextPath));
      buffer.append(path);
      newPath = buffer.toString();
    }

    return newPath;
  }

  /********************************************************************
   * Executes a GET request with the given url path and optional name value pairs
   * taken by the HTTPClient.Get method. The url path must start with a '/';
   * if <code>useContextPath</code> is true, the path will be appended to the context path
   * of the supplied servlet request.
   * @param path the url path for the request
   * @param headers an array of NameValuePairs as specified by HTTPClient.Get, may be null
   * @param req The associated <code>ServletRequest</code>
   * @param origResp The associated <code>ServletResponse</code>
   * @param useContextPath If true then <code>path</code> will be appended to
   * <code>req.getContextPath()</code>
   * @return the body of the response as a string.
   * @exception <type>IOException</type> if an error occurs at the server or connection
   * @exception <type>IllegalArgumentException</type> if the path argument does
   * not start with '/'.
   ********************************************************************/
  public String get(String path, NameValuePair[] headers,
                    boolean useContextPath,
                    HttpServletRequest req, HttpServletResponse origResp)
    throws IOException
  {
    String body = null;

    // Init
    initCon(req);

    // Convert path if necessary
    path = convertPath(path, useContextPath, req);

    // Set parameters
    if (copyParameters) {
      // Parameters are appended after the path conversion, so the query follows the context path.
      String enc = OracleJspRuntime.getCharacterEncoding(req, origResp);
      path = OracleJspRuntime.addQueryStrFromParameters(path, req, enc);
    }

    // Obtain the combined headers from the explicitly specified
    // headers and headers obtained from the servlet request
    final NVPair[] nvpHeaders = getHeaders(req, headers);

    try
    {
      // Do the request
      HTTPResponse resp = con.Get(path, (NVPair[])null, nvpHeaders);
      // Headers are copied before the body is read, so they are added even if reading the body
      // fails.
      copyHeadersToOrig(origResp, resp);
      body = getBodyString(resp);

    }
    catch (ModuleException me) {
      // Rethrown unchecked as IllegalStateException, keeping only the exception's text.
      throw new IllegalStateException(me.toString());
    }

    return body;
  }

  /**
   * Help method to extract names from an array of NameValuePairs
   * @param nvps the array
   * @return array of respective names
   */
  private static String[] getNames(NameValuePair[] nvps)
  {
    // nvps must be non-null. The result lines up index-for-index with getValues.
    String names[] = new String[nvps.length];
    for (int i = 0; i < nvps.length; i++)
    {
      names[i] = nvps[i].getName();
    }
    return names;
  }

  private static String[] getValues(NameValuePair[] nvps)
  {
    String values[] = new String[nvps.length];
    for (int i = 0; i < nvps.length; i++)
    {
      values[i] = nvps[i].getValue();
    }
    return values;
  }



  /********************************************************************
   * Executes a POST request with the given url path, name value pairs
   * and headers taken by the HTTPClient.Post method. The url path must start
   * with a '/'; if <code>useContextPath</code> is true, the path will be appended
   * to the context path of the supplied servlet request.
   * @param path the url path for the request
   * @param nvps  the <code>NameValuePair</code> array to be submitted, may be null
   * @param headers an array of NameValuePairs as specified by HTTPClient.Post, may be null
   * @param useContextPath If true then <code>path</code> will be appended to
   * <code>req.getContextPath()</code>
   * @param req The associated <code>ServletRequest</code>
   * @param origResp The associated <code>ServletResponse</code>
   * @return the body of the response as a string.
   * @exception IOException if an error occurs at the server or connection
   * @exception IllegalArgumentException if the path argument does not
   * start with '/'.
   ********************************************************************/
  public String post(String path, NameValuePair[] nvps,
                     NameValuePair[] headers,  boolean useContextPath,
                     HttpServletRequest req, HttpServletResponse origResp)
    throws IOException
  {
    String body = null;

    // Init
    initCon(req);

    // Convert path if necessary
    path = convertPath(path, useContextPath, req);

    // Generate the query from the string
    String query = "?";
    // The same encoding is used for the explicit pairs and for the copied request parameters.
    String encoding = OracleJspRuntime.getCharacterEncoding(req, origResp);
    // The query starts as "?" so the helpers can append to it; with no pairs and no copied
    // parameters, it ends up as an empty body.
    if (nvps != null)
      query = OracleJspRuntime.genPageUrl(query, req, getNames(nvps),
                                    getValues(nvps), encoding);

    // Set parameters
    if (copyParameters)
      query = OracleJspRuntime.addQueryStrFromParameters(query, req, encoding);

    // Remove the '?' from the query
    query = query.substring(1);

    // Convert to data
    byte[] data = new byte[query.length()];
    // Each char is narrowed to its low 8 bits, so the query must already be encoded ASCII;
    // "a=1&b=2" gives 7 bytes.
    for (int i = 0; i < data.length; i++)
       data[i] = (byte) query.charAt(i);

    // Add the content type header to the headers
    final int extraHeadersLen = 1;
    // The content type always sits at index 0, and caller headers follow it; 2 caller headers give
    // an array of 3.
    final NameValuePair hdr = new NameValuePair("Content-type", "application/x-www-form-urlencoded");
    final NameValuePair[] extraHeaders;
    if (headers != null)
    {
      // Make a new array and add the extra headers
      extraHeaders = new NameValuePair[headers.length + extraHeadersLen];
      extraHeaders[0] = hdr;
      for (int i = 0; i < headers.length; i++)
      {
        extraHeaders[i+1] = headers[i];
      }
    }
    else   // Need to only add the content-type headers
    {
      extraHeaders = new NameValuePair[] {hdr};
    }

    // Add the servlet request headers
    final NVPair[] nvpHeaders = getHeaders(req, extraHeaders);

    try
    {
      // Do the post request
      HTTPResponse resp = con.Post(path, data, nvpHeaders);
      copyHeadersToOrig(origResp, resp);
      body = getBodyString(resp);
    }
    catch (ModuleException me) {
      throw new IllegalStateException(me.toString());
    }

    return body;
  }

  /**
   * Obtain the body content of the response as a String.
   * @param resp The http response to obtain body content from.
   * @exception IOException thrown if <code>resp</code> does not responsd
   * @exception ModuleException an unexpected error occurs
   */
  private static String getBodyString(HTTPResponse resp)
    throws IOException, ModuleException
  {
    // With no Content-Type header, or no charset in it, the body is decoded as ISO-8859-1.
    byte[] data = resp.getData();
    String respCharset =
      getCharsetFromContentType(resp.getHeader("Content-Type"));
    String charSet = respCharset == null ? "ISO-8859-1" : respCharset;
    // An unknown charset name makes the String constructor throw UnsupportedEncodingException,
    // which is an IOException.
    return new String(data, aliasEncoding(charSet));
  }

  /**
    * Extracts the character set from the content-type header format:
    * Content-type: text/html; charset=ISO-8859-1
    * @return the character set string if content-type and character set 
    * could be parsed. Otherwise returns null.
    */ 
  private static String getCharsetFromContentType(String contentTypeHdr) {
    String charset = null;
    if (contentTypeHdr == null)
      return charset;
    int semiColonIndex = contentTypeHdr.indexOf(";");
    if (semiColonIndex == -1)
      return charset;
    String contentDetails = contentTypeHdr.substring(semiColonIndex + 1);
    // The match is case-sensitive and takes the rest of the header after the token; "text/html;
    // charset=UTF-8" yields "UTF-8".
    int charsetTokenIndex = contentDetails.indexOf("charset=");
    if (charsetTokenIndex == -1)
      return charset;
    charset = contentDetails.substring(charsetTokenIndex + 8).trim();
    return charset;
  }

  /**
    * Returns an alias name for the encoding, or the encoding itself
    * if no alias is known.
    */
  private static String aliasEncoding(String encoding) {
    String aliasEncoding = encoding;
    if (encoding != null) {
      // The upper-cased name is looked up; a null result falls back to the name exactly as it was
      // given.
      aliasEncoding = 
        java.nio.charset.Charset.isSupported(encoding) ? java.nio.charset.Charset.forName(encoding).name() : null;
      aliasEncoding = (aliasEncoding == null) ? encoding : aliasEncoding;
    }
    return aliasEncoding;
  }

  /**
   * A missing class is raised as NoClassDefFoundError, an Error rather than a checked exception.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); }
    catch (ClassNotFoundException e)
    { throw new NoClassDefFoundError(e.getMessage()); }
  }

  /**
   * This is filled on the first initCon and then reused; every lookup yields the same Class
   * object.
   */
  static Class cookieModuleClass;
}
