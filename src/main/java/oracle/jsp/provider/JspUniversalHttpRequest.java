package oracle.jsp.provider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.JspHttpSession;
import oracle.jsp.runtime.OracleJspRuntime;

/**
 * The JSP provider's implementation of <code>HttpRequest</code>. Wraps an
 * underlying native <code>HttpServletRequest</code>.
 * <p>
 * On construction the request registers itself as an attribute of the
 * native request. If the container refuses that, attributes are kept in a
 * local <code>Hashtable</code>; lookups that miss locally then fall back to
 * the native request.
 * <p>
 * When the servlet context provides JSP globals, sessions are simulated per
 * application path with <code>JspUniversalHttpSession</code>; otherwise the
 * native session is used.
 */

public class JspUniversalHttpRequest
implements JspHttpRequest, HttpServletRequest
{

  private HttpServletRequest request;
  private HttpServletResponse response;
  private ServletContext sc;

  private boolean translateParams; // String parameter translation

  // JSP Character Encoding
  private String givenEncoding;

  // Application Path
  private boolean appPathIsRoot;
  private String appPath;

  private boolean localAttributes;
  private Hashtable attributes;

  // If there is something in the servlet context such as that provided by
  // our session listener, then we simulate the session. If not, then
  // we use the native session.
  private boolean nativeSession = true;

  // Passed on to the JSP sessions created by this request.
  private boolean sessionSharing = true;

  /**
   * Delegates first, so setNativeSession runs before sessionSharing is assigned. The flag is only
   * read later, when getJspSession creates a session.
   */
  public JspUniversalHttpRequest(HttpServletRequest request,
                   HttpServletResponse response,
                   ServletContext sc,
                   boolean translateParams,
                   boolean sessionSharing)
  {
    this(request, response, sc, translateParams);
    this.sessionSharing = sessionSharing;
  }

  /**
   * Precondition: request and sc are non-null. sc is read at once by setNativeSession.
   */
  public JspUniversalHttpRequest(HttpServletRequest request,
                   HttpServletResponse response,
                   ServletContext sc,
                   boolean translateParams)
  {
    this.request = request;
    this.response = response;
    this.sc = sc;
    this.translateParams = translateParams;
    try
    {
      // the following should always result in the setting properly if not
      // an exception. If an exception, we have to assume the container is
      // not handling attributes properly and we go local.
      ((ServletRequest)this.request).setAttribute("oracle.jsp.JspRequest",this);
    }
    catch(Throwable t)
    {
      // From here on every attribute write stays in the local table for the life of this request.
      // Reads still fall back to the native request.
      localAttributes = true;
      attributes = new Hashtable();
    }
    setNativeSession();
  }

  // For performance, we can determine this once
  private void setNativeSession()
  {
    // Decided once per request. A jspGlobals attribute added to the context later affects only
    // requests constructed afterwards.
    nativeSession = (sc.getAttribute("oracle.jsp.jspGlobals") == null);
  }

  //
  // *** Replacement methods that manage data based on JSP conventions ***
  //

  public final Object getAttribute (String name)
  {
    // A local hit wins. On a local miss the native value is returned, or null if the native lookup
    // throws.
    if (localAttributes)
    {
      Object a = getLocalAttribute(name);
      if (a != null) return(a);
      try
      {
        return((ServletRequest)request).getAttribute(name);
      }
      catch(Throwable t)
      {
        return(null);
      }
    }
    else
    {
      return((ServletRequest)request).getAttribute(name);
    }
  }

  private synchronized Object getLocalAttribute(String name)
  {
    return(attributes.get(name));
  }

  public final Enumeration getAttributeNames()
  {
    // With local attributes only local names are listed, although getAttribute also finds native
    // ones.
    if (localAttributes)
    {
      return(getLocalAttributeNames());
    }
    else
    {
      return((ServletRequest)request).getAttributeNames();
    }
  }

  private synchronized Enumeration getLocalAttributeNames()
  {
    return(attributes.keys());
  }

  /**
   * Translation stays on after this call, even for a null encoding. setTranslateParams can switch
   * it off again.
   */
  public void setCharacterEncoding(String encoding)
  {
    this.givenEncoding = encoding;
    translateParams = true;  // parameters are translated from now on
  }
  public final String getCharacterEncoding()
  {
    if (givenEncoding != null)
    {
      return(givenEncoding);
    }
    else
    {
      return (((ServletRequest)request).getCharacterEncoding());
    }
  }
  public final int getContentLength()
  {
    return((((ServletRequest)request).getContentLength()));
  }
  public final String getContentType()
  {
    return((((ServletRequest)request).getContentType()));
  }

  public final ServletInputStream getInputStream() throws IOException
  {
    return((((ServletRequest)request).getInputStream()));
  }

  public final String getParameter(String name)
  {
    if (translateParams)
    {
      return(getTranslatedParameter(name));
    }
    else
    {
      return(((ServletRequest)request).getParameter(name));
    }
  }

  // The character encoding used for parameter translation.
  private String getTranslatedCharacterEncoding()
  {
    return(OracleJspRuntime.getCharacterEncoding(this, response));
  }

  /**
   * The name goes through translateParamName and the value through translateString. Example with
   * UTF-8: name "é" becomes the two-char key "Ã©" (bytes C3 A9 read as ISO8859_1), and a stored
   * value "Ã©" decodes back to "é".
   */
  private String getTranslatedParameter(String name)
  {
    // Get the character encoding
    String encoding = OracleJspRuntime.getCharacterEncoding(this, response);

    // Convert the parameter name into the form used by the native request
    String pName = translateParamName(name,encoding);

    // Translate the parameter string using the known character encoding
    String rv = translateString(((ServletRequest)request).getParameter(pName), encoding);
    return(rv); // may be null if no parm with that name, or "" if no value
  }

  public final Enumeration getParameterNames()
  {
    if (translateParams)
    {
      return(getTranslatedParameterNames());
    }
    else
    {
      return(((ServletRequest)request).getParameterNames());
    }
  }

  // Gives an enumeration of the translated parameter names
  private Enumeration getTranslatedParameterNames()
  {
    // Get the names
    Enumeration names = ((ServletRequest)request).getParameterNames();

    // Check for null
    if (names == null)
    {
      return(names);  // null
    }

    // Get an vector to put the names in
    Vector nv = new Vector(10, 10);

    // Get the encoding
    String encoding = OracleJspRuntime.getCharacterEncoding(this, response);

    // Convert each name
    while(names.hasMoreElements())
    {
      // Translate the string
      String name = translateString((String)names.nextElement(), encoding);
      // Names are decoded with translateString. A listed name passed back to getParameter is
      // re-encoded by translateParamName to the native key.
      nv.addElement(name);
    }

    // And return an enumeration of the names
    return(nv.elements());
  }

  public final String[] getParameterValues(String name)
  {
    if (translateParams)
    {
      return(getTranslatedParameterValues(name));
    }
    else
    {
      return(((ServletRequest)request).getParameterValues(name));
    }
  }

  private String[] getTranslatedParameterValues(String name)
  {
    // Dig the character encoding
    String encoding = OracleJspRuntime.getCharacterEncoding(this, response);

    // Convert the parameter name into the form used by the native request
    String pName = translateParamName(name,encoding);

    // Get the unconverted values
    String[] values = ((ServletRequest)request).getParameterValues(pName);

    // If no values, just return it
    if (values == null || values.length == 0)
    {
      // The native array itself is returned, whether null or empty.
      return(values);
    }

    // Create an array to store values
    String[] converted = new String[values.length];

    // Convert each value
    for (int i = 0; i < values.length; i++)
    {
      // A null element stays null, because translateString returns null input unchanged.
      converted[i] = translateString(values[i], encoding);
    }

    // And return converted values
    return(converted);
  }

  //
  // *** Methods that just extract server/client-wide data *** //
  //

  public final String getProtocol()
  {
    return(((ServletRequest)request).getProtocol());
  }
  public final String getScheme()
  {
    return(((ServletRequest)request).getScheme());
  }
  public final String getServerName()
  {
    return(((ServletRequest)request).getServerName());
  }
  public final int getServerPort()
  {
    return(((ServletRequest)request).getServerPort());
  }
  public final BufferedReader getReader() throws IOException
  {
    return(((ServletRequest)request).getReader());
  }
  public final String getRemoteAddr()
  {
    return(((ServletRequest)request).getRemoteAddr());
  }
  public final String getRemoteHost()
  {
    return(((ServletRequest)request).getRemoteHost());
  }
  /**
   * An IllegalStateException from the native request leaves the attribute unset without notice.
   * Other exceptions propagate.
   */
  public final void setAttribute (String key, Object o)
  {
    if (localAttributes)
    {
      setLocalAttribute(key,o);
    }
    else
    {
      try
      {
        ((ServletRequest)request).setAttribute(key,o);
      }
      catch(IllegalStateException ex)
      {
        // do nothing, not much we can do
      }
    }
  }
  /**
   * Hashtable throws NullPointerException for a null key or value, so a null is never stored
   * locally.
   */
  private synchronized void setLocalAttribute(String key, Object o)
  {
      attributes.put(key,o);
  }

  // Prefixes the application path when it is not the root.
  public final String getRealPath (String path)
  {
    // Example: with application path "/app/", "/img/a.gif" is resolved as "/app/img/a.gif".
    initializeAppPath();
    if (!appPathIsRoot)
    {
      return(((ServletRequest)request).getRealPath(addAppPath(path)));
    }
    else
    {
      return(((ServletRequest)request).getRealPath(path));
    }
  }

  //
  // *** Methods that manage data based on app/session/ context conventions ***
  //

  public final String getAuthType()
  {
    return(request.getAuthType());
  }
  public final Cookie[] getCookies()
  {
    return(request.getCookies());
  }
  public final long getDateHeader(String name)
  {
    return(request.getDateHeader(name));
  }
  public final String getHeader(String name)
  {
    return(request.getHeader(name));
  }
  public final Enumeration getHeaderNames()
  {
    return(request.getHeaderNames());
  }
  public final int getIntHeader(String name)
  {
    return(request.getIntHeader(name));
  }
  public final String getMethod()
  {
    return(request.getMethod());
  }
  /**
   * Strips the application path. Returns null when the native path info does not contain it.
   */
  public final String getPathInfo()
  {
    initializeAppPath();
    if (appPathIsRoot)
    {
      return(request.getPathInfo());
    }
    else
    {
      return(removeAppPath(request.getPathInfo()));
    }
  }
  public final String getPathTranslated()
  {
    return(request.getPathTranslated());
  }
  public final String getQueryString()
  {
    return(request.getQueryString());
  }
  public final String getRemoteUser()
  {
    return(request.getRemoteUser());
  }

  public final String getRequestedSessionId()
  {
    return(request.getRequestedSessionId());
  }

  public final String getRequestURI()
  {
    return(request.getRequestURI());
  }

  /**
   * Same stripping as getPathInfo. Example: "/app/x.jsp" becomes "/x.jsp".
   */
  public final String getServletPath()
  {
    initializeAppPath();
    if (appPathIsRoot)
    {
      return(request.getServletPath());
    }
    else
    {
      return(removeAppPath(request.getServletPath()));
    }
  }


  //
  // *** Methods that manage active client data based on JSP conventions ***
  //

  //
  // We can not simply use the request to search for the session, since the
  // request may have a servlet native session rather than one we have
  // adjusted for the application context.
  //

  public final HttpSession getSession(boolean create)
  {
    // The session manager is copied into a session only once. The session is stored as a request
    // attribute every time one is returned.
    HttpSession rv = null;
    if (nativeSession)
    {
      rv = request.getSession(create);
    }
    else
    {
      rv = (HttpSession)getJspSession(create);
    }

    // We have a session, make sure the sessionMgr is added
    if (rv != null)
    {
      Object sessionMgr = sc.getAttribute("oracle.jsp.jspSessionMgr");
      if (sessionMgr != null && rv.getValue("oracle.jsp.jspSessionMgr") == null)
      {
        rv.putValue("oracle.jsp.jspSessionMgr",sessionMgr);
      }

      // add the session to the request
      setAttribute("oracle.jsp.JspSession",rv);
    }

    return(rv);
  }

  /**
   * Unlike getSession(boolean), this neither attaches the session manager nor sets the
   * "oracle.jsp.JspSession" request attribute.
   */
  public final HttpSession getSession()
  {
    if (nativeSession)
    {
      return(request.getSession());
    }
    else
    {
      return((HttpSession)getJspSession(true));
    }
  }

  public final boolean isRequestedSessionIdValid()
  {
    return(request.isRequestedSessionIdValid());
  }
  public final boolean isRequestedSessionIdFromCookie()
  {
    return(request.isRequestedSessionIdFromCookie());
  }
  public final boolean isRequestedSessionIdFromURL()
  {
    return(request.isRequestedSessionIdFromURL());
  }
  /**
   * Deprecated spelling; answers exactly like isRequestedSessionIdFromURL.
   */
  public final boolean isRequestedSessionIdFromUrl()
  {
    return(request.isRequestedSessionIdFromURL());
  }

  //
  // *** Methods that we just pass through ***
  //

  public final Locale getLocale ()
  {
    return((((ServletRequest)request).getLocale()));
  }

  public final Enumeration getLocales ()
  {
    return((((ServletRequest)request).getLocales()));
  }

  public final boolean isUserInRole(String s){
    return(request.isUserInRole(s));
  }

  public final Principal getUserPrincipal(){
    return(request.getUserPrincipal());
  }

  public final Enumeration getHeaders ( String s ){
    return(request.getHeaders(s));
  }

  public final String getContextPath()
  {
    try
    {
      return(request.getContextPath());
    }
    catch(Throwable t)
    {
      // Fallback for containers without getContextPath: the context path
      // is the part of the request URI before the path info.
      String requestURI = request.getRequestURI();
      String pathInfo = request.getPathInfo();
      // Without a URI or path info the context path is taken as "".
      if (requestURI == null || pathInfo == null) return("");
      requestURI = requestURI.trim();
      pathInfo = pathInfo.trim();
      // Only the first occurrence counts. URI "/shop/item" with path info "/item" gives "/shop",
      // but URI "/a/b/a" with path info "/a" gives "".
      int index = requestURI.indexOf(pathInfo);
      if (index == -1)
      {
        // Path info that is not part of the URI cannot be split off, so this fails instead of
        // returning a value.
        throw new IllegalArgumentException(
                  "no_context_path: requestURI:" + requestURI +
                  " pathInfo:" + pathInfo);
      }
      return(requestURI.substring(0, index));
    }
  }


  // With local attributes, the attribute is removed locally if present,
  // otherwise from the native request.
  // In the non-local setting, we just remove it from the native request.

  public final void removeAttribute(String name)
  {
    if (localAttributes)
    {
      // A null result means absent, since Hashtable holds no null values.
      if (getLocalAttribute(name) != null)
      {
        attributes.remove(name);
      }
      else
      {
        ((ServletRequest)request).removeAttribute(name);
      }
    }
    else
    {
      ((ServletRequest)request).removeAttribute(name);
    }
  }

  public final boolean isSecure()
  {
    return(((ServletRequest)request).isSecure());
  }

  public RequestDispatcher getRequestDispatcher(String uri)
  {
    return(((ServletRequest)request).getRequestDispatcher(uri));
  }


  //
  // *** Private/Utility Methods ***
  //

  // Looks up the JSP session stored in the native session under the full
  // application path, creating one if requested.
  private JspHttpSession getJspSession(boolean create)
  {
    // The key uses jspFullApplicationPath, unlike initializeAppPath. It must match the key
    // JspUniversalHttpSession stores itself under, e.g. "/app/oracle.jsp.JspSession".
    JspHttpSession session = null; // used as jsp session, one with this app context
    HttpSession nativeSession = null; // sometimes we need the native session too
    String appPath = null;
    appPath = (String)sc.getAttribute("oracle.jsp.jspFullApplicationPath");
    if (appPath == null)
    {
      appPath = "/";
    }

    // This will be the native session that is not app anchored.
    nativeSession = request.getSession(false);
    if (nativeSession != null)
    {
      try
      {
        // We can't count on there being one there and if its invalid, it's an
        // exception, so we have to deal with that too.
        session = (JspHttpSession)nativeSession.getValue(appPath + "oracle.jsp.JspSession");
      }
      catch(IllegalStateException ex)
      {
        // Do nothing, no session or invalidated
      }
      if (session != null)
      {
        // isNew throws IllegalStateException once the session is invalid. The stale entry is then
        // removed so a later create can store a fresh one.
        try
        {
          // If invalid, we need to delete it.
          session.isNew();
        }
        catch(IllegalStateException ex)
        {
          nativeSession.removeValue(appPath + "oracle.jsp.JspSession");
          session = null;
        }
      }
    }
    // A found session is rebound to this request's native session and marked accessed, so its
    // isNew is false from here on. A newly created one stays new.
    if (session != null)
    {
      // Keep the JSP session connected to the current native session.
      session.setNative(nativeSession);
      session.setAccessed();
    }
    if (session == null && create)
    {
      // The constructor stores the new session in the native session, so the next lookup with the
      // same path finds it.
      session = new JspUniversalHttpSession(sc, this, response, sessionSharing);
    }
    // Otherwise, we either have an appPath/'oracle.jsp.JspSession' session
    // or we don't have one at all, and we don't want to create it.
    return(session);
  }

  public final HttpServletResponse getResponse()
  {
      return response;
  }

  public HttpServletRequest getNativeRequest()
  {
    return(request);
  }

  private JspHttpSession getJspSession()
  {
    return(getJspSession(true));
  }

  //
  // Private utility methods for application path determinations. The result
  // is cached, so subsequent calls are cheap.

  private void initializeAppPath()
  {
    // Computed once per request. A null or "/" path counts as root.
    if (appPath == null)
    {
      appPath = (String)sc.getAttribute("oracle.jsp.jspApplicationPath");
      if (appPath == null)
      {
        appPath = "/";
      }
      if (appPath.equals("/"))
      {
        appPathIsRoot = true;
      }
      else
      {
        appPathIsRoot = false;
      }
    }
  }

  // note that trailing '/' is on appPath already.
  private String addAppPath(String path)
  {
    // Precondition: path is null or non-empty, since charAt(0) throws on "". Example with appPath
    // "/app/": "x.jsp" and "/x.jsp" both give "/app/x.jsp".
    if (path == null || appPathIsRoot)
    {
      return(path);
    }
    else if (path.charAt(0) == '/')
    {
      return(appPath + path.substring(1));
    }
    else
    {
      return(appPath + path);
    }
  }

  // appPath is expected to end with '/'
  private String removeAppPath(String path)
  {
    if (path == null) { return(path); }
    // Precondition: initializeAppPath has run and the path is not root, else appPathBase is "".
    // Example with "/app/": "/app/x.jsp" gives "/x.jsp", "/app" gives "/", and a path without
    // "/app" gives null. The match may lie anywhere in the path, not only at its start.
    String appPathBase = appPath.substring(0,appPath.length()-1);
    int index = path.indexOf(appPathBase);
    if (index == -1) { return(null); }
    if (path.length() == appPathBase.length())
    {
      return("/");
    }
    return(path.substring(index+appPathBase.length()));
  }

  ////////////////////////////////////////////////////////////////////

  public boolean getTranslateParams()
  {
    return translateParams;
  }

  /**
   * Setting false also overrides the translation turned on by setCharacterEncoding.
   */
  public void setTranslateParams(boolean newTranslateParams)
  {
    translateParams = newTranslateParams;
  }

  // Reinterprets each character's low byte as raw data and decodes it with
  // the given encoding, or the platform default if encoding is null.
  public static String translateString(String in, String encoding)
  {
    String rv = in;
    String tRV = null;

    // If the in was null, just return it, nothing to do here
    if (in == null || in.length() == 0)
    {
      return(in);
    }

    // Convert whatever was given as a string into bytes.
    char[] cIn = in.toCharArray();  // need this to extract the data
    byte[] bytes = new byte[cIn.length];
    for(int i = 0; i < cIn.length; i++)
    {
      // keep only the low byte of each character
      bytes[i] = (byte)cIn[i];
    }

    // Attempt a conversion with this byte array
    try
    {
      // Create a string with the proper encoding
      if (encoding == null)
      {
        tRV = new String(bytes);
      }
      else
      {
        tRV = new String(bytes, encoding);
      }
    }
    catch (UnsupportedEncodingException ignoreEx)
    {
      tRV = rv; // endodeing didn't work, the original it is
    }

    return(tRV);
  }


  /**
   * Inverse of translateString for the same encoding: "é" with UTF-8 gives "Ã©". A null name
   * throws NullPointerException, and a null encoding uses the platform default charset.
   */
  public static String translateParamName(String name, String encoding)
  {
    String rv = name;
    String tRV = null;

    // Encode the name and read the bytes back as ISO8859_1
    try
    {
      // Create a string with the proper encoding
      if (encoding == null)
      {
        tRV = new String(name.getBytes(),"ISO8859_1");
      }
      else
      {
        tRV = new String(name.getBytes(encoding),"ISO8859_1");
      }
    }
    catch (UnsupportedEncodingException ignoreEx)
    {
      tRV = rv; // endodeing didn't work, the original it is
    }

    return(tRV);
  }

} // JspUniversalHttpRequest
