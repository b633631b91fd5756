package oracle.jsp.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jsp.app.JspAppLoader;
import oracle.jsp.provider.JspUniversalHttpRequest;
import oracle.jsp.runtime.JspHttpRequest;

/**
 * This class is just a simple utility class.
 */
public class JspUtil {
  /**
   * Constant holding the default page name (index.jsp).
   */
  public static final String DEFAULT_PAGE = "index.jsp";

  /**
   * Implementations of the Servlet specifications have special attributes to
   * communicate information about the request object of the including JSP/Servlet.
   * <p>
   * The attribute is set when a container includes a page/servlet.
   */
  public static final String INCLUDED_REQUEST_URI   = "javax.servlet.include.request_uri";
  public static final String INCLUDED_CONTEXT_PATH  = "javax.servlet.include.context_path";
  public static final String INCLUDED_SERVLET_PATH  = "javax.servlet.include.servlet_path";
  public static final String INCLUDED_PATH_INFO     = "javax.servlet.include.path_info";
  public static final String INCLUDED_QUERY_STRING  = "javax.servlet.include.query_string";

  // supported request classes
  public static final String REQCLASS_OJSP     = "oracle.jsp.provider.JspUniversalHttpRequest";
  public static final String REQCLASS_JSERVE   = "org.apache.jserv.JServConnection";
  public static final String REQCLASS_JWS      = "com.sun.server.http.HttpServiceRequest";
  public static final String REQCLASS_JSWDK    = "com.sun.web.core.HttpServletRequestFacade";
  public static final String REQCLASS_TOMCAT   = "org.apache.tomcat.core.HttpServletRequestFacade";
  public static final String REQCLASS_OSEJDK   = "oracle.aurora.mts.http.HttpRequestBase";

  /**
   * Resolved lazily in getRequestURI. It stays null when the class cannot be loaded, so the lookup
   * is tried again on every call that reaches it.
   */
  private static Class osereqClass = null;

  /**
   * This method retrieves the request name the application sees.
   * If the request is included, the method has its special behavior.
   * <p>
   * Including in the Servlet specification is done using
   * <code>RequestDispatcher.include(ServletRequest, ServletResponse)</code>.
   * <p>
   * Servlet specifications since version 2.1 have special attributes
   * (as <code>javax.servlet.include.request_uri</code>) to communicate the
   * information about the included page.
   * <p>
   * This method provides the same information, but in way independent from
   * the Servlet server vendor.
   *
   * @param request   HTTP request object
   * @return as the request URI the application sees. If an include
   *         happens, return the included page's name
   */
  public static String getRequestURI(HttpServletRequest request) {
    // The include attribute wins. Without it this is a top-level request, and any query string is
    // cut off.
    String requestURI = (String)((ServletRequest)request).getAttribute(INCLUDED_REQUEST_URI);

    // The version checks below pass a null context, so they only see a value cached by an earlier
    // call with a real context. Until then the version is 0, and the include URI is returned
    // unadjusted.
    if (requestURI == null) {
      requestURI = request.getRequestURI();
      int index = requestURI.indexOf("?");
      if (index != -1)
        requestURI = requestURI.substring(0, index);
    }
    else if (JspVersion.getServletVersion(null) > 1) {
      // The include attribute may not be consistent with the request URI
      // regarding the context path, so it is adjusted here.
      if (JspVersion.getServletVersion(null) >= 3) {
        // Servlet 2.2 and later: prepend the context path.
        Object obj = null;
        // Only one wrapper layer is removed here, whereas servletPathContainsServletName unwraps
        // every layer.
        if (request instanceof JspHttpRequest)
          obj = ((JspHttpRequest)request).getNativeRequest();
        else
          obj = request;
        // For OSE's containers, the native request's URI is an absolute URI with 
        // context path attached to it. So no need to replace anything.
        if (osereqClass == null) {
          // A load failure is ignored and osereqClass stays null, so the context path is then
          // always prepended.
          try {
            osereqClass = Class.forName(REQCLASS_OSEJDK);
          } catch (Throwable e) {}
        }
        if (osereqClass == null || !osereqClass.isInstance(obj))
          requestURI = request.getContextPath() + requestURI;
      }
      else {
        // Servlet 2.1, correct the inconsistency.
        requestURI = normalizeRequestURI(request, requestURI);
      }
    }

    // A URI naming only a directory gets the default page: "/app/docs/" and "/app/docs" both
    // become "/app/docs/index.jsp".
    if (!hasTarget(requestURI))
      return addTarget(requestURI);

    return requestURI;
  }

  /**
   * In some servlet runners (notably JServ), the servlet-path contains
   * the servlet name in some situations, and will only identify the
   * servlet-name in other situations. This method determines whether
   * the servlet path of the (native) request contains the servlet name.
   */
  public static boolean servletPathContainsServletName(HttpServletRequest request) {
    // Unwraps every JspHttpRequest layer so the class test sees the container's own request.
    while (request instanceof JspHttpRequest) {
      request = ((JspHttpRequest)request).getNativeRequest();
    }

    // JServ requests are always taken to carry the servlet name. Elsewhere this is a
    // case-sensitive prefix test of the servlet path against the OJSP servlet name.
    if (request.getClass().getName().equals(REQCLASS_JSERVE)) {
      return true;
    }
    else {
      String path = request.getServletPath();
      return path.regionMatches(false, 0, JspAppLoader.getOJSP_SERVLET_NAME(), 0,
                                JspAppLoader.getOJSP_SERVLET_NAME().length());
    }
  }

  /**
   * The include attribute may hold an absolute path instead of one relative
   * to the context path.
   * <p>
   * The method corrects the inconsistency by stripping the targets of the
   * real request URI and of the servlet path (or the path info) and then
   * comparing them with the previously set request URI.
   *
   * @param requestURI the (in)correct servlet URI
   * @return the correct servlet URI
   */
  private static String normalizeRequestURI(HttpServletRequest request, String requestURI) {
    // Worked example: request URI "/ctx/dir/page.jsp", servlet path "/dir/page.jsp" and include
    // URI "/dir/inc.jsp" strip to "/ctx/dir" and "/dir". The index is 4 and the prefix "/ctx", so
    // the result is "/ctx/dir/inc.jsp".
    String realRequestURI = request.getRequestURI();
    String servletPath = request.getServletPath();
    String targetName = JspUtil.getTarget(requestURI);
    String pathInfo;

    // A servlet path that is just "/" or that names the servlet gives no location, so path info is
    // used instead.
    if ((servletPath != null) && (servletPath.length() > 1) &&
        !servletPathContainsServletName(request)) {
      pathInfo = servletPath;
    }
    else {
      pathInfo = request.getPathInfo();
    }

    // stripTarget throws IllegalArgumentException when ".." climbs above the start of the path.
    realRequestURI = JspUtil.stripTarget(realRequestURI, '/');
    pathInfo = JspUtil.stripTarget(pathInfo, '/');

    int index = realRequestURI.indexOf(pathInfo);

    // neither servlet path nor path info found in the request URI
    if (index == -1)
      return requestURI;
    else if (pathInfo.equals("/")) // no path info, then return it
      return realRequestURI + "/" + targetName;

    // found it at the first position and it matches: return it
    if (index == 0)
      return requestURI;

    // check if the maybe-incorrect result includes the servlet path
    // and returns it
    String contextCombo = realRequestURI.substring(0, index);

    if (!requestURI.startsWith(contextCombo))
      return contextCombo + pathInfo + "/" + targetName;

    return requestURI;
  }

  /**
   * This method retrieves name of the included request's servlet path
   * as if the JSP (the including one) has called the
   * <code>RequestDispatcher.include(ServletRequest, ServletResponse) method</code>
   *
   * @param request   HTTP request object
   * @return in the included request, the servlet path of referenced page
   */
  public static String getServletPath(HttpServletRequest request) {
    // The include attribute is read first, so an included page sees its own servlet path rather
    // than the including page's.
    String servletPath = (String) ((ServletRequest)request).getAttribute(INCLUDED_SERVLET_PATH);

    if (servletPath != null) {
      return servletPath;
    }
    else {
      return request.getServletPath();
    }
  }

  /**
   * This method retrieves name of the included request's path info
   * as if the JSP (the including one) has called the
   * <code>RequestDispatcher.include(ServletRequest, ServletResponse) method</code>
   *
   * @param request   HTTP request object
   * @return in the included request, the path info of referenced page
   */
  public static String getPathInfo(HttpServletRequest request) {
    // Same include-first rule as getServletPath.
    String pathInfo = (String)((ServletRequest)request).getAttribute(INCLUDED_PATH_INFO);

    if (pathInfo != null) {
      return pathInfo;
    }
    else {
      return request.getPathInfo();
    }
  }

  /**
   * This method retrieves name of the included request's query string as
   * if the JSP (the including one) has called the
   * <code>RequestDispatcher.include(ServletRequest, ServletResponse) method</code>
   *
   * @param request   HTTP request object
   * @return in the included request, the query string of referenced page
   */
  public static String getQueryString(HttpServletRequest request) {
    // Same include-first rule as getServletPath.
    String queryString = (String) ((ServletRequest)request).getAttribute(INCLUDED_QUERY_STRING);

    if (queryString != null) {
      return queryString;
    }
    else {
      return request.getQueryString();
    }
  }

  /**
   * This method builds Java fully qualified class name from the URL string.
   * For example, if you pass string "/foo/bar.jsp", then it returns
   * "_foo._bar".
   *
   * @param  url         relative URL path
   * @return Name        of the Java class
   */
  public static String getFullClassNameFromURL(String url) {
    // Worked example: "/Foo/Bar.jsp" gives class "_Bar" and package "_foo", so "_foo._Bar". Only
    // the package part is lowercased.
    url = stripProtocol(url);

    String className   = getClassNameFromURL(url);
    String packageName = stripTarget(url, '/').toLowerCase();

    // A directory of just "/" yields no package, so "/x.jsp" gives plain "_x".
    packageName = packageName.length() <= 1 ? "" :
                  (encodeToJavaIdentifier(packageName.substring(1).replace('/', '.'), '.'));

    if (packageName.length() > 0)
      return packageName + "." + className;

    return className;
  }

  /**
   * This method builds Java class name from the URL string. For example,
   * if you pass string "/foo/bar.jsp", then it returns "_bar".
   *
   * @param   url         relative URL path
   * @return  Name        of the Java class
   */
  public static String getClassNameFromURL(String url) {
    url = getTarget(url);

    // Only the last extension is dropped: "a.b.jsp" encodes "a.b" to "_a_2e_b".
    int targetPos = url.lastIndexOf('.');

    if (targetPos == -1)
      return encodeToJavaIdentifier(url, '\uffff');

    return encodeToJavaIdentifier(url.substring(0, targetPos), '\uffff');
  }

  /**
   * This method builds Java package name from the relative path string.
   * For example, if you pass string "/foo/bar.jsp", then it returns
   * "_foo". Each package segment is encoded to a Java identifier.
   *
   * @param  path    path to convert, which may include a filename (truncated)
   * @param  sep     path separator character used in given path
   * @return PkgName Name of the Java package
   */
  public static String getPackageNameFromRelPath(String path, char sep) {
    // A leading separator is forced so stripTarget always cuts the file name. Thus "bar.jsp"
    // reduces to "/" and an empty package.
    if (path.length() == 0)
      path = String.valueOf(sep);
    else if (path.charAt(0) != sep)
      path = sep + path;

    String pkg = stripTarget(path, sep).toLowerCase();
    return encodeToJavaIdentifier(pkg.length() <= 1 ? "" : pkg.substring(1).replace(sep, '.'), '.');
  }

  /**
   * Return the class name for the specified path.
   */
  public static String getClassNameFromRelPath(String path, char sep) {
    int slashPos = path.lastIndexOf(sep);
    String className;
    
    if (slashPos < 0) {
      className = path;
    }
    else if (slashPos == (path.length() - 1)) {
      // A path ending in the separator names no file, so null is returned.
      return null;
    }
    else {
      className = path.substring(slashPos + 1);
    }
    
    int targetPos = className.lastIndexOf('.');

    if (targetPos >= 0)
      className = className.substring(0, targetPos);

    return JspUtil.encodeToJavaIdentifier(className, '\uffff');
  }

  /**
   * Global switch. When false, every encoding returns its input unchanged, including null.
   */
  public static boolean encodeToJavaFlag = true;
  /**
   * Encodes the given string such that it is suitable for use as part
   * of a Java identifier. Unless the string starts with the separator,
   * a leading '_' is added.
   *
   * This method will encode characters as follows:
   * <UL>
   *   <LI> 'a'-'z' => a-z
   *   <LI> 'A'-'Z' => A-Z
   *   <LI> '0'-'9' => 0-9
   *   <LI> separator => sep, followed by '_' unless it is the last char
   *   <LI> '_' => __
   *   <LI> all other chars (c) => _hex(c)_
   * </UL>
   *
   * @param  name     String to encode
   * @param  pathSep  Path separator character, or '\uffff' for no separator
   * @return String   String encoded to a valid Java identifier
   */
  public static String encodeToJavaIdentifier(String name, char pathSep) {
    if (!encodeToJavaFlag) return name;
    
    if (name == null)
      return null;

    if (name.length() == 0)
      return name;

    StringBuffer buf = new StringBuffer();
    int     len = name.length();
    char    ch;

    // The leading '_' keeps the result from starting with a digit. It is omitted when the name
    // starts with the separator, because the separator's own '_' follows it: "/foo" with '/' gives
    // "/_foo".
    if (name.charAt(0) != pathSep)
      buf.append('_');

    for (int i=0; i < len; i++) {
      ch = name.charAt(i);

      // '_' is doubled so an escape and literal text encode differently. For example, "my-page"
      // becomes "_my_2d_page" and "a_b" becomes "_a__b".
      if ((ch >= 'a') && (ch <= 'z'))
        buf.append(ch);
      else if ((ch >= 'A') && (ch <= 'Z'))
        buf.append(ch);
      else if ((ch >= '0') && (ch <= '9'))
        buf.append(ch);
      else if (ch == pathSep) {
        buf.append(pathSep);
        // No '_' is added after a trailing separator, so "a." with '.' encodes to "_a.".
        if (i != (len-1)){
          buf.append('_');
        }
      }
      else if (ch == '_')
        buf.append("__");
      else
        buf.append("_" + Integer.toHexString((int) ch) + "_");
    }

    return new String(buf);
  }

  public static String encodeToJavaIdentifier(String name) {
    return encodeToJavaIdentifier(name, '\uffff');
  }

  /**
   * This method strips the protocol value from full URL
   *
   * @param   path        relative URL path
   * @return              URL without protocol and hostname
   */
  public static String stripProtocol(String path) {
    // Null or empty means the root "/".
    if (path == null || path.length() == 0)
      return "/";

    int pathLen = path.length();

    if (path.charAt(0) == '/')
      return path;
  
    int urlPart = path.indexOf("/");
    if (urlPart == -1)
      return path;

    if (urlPart < pathLen - 1 && path.charAt(urlPart + 1) == '/')
      urlPart += 1;

    return path.substring(urlPart);
  }

  /**
   * This simple utility method determines whether the given URL
   * string has a target portion (e.g. "/foo.jsp"), not simply
   * just a path portion (e.g. "/foo/").
   *
   * @param   path   URL of interest
   * @return  True if URL contains target portion
   */
  public static boolean hasTarget(String path) {
    int slashPos = path.lastIndexOf("/");
    int dotPos   = path.lastIndexOf(".");

    // The dot must follow the last slash and must not start the string. "/a/b.jsp" has a target;
    // "/a.b/c" and ".jsp" do not.
    if (dotPos > 0 && dotPos > slashPos)
      return true;

    return false;
  }

  /**
   * This method is the inverse of the hasTarget() method.
   * It appends the default page (index.jsp) to the given
   * path portion of a URL string.
   *
   * @param   path        relative URL path without a target
   * @return              URL with target filename
   * @see     hasTarget
   */
  public static String addTarget(String path) {
    // Precondition: path is non-empty, since charAt(-1) throws.
    if (path.charAt(path.length() - 1) == '/') {
      return path + DEFAULT_PAGE;
    }
    else {
      return path + "/" + DEFAULT_PAGE;
    }
  }

  /**
   * This method retrieves the target portion of the given URL
   * (i.e. the filename).
   * <p>
   * For example, if this method is given the URL "/foo/bar.jsp",
   * it returns "bar.jsp".
   * <p>
   * Note that if the parameter URL ends with "/", then
   * the default page "index.jsp" is returned.
   *
   * @param   path        relative URL
   * @return              last element of the given URL path
   * @see     hasTarget
   */
  public static String getTarget(String path) {
    // Examples: "/foo/bar.jsp?x=1" gives "bar.jsp", "/foo/" gives "index.jsp", and "bar.jsp" comes
    // back whole.
    int index = path.indexOf("?");

    // strip query string if present.
    if (index != -1) {
      path = path.substring(0,index);
    }

    int pointer = path.lastIndexOf("/");

    if (pointer < 0) {
      return path;
    }

    if (pointer == path.length() - 1) {
      return DEFAULT_PAGE;
    }

    return path.substring(pointer + 1);
  }

  /**
   * This method strips the target (filename) portion of the given URL
   * and returns the path left over.  For example, if this method is
   * given the URL "/foo/bar.jsp", it returns "/foo".
   *
   * @param   path        relative URL
   * @return              the given URL path without its last element
   */
  public static String stripTarget(String path) {
    return stripTarget(path, '/');
  }

  /**
   * Analog of stripTarget method, that allows to specify a path
   * separator charachter.
   * @param   path        File/path of interest
   * @param   separator   File path separator
   * @return  File/path to the last element of the given path
   */
  public static String stripTarget(String path, char separator) {
    // Dots are resolved first: "/a/./b/../c.jsp" becomes "/a/c.jsp", then "/a". A null result
    // means ".." went above the start.
    String p = handleDotsInPath(path, separator);
    if(p == null) {
      throw new IllegalArgumentException(msgs.getString("invalid_dots"));
    }

    int pos = p.lastIndexOf(separator);

    // Also covers a path without any separator: "bar.jsp" gives the bare separator too.
    if (pos <= 0) {  // if the last occurance of "/" is the first
                     // char of the path, just return "/"
      return String.valueOf(separator);
    }

    return p.substring(0, pos);
  }

  /**
   * Handles dots in path.
   * @param   path        File/path of interest
   * @return  modified File/path, possibly containing '/' at the end or null
   *          if invalid ".." detected
   */
  public static String handleDotsInPath(String path) {
     return handleDotsInPath(path, '/');
  }

  /**
   * Handles dots in path.
   * @param   path        File/path of interest
   * @param   sep         path separator character
   * @return  modified File/path, possibly containing '/' at the end or null
   *     if invalid ".." detected
   */
  public static String handleDotsInPath(String path, char sep) {
    // The query part is kept verbatim and only the part before '?' is normalized. That part must
    // be non-empty, because the loop reads chars[0] unconditionally.
    int queryPos = path.indexOf('?');
    String query, file;
    if (queryPos == -1) {
      file = path;
      query = "";
    }
    else {
      file = path.substring(0, queryPos);
      query = path.substring(queryPos,path.length());
    }
    char[] chars = file.toCharArray();
    StringBuffer sb = new StringBuffer();
    int i = 0;
    // collapse repeated separators
    for (int n = chars.length; i < n; i++) {
      if(chars[i] == sep) {
        if(i > 0 && chars[i-1] == sep) {
          continue;
        }
      }
      sb.append(chars[i]);
    }
    file = new String(sb);
    chars = file.toCharArray();
    i = 0;
    int j = 0;
    int k = file.indexOf(sep, j);
    sb = new StringBuffer();
    // resolve "." and ".." segments
    while (true) {
      // A "." segment is skipped together with its separator. A trailing "." keeps the separator
      // before it, so "/a/." gives "/a/".
      if (chars[i] == '.') {
        if (chars.length == i+1 || chars[i+1] == sep) {
          i += 2;
          if (i > chars.length)
            i = chars.length;
        }
        else if (chars[i+1] == '.' && (chars.length == i+2 || chars[i+2] == sep)) {
          // ".." needs at least two kept characters, so "/../x" returns null. Otherwise everything
          // after the previous separator is removed, or the whole relative prefix: "ab/../c" gives
          // "c".
          if (sb.length() < 2) {
            return null;
          }
          int p = -1;
          for (int lim = sb.length() - 2; lim >= 0; lim--) {
            if (sb.charAt(lim) == sep) {
              p = lim;
              break;
            }
          }
          sb.setLength(p+1);
          i += 3;
          if (i > chars.length)
            i = chars.length;
        }
        else {
          // A name that only starts with a dot, such as ".hidden", is kept like any other segment.
          if (k == -1) {
            break;
          }
          sb.append(chars, i, k + 1 - i);
          i = k + 1;
        }
      }
      else {
        if (k == -1)
            break;
          sb.append(chars, i, k + 1 - i);
          i = k + 1;
        }
        k = file.indexOf(sep, i);
      if (i >= chars.length || k >= chars.length)
        break;
    }
    // The last segment has no trailing separator, so it is copied here.
    if (i < chars.length)
      sb.append(chars, i, chars.length - i);
    sb.append(query);
    return new String(sb);
  }

  /**
   * For the given full path/file, returns a subpath that follows
   * the given application's path as a prefix.  For example, given
   * an app path of "/home/foo" and a dir/file path of
   * "/home/foo/web/index.html", this method returns "web/index.html".
   *
   * @param   file        File/path of interest
   * @param   appPath     Application's root path
   * @return  File/path below application root path
   */
  public static String filePathAfterAppPath(String file, String appPath) throws IOException {
    // Canonical paths resolve links and dots with File.separatorChar, so both sides compare in one
    // form. The file system lookup can throw IOException.
    file = new File(file).getCanonicalPath();
    appPath = new File(appPath).getCanonicalPath();
    return pathAfterAppPath(file, appPath, File.separatorChar);
  }

  /**
   * Cuts only at a separator boundary. App path "/home/foo" turns "/home/foo/web/a.html" into
   * "web/a.html" but leaves "/home/foobar/a.html" whole. A path outside the app path comes back
   * normalized, not relative.
   */
  public static String pathAfterAppPath(String path, String appPath, char separator)
  {
    String  fileStr=path, appStr=appPath;
    int appLen;

    fileStr = handleDotsInPath(fileStr, separator);
    appStr = handleDotsInPath(appStr, separator);

    appLen = (appStr == null) ? 0 : appStr.length();

    if ((appStr != null) && (appLen != 0) && (fileStr != null) && (fileStr.indexOf(appStr) == 0)) {
      if (appStr.charAt(appLen-1) == separator)
        return fileStr.substring(appLen);
      else if ((fileStr.length() > appLen) &&
               (fileStr.charAt(appLen) == separator))
        return fileStr.substring(appLen+1);
      else
        return fileStr;
    }
    else {
      return fileStr;
    }
  }

  /**
   * Replaces the extension portion of this file with the
   * given extension.  If the file does not have an extension,
   * the new extension is simply appended to the path.
   *
   * @param   file           Path/file of interest
   * @param   newExt         New extension for this file
   * @return  Path/file with a new extension
   */
  public static String replaceTargetExtension(String file, String newExt) {
    // ("Foo.jsp", "java") and ("Foo.jsp", ".java") both give "Foo.java". newExt must be non-empty,
    // and the last dot in the whole string counts.
    int dotPos;

    dotPos = file.lastIndexOf(".");

    if (dotPos == -1) {
      if (newExt.charAt(0) == '.') {
        return file + newExt;
      }
      else {
        return file + "." + newExt;
      }
    }

    if (newExt.charAt(0) == '.') {
      return file.substring(0, dotPos) + newExt;
    }
    else {
      return file.substring(0, dotPos + 1) + newExt;
    }
  }

  /**
   * For the given URL page request, this method returns the page's
   * application root path (within the host).  A servlet name contained
   * in the servlet path is omitted in the path returned.
   *
   * @param   request     HTTP request object
   * @return  Path (URL) to root of the page's application
   */
  public static String request2AppPath(HttpServletRequest request) throws ServletException {
    // Worked example: servlet path "/dir" and path info "/page.jsp" combine to "/dir/page.jsp",
    // returned as "/dir/". The result always ends with "/".
    String path = null, servletPath = null;

    servletPath = getServletPath(request);
    path = getPathInfo(request);
    if (servletPath == null && path == null)
      throw new ServletException(msgs.getString("no_app_path"));

    // use the servlet path only if it does not just name the servlet
    if ((servletPath != null) && (servletPath.length() > 1) &&
        !servletPathContainsServletName(request)) {
      if ((path != null) && (path.length() > 1))
        path = servletPath + path;
      else
        path = servletPath;
    }

    int slashPos = path.lastIndexOf("/");

    if (slashPos == -1) {
      throw new ServletException(msgs.getString("no_app_path"));
    }

    if (slashPos != (path.length() - 1)) {
      path = path.substring(0, slashPos + 1);
    }

    return path;
  }

  /**
   * flush is needed because PrintWriter buffers; without it the byte stream may still be empty.
   * Bytes are decoded with the platform default charset.
   */
  public static String getStackTraceStr(Throwable e) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter pw = new PrintWriter(baos);
    e.printStackTrace(pw);
    pw.flush();
    return baos.toString();
  }

  /**
   * Only a "send_error" init parameter equal to "true", in any case, turns this on. An absent
   * parameter or any other value means false.
   */
  public static boolean needToSendError(ServletConfig sc) {
    String sendErrorStr = sc.getInitParameter("send_error");
    boolean sendError = false;

    if (sendErrorStr != null)
      sendError = (Boolean.valueOf(sendErrorStr)).booleanValue();

    return sendError;
  }

  /**
   * Null elements are replaced in the caller's own array. With a null array the key is returned
   * unformatted, so placeholders and doubled quotes stay as written.
   */
  public static String format(String key, Object[] arguments) {
    // null arguments are shown as "null"
    if (arguments == null)
      return key;

    int i, len = arguments.length;
    for (i = 0; i < len; i++)
      if (arguments[i] == null)
        arguments[i] = "null";

    return MessageFormat.format(key, arguments);
  }

  private static final String MESSAGE_FILE = "oracle.jsp.util.LocalStrings";
  /**
   * Loaded once at class initialization for the default locale. A missing bundle makes loading
   * JspUtil itself fail.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);

  /**
   * Method for setting default content-type in the
   * response object. This method checks if its called
   * in the context of a request processing for the
   * original URL or an included URL and only set the
   * content-type on the former.
   *
   * @param request
   * @param response
   */
  public static void setDefaultContentType(HttpServletRequest request,
                                           HttpServletResponse response) {
    String tmp = null;

    // Only an outermost request gets the content type set; an included page leaves the including
    // page's type alone.
    if (request instanceof JspHttpRequest) {
      tmp = (String)(((JspHttpRequest)request).getAttribute(INCLUDED_REQUEST_URI));
    }
    else {
      // An exception from the attribute lookup counts as not included.
      try {
        tmp = (String)((ServletRequest)request).getAttribute(INCLUDED_REQUEST_URI);
      }
      catch (Exception e) {
        tmp = null;
      }
    }

    if (tmp == null) {
      response.setContentType("text/html;charset=ISO-8859-1");
    }
  }

  /**
   * Retrieves the context path of the request. This method delegates to
   * HttpServletRequest.getContextPath(). If that fails, the context path
   * of a JspUniversalHttpRequest is used; otherwise "" is returned.
   *
   * @param request HTTP request.
   * @return String Servlet context path.
   */
   public static String getContextPath(HttpServletRequest request) {
     // Catching Throwable also covers linkage errors raised when an older Servlet API lacks
     // getContextPath.
     try {
       return request.getContextPath();
     }
     catch (Throwable th) { // older Servlet APIs cannot provide it
       if (request instanceof JspUniversalHttpRequest)
         return ((JspUniversalHttpRequest)request).getContextPath();
     }
     return ""; // return safe value
   }
}
