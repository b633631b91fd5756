package oracle.jsp.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.runtime.httpclient.InternalHttpClient;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * Implementation of the JSP PageContext interface. 
 * The PageContext is used
 * to hold all of a page's state. Properties are grouped together for easier
 * viewing. 
 */
public class OraclePageContext extends PageContext
{

  public static final String JSP_VERSION = "1.1.2.3.0";

  static private final String MSG_FILE="oracle.jsp.runtime.LocalStrings";
  /**
   * Loaded when the class initializes; if the bundle is missing, the class fails to load.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  // Keys for the servlet context attributes hashtable
  public static final String JSP_GLOBALS = "oracle.jsp.jspGlobals";
  public static final String JSP_SESSION_MANAGER = "oracle.jsp.jspSessionMgr";
  public static final String JSP_APPLICATION_PATH = "oracle.jsp.jspApplicationPath";
  public static final String JSP_FULL_APPLICATION_PATH = "oracle.jsp.jspFullApplicationPath";
  public static final String JSP_APPONEND_NOTIFIED = "oracle.jsp.appOnEndNotified";
  public static final String JSP_APPRELEASE_NOTIFIED = "oracle.jsp.appReleaseNotified";
  public static final String JSP_VERSION_NUMBER = "oracle.jsp.versionNumber";
  public static final String JSP_REQUEST_REFCOUNT = "oracle.jsp.requestRefCount";

  public static final String JSP_APPLICATION_CLASSES = "/WEB-INF/classes";
  public static final String JSP_APPLICATION_LIBRARIES = "/WEB-INF/lib";

  // Key for retrieving the current application and session from the request attributes
  public static final String JSP_APPLICATION = "oracle.jsp.JspApplication";
  public static final String JSP_SESSION = "oracle.jsp.JspSession";
  public static final String JSP_REQUEST = "oracle.jsp.JspRequest";

  // Supported extensions
  public static final String JSPSQLJ_EXTENSION = ".sqljsp";
  public static final String SQLJ_EXTENSION = ".sqlj";
  public static final String JSP_EXTENSION = ".jsp";
  public static final String [] STATIC_EXTENSION = { ".html", ".htm", ".txt" };
  // Default encoding for jsp pages.
  public static final String JSP_DEFAULT_ENCODING = "ISO-8859-1";
  // Default encoding parameter for servlet config
  public static final String JSP_DEFAULT_ENCODING_PARAMETER = "ojsp_defaultEncoding";
  // Parameter name for translating parameters.
  public static final String JSP_TRANSLATE_PARAMS = "translate_params";

  // Key for the JSP servlet
  public static final String JSP_SERVLET = "oracle.jsp.JspServlet";

  /**
   * Current hashtable of attributes.
   */
  private Hashtable attributes;
  /**
   * Current servlet's HttpServletRequest.
   */
  private HttpServletRequest request;
  /**
   * Current servlet's response.
   */
  private ServletResponse  response;
  /**
   * Current session.
   */
  private HttpSession   session;
  /**
   * Current servlet context.
   */
  private ServletContext   application;
  /**
   * JspWriter object.
   */
  private JspWriter out;
  /**
   * Current servlet instance.
   */
  private Servlet servlet;
  /**
   * Error page to invoke on an exception.
   */
  private String errorPageURL;
  /**
   * Does the page automatically flush output?
   */
  private boolean autoFlush;
  /**
   * Buffer size.
   */
  private int bufferSize = -1;
  /**
   * Does the page request a session?
   */
  private boolean needsSession;

  // Cached path to the page for relative translations.
  private String pagePath;

  // Writer stack for handling nested body content.
  private Stack writerStack = new Stack();

  /**
   * Creates a page context for the given application, request, response
   * and session.
   *
   * @param application the servlet's current ServletContext
   * @param request the servlet's current HttpServletRequest
   * @param response the servlet's current HttpServletResponse
   * @param session the servlet's current HttpSession
   */
  public OraclePageContext(ServletContext application, HttpServletRequest request,
      HttpServletResponse response, HttpSession session)
  {

    // initialize variables
    this.needsSession = (session != null);
    // This constructor path never sets bufferSize or autoFlush, so its writer is built with -1 and
    // false.
    this.session = session;
    this.application = application;
    this.request = request;
    this.response = response;
    // Created before the puts below and before createOut, which stores the writer in this map.
    this.attributes = new Hashtable();

    // set up the initial attributes
    attributes.put(PageContext.PAGECONTEXT, this);
    attributes.put(PageContext.APPLICATION, application);
    // A null request, response or session is left out of the map, so page lookups for those keys
    // return null.
    if (request != null)
      attributes.put(PageContext.REQUEST, request);
    if (response != null)
      attributes.put(PageContext.RESPONSE, response);
    if (session != null)
      attributes.put(PageContext.SESSION, session);

    // create the JspWriter
    createOut (response);
  }

  /**
  * Creates an empty page context; initialize() sets it up.
  */
  public OraclePageContext ()
  {
    super();    
  }

  /**
   * Searches the page, request, session (if the page uses one) and
   * application scopes, in that order, for the attribute with the given name.
   *
   * @param name name of the attribute
   * @returns the value of the attribute with the given name, or null if no 
   *          such attribute exists
   */
  public Object findAttribute(String name)
  {
    Object result;

    // First look in the default scope
    if ((result = getAttribute(name)) != null)
      return result;

    // Then look in the request scope
    if ((result = getAttribute(name, PageContext.REQUEST_SCOPE)) != null)
      return result;

    // Then look in the session scope
    if (needsSession)
      result = getAttribute(name, PageContext.SESSION_SCOPE);
    // When the page needs no session, result still holds the null from the request lookup, so this
    // check falls through to the application scope.
    if (result != null)
      return result;

    // Then look in the application scope
    result = getAttribute(name, PageContext.APPLICATION_SCOPE);
    return result;
  }

  /**
   * Is used to implement the jsp:forward tag. Forwards the current request to
   * a new URL. A path starting with '/' is relative to the application,
   * any other path is relative to the current page.
   *
   * @param path URL of the new page to which the current request will
   *        be forwarded
   * @exception ServletException in case some servlet has generated an exception
   * @exception IOException because the interface doesn't let us throw
   *            ServletException without throwing IOException
   */
  public void forward(String path) throws ServletException, IOException
  {
    // In Servlet 1.0 mode forwarding needs both the context and the request wrappers; any other
    // pair fails with forward_failed.
    if (JspVersion.getServletVersion(application) == 1){
      if (application instanceof JspServletContext && request instanceof JspHttpRequest)
      {
      JspServletContext jspApp = (JspServletContext) application;
      // An empty path makes charAt throw before any dispatch takes place.
      if (path.charAt(0) != '/') {
        path = page2AppPath20(path);
      }
      path = JspUtil.handleDotsInPath(path, '/');
      // forward the current request
      RequestDispatcher rd = jspApp.getRequestDispatcher(path);
      
      if (rd == null)
        throw new ServletException (MessageFormat.format(
                                      msgs.getString(
                                      "bad_forward_url"), path));
      else
        rd.forward(request, response);
      }
      else {
        throw new ServletException(MessageFormat.format(
                                      msgs.getString("forward_failed"),path));
      }
    }
    else {
      if (path.charAt(0) != '/')
        path = page2AppPath(path);
      path = JspUtil.handleDotsInPath(path, '/');
      // forward the current request
      RequestDispatcher rd = application.getRequestDispatcher(path);
      // The dispatcher receives the unwrapped request, so the target sees the container's own
      // request object.
      HttpServletRequest first = request;
      if(request instanceof JspHttpRequest){
          // we had to wrap the original request, need to fetch it now.
          first = ((JspHttpRequest)request).getNativeRequest();
      }
      // The requestRedirected flag is set only after a successful forward; a null dispatcher
      // throws before the flag is set.
      if (rd == null)
        throw new ServletException (MessageFormat.format(
                                      msgs.getString(
                                      "bad_forward_mime"), path));
      else 
        rd.forward(first, response);

    }
    // Let the world now that the request has been forwarded
    setAttribute("oracle.jsp.requestRedirected", "true", PageContext.REQUEST_SCOPE);
  }

  /**
   * Returns the object associated with the name in the default scope.
   *
   * @param name the name of the attribute
   * @returns the object associated with the given name in the page scope
   */
  public Object getAttribute(String name)
  {
    if (attributes != null)
      return attributes.get(name);
    return null;
  }

  /**
   * Returns the object associated with the name in the specified scope.
   *
   * @param name the name of the attribute
   * @param scope the scope to retrieve the object out of (can be PAGE_SCOPE,
   *        REQUEST_SCOPE, SESSION_SCOPE or APPLICATION_SCOPE)
   * @returns the object associated with the given name in the given scope
   */
  public Object getAttribute(String name, int scope)
  {
    // Check in the page scope
    if (scope == PageContext.PAGE_SCOPE)
      return getAttribute(name);

    // Check in request scope
    else if (scope == PageContext.REQUEST_SCOPE && request != null)
    {
      return request.getAttribute(name);
    }

    // Check in session scope  
    else if (scope == PageContext.SESSION_SCOPE && needsSession && 
             session != null)
    {
      // Session values are visible only to pages that declared they need a session, even when a
      // session object is set.
      return session.getValue(name);
    }
    // Check in application scope
    else if (scope == PageContext.APPLICATION_SCOPE && application != null)
    {
      return application.getAttribute(name);
    }

    // Null for an unknown scope or when the object for that scope is absent.
    return null;
  }

  /**
   * Returns an enumeration of names in the current scope.
   *
   * @param scope scope to enumerate the attribute names of
   * @returns an enumeration of names in the given scope
   */
  public Enumeration getAttributeNamesInScope(int scope)
  {
    // For the request and application scopes we differentiate between
    // the Servlet 1.0 and later cases.
    if (scope == PageContext.PAGE_SCOPE  && attributes != null)
      return attributes.keys();
    else if (scope == PageContext.REQUEST_SCOPE && request != null)
      if (JspVersion.getServletVersion(application) == 1)
        return ((JspHttpRequest)request).getAttributeNames();
        else
        return request.getAttributeNames();
    else if (scope == PageContext.SESSION_SCOPE && needsSession && 
             session != null)
    {
      // Session names come as an array and are copied into a Vector so they can be returned as an
      // Enumeration.
      String [] attNames = session.getValueNames();
      Vector v = new Vector();
      for (int i = 0; i < attNames.length; i++)
        v.addElement(attNames[i]);
      return v.elements();
    }
    else if (scope == PageContext.APPLICATION_SCOPE && application != null)
     if (JspVersion.getServletVersion(application) == 1)
        return ((JspServletContext)application).getAttributeNames();
     else return application.getAttributeNames();

    // Null for an unknown scope, or when the object for that scope is absent or the session is not
    // used.
    return null;
  }

  /*
   * Returns the scope where the attribute with given name can be found,
   * or 0 if it isn't found in any scope.
   */
  public int getAttributesScope(String name)
  {
    Object result = null;
    int scope = 0;

    if ((result = getAttribute(name)) != null)
      return PageContext.PAGE_SCOPE;

    // Then look in the request scope
    if ((result = getAttribute(name, PageContext.REQUEST_SCOPE)) != null)
      return PageContext.REQUEST_SCOPE;

    // Then look in the session scope
    if (needsSession)
      result = getAttribute(name, PageContext.SESSION_SCOPE);
    // As in findAttribute, result is still null here when the session was skipped, so the search
    // goes on to the application scope.
    if (result != null)
      return PageContext.SESSION_SCOPE;

    // Then look in the application scope
    if (getAttribute(name, PageContext.APPLICATION_SCOPE) != null)
      return PageContext.APPLICATION_SCOPE;
    // Still 0 here, meaning the name was found in no scope; removeAttribute(String) relies on that
    // value.
    return scope;
  }

  /**
   * Returns the current exception.
   *
   * @returns the exception causing the current error, or null if no such
   *          exception occured.
   */
  public Exception getException()
  {
    // A request attribute under this key that is not an Exception makes the cast fail, and null is
    // returned instead.
    try
    {
        // The exception is stored as a request attribute
        return (Exception)getAttribute(EXCEPTION, REQUEST_SCOPE);
    } 
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Returns the current JspWriter.
   *
   * @returns this servlet's current JspWriter
   */
  public JspWriter getOut()
  {
    return out;
  }

  /**
   * Returns the current servlet instance.
   *
   * @returns the current servlet
   */
  public Object getPage()
  {
    return servlet;
  }

  /**
   * Returns the current servlet request. In our implementation this is
   * always HttpServletRequest.
   *
   * @returns HttpServletRequest for the current servlet
   */
  public ServletRequest getRequest()
  {
    return request;
  }

  /**
   * Returns the current servlet response.
   *
   * @returns the current ServletResponse
   */
  public ServletResponse getResponse()
  {
    return response;
  }

  /**
   * Returns the current servlet config.
   *
   * @returns the current ServletConfig object
   */
  public ServletConfig getServletConfig()
  {
    // Null on the constructor path and after release, where no servlet is set.
    if (servlet == null) return null;
    return servlet.getServletConfig();
  }

  /**
   * Returns the current servlet context.
   *
   * @returns this PageContext's ServletContext
   */
  public ServletContext getServletContext()
  {
    return application;
  }

  /**
   * Returns the current session.
   *
   * @returns the current session that this context has
   */
  public HttpSession getSession()
  {
    return session;
  }

  /**
   * Associates a session with this PageContext.
   *
   */
  public void setSession(HttpSession session)
  {
    // Only the field changes. The SESSION page attribute and needsSession stay as they were, so
    // session-scope lookups still depend on needsSession.
    this.session = session;
  }

  /**
   * Handles the exception thrown while processing the current request.<br>
   * The exception is stored in the request scope. If an error page was
   * registered with the current PageContext, the request is forwarded to it.
   * Otherwise the exception is logged to the servlet context, the error code
   * in the response is set to 500 (Internal Server Error) and the exception
   * is reported to the client.
   * 
   * @param e exception causing the error
   * @exception ServletException in case of any problems in opening the
   *            error page
   * @exception IOException in case of lower level errors
   */
  public void handlePageException (Exception e)
        throws ServletException, IOException
  {
    // Store the exception into the attributes list
    setAttribute(PageContext.EXCEPTION, e, PageContext.REQUEST_SCOPE);

    // Do we have an error page?
    if (errorPageURL != null && errorPageURL.length() > 0)
    {
      // Hand over the error page
      forward(errorPageURL);
    }

    // No error page available...
    else
    {
      // The context and the response may both be null on the constructor path or after release, so
      // each step is skipped when its object is absent.
      if (application != null)
      {
        // Log the error
        application.log(e, e.getMessage());
      }

      if (response != null)
      {
        // Set the response code to signal error
        ((HttpServletResponse) response).setStatus(
        HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

        // report the exception to the client
        reportException(e);
      }
    }
  }

  /**
   * Reports an exception thrown by a JSP servlet.

   * @param e exception thrown by the servlet
   */
  private void reportException(Throwable e)
  {
    PrintWriter out;

    // With no report writer there is nowhere to write, so the report is dropped without an error.
    try
    {
      out = OracleJspWriter.acquireHTMLReportWriter(response);
    } 
    catch (Exception intex)
    {
      // No report writer available
      return;
    }

    // write the start HTML tag etc
    out.println("<HTML><BODY>");
    out.println("<P> <H2  ALIGN=CENTER>JSP Error</H2> <HR  ALIGN=CENTER> <P>");
    out.println("<BR><H3>" +
      msgs.getString("exception_hdr") +
      "</H3><PRE>");

    // Are we in JSP debug mode
    boolean debug_mode = false;

    // Check if the user has specified the debug mode
    ServletConfig config = getServletConfig();
    String debug_mode_param = (config != null) ? config.getInitParameter("debug_mode") : null;
    // Debug mode is off unless the init parameter is set. Boolean.valueOf treats anything other
    // than "true", in any case, as false.
    if(debug_mode_param != null)
      debug_mode= Boolean.valueOf(debug_mode_param).booleanValue();

    if(debug_mode)
    {
      // We are in JSP debug mode print the full stack dump
      StringWriter trace = new StringWriter();
      PrintWriter traceWriter = new PrintWriter(trace);
      e.printStackTrace(traceWriter);
      traceWriter.flush();
      // The trace is written inside PRE in an HTML page, so its special characters are escaped.
      out.print(escapeHtml(trace.toString()));
    }
    else
    {
      // Instead of printing out the whole stack dump print the toString and log the stack dump
      out.println(escapeHtml(String.valueOf(e)));
      // Outside debug mode the client sees only the exception text, and the full stack goes to the
      // application log.
      application.log(JspUtil.getStackTraceStr(e));
    }
    out.println("</PRE>");
    out.println("<P><P><HR ALIGN=CENTER");
    out.println("</HTML></BODY>");
    // Closing the writer ends the response after the report.
    out.close();
  }

  /**
   * Encodes the HTML special characters of the given text.
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
      return null;
    // Sized to the input and grown as needed; for example "a<b" becomes "a&lt;b". A null input
    // gives null back.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Is used to implement the jsp:include tag. Processes the content
   * of the given file as if it appeared here in the JSP page.
   *
   * @param page URL of the file to process.
   * @exception ServletException in case some servlet has generated an exception
   * @exception IOException because the interface doesn't let us throw
   *            ServletException without throwing IOException
   */
  public void include(String page) throws ServletException, IOException
  {
    // Servlet 1.0 mode needs the JSP context and request wrappers.
    if (JspVersion.getServletVersion(application) == 1){
      // Servlet 1.0 includes need the context and request wrappers, as forward does.
      if (!(application instanceof JspServletContext &&
      request instanceof JspHttpRequest))
         throw new ServletException(MessageFormat.format(
                                       msgs.getString("include_failed"),page));
       JspServletContext jspApp = (JspServletContext) application;
       // include the specified page
       if (page.charAt(0) != '/') {
         page = page2AppPath20(page);
       }
       page = JspUtil.handleDotsInPath(page, '/');
       RequestDispatcher rd = jspApp.getRequestDispatcher(page);

       if (rd == null)
         throw new ServletException (MessageFormat.format(
                                       msgs.getString(
                                       "bad_include_url"), page));
       else{

          // if there is a body content print to the current writer, else
          // we can just pass control through.
          if(writerStack.isEmpty()){
            rd.include(this.request,this.response);
            return;
          }
          // buffer the included output
          BodyResponse sr;
          // Reached only when a body has been pushed. The included output is buffered and then
          // printed into the current BodyContent instead of going straight to the response.
          sr = new BodyResponse (1,
                                    (HttpServletResponse)this.response);
          rd.include(this.request,sr);
          char[] content = sr.getCharBuffer();
          // An empty buffer prints the literal text "null" into the body.
          if(content==null) {
            out.print("null");
          }
          else {
            out.print(content);
          }
       }



    }
    else {
      if (page.charAt(0) != '/')
        page = page2AppPath(page);
      page = JspUtil.handleDotsInPath(page, '/');
      RequestDispatcher rd = application.getRequestDispatcher(page);
      HttpServletRequest first = request;
      if(request instanceof JspHttpRequest){
       // we had to wrap the original request, need to fetch it now.
       first = ((JspHttpRequest)request).getNativeRequest();
      }
       if (rd == null)
         throw new ServletException (MessageFormat.format(
                                       msgs.getString(
                                       "bad_include_mime"), page));
      // if there is a body content print to the current writer, else
      // we can just pass control through.
      if(writerStack.isEmpty()){
         rd.include(first,this.response);
         return;
      }
      // With a pushed body, the page is fetched through an internal client and its text is copied
      // into the current writer; the dispatcher is then used only for the null check above.
      InternalHttpClient client = new InternalHttpClient();
      String result = client.invoke(page,null,true,first,(HttpServletResponse) this.response);
      out.print(result);
    }
  }

  /**
   * Initializes the object for the current request.
   *
   * @param servlet the servlet to which this PageContext pertains
   * @param request the current ServletRequest
   * @param response the current ServletResponse
   * @param errorPageURL error page for this page (null if no such page)
   * @param needsSession does this page use a session
   * @param bufferSize the size of the JspWriter buffer
   * @param autoFlush if true, JspWriter is flushed automatically when the
   *                  buffer size is exceeded
   * @exception IOException in case ServletResponse can't provide a Writer
   * @exception IllegalStateException
   * @exception IllegalArgumentException
   */

  public void initialize (Servlet servlet, ServletRequest request,
                       ServletResponse response, String errorPageURL,
                       boolean needsSession, int bufferSize, boolean autoFlush)
         throws IOException, IllegalStateException, IllegalArgumentException
  {
    // Delete all existing references
    this.attributes = new Hashtable();
    // Registered before createOut, which adds the OUT entry to this same map.
    this.attributes.put(PageContext.PAGECONTEXT, this);

    // Save the servlet instance variable
    this.servlet = servlet;

    // Save the standard servlet instance variables
    this.request = (HttpServletRequest) request;
    // bufferSize and autoFlush must be stored before createOut runs, because the writer is built
    // from these fields.
    this.response = response;
    this.errorPageURL = errorPageURL;
    this.needsSession = needsSession;
    this.bufferSize = bufferSize;
    this.autoFlush = autoFlush;

    // Cache the other servlet instance variables
    ServletConfig sc = servlet.getServletConfig();
    attributes.put(PageContext.CONFIG, sc);
    attributes.put(PageContext.PAGE, servlet);
    attributes.put(PageContext.REQUEST, this.request);
    attributes.put(PageContext.RESPONSE, response);

    // Must be set before any request-scope setAttribute, since setAttribute picks the Servlet 1.0
    // path from the application's servlet version.
    application = sc.getServletContext();
    attributes.put(PageContext.APPLICATION, application);

    // A fresh writer for every initialize; any writers left on the body stack from earlier use are
    // not reset here.
    createOut (response);

    // Cache the default scope (page)
    this.setAttribute(PageContext.PAGECONTEXT, this, PageContext.REQUEST_SCOPE);

    // getSession(true) creates a session when none exists. Pages that don't need one get a null
    // session, and session-scope lookups return null for them.
    if (this.needsSession)
    {
        // Set up the session variable
        session = this.request.getSession(true);
        attributes.put(PageContext.SESSION, session);
    } else
      session = null;

    // Cache the request number
    if (request != null)
        this.incrementRequestRefCount();
  }

  /**
   * Creates the JspWriter for the given response.
   *
   * @param response the current response, or null
   */
  private void createOut (ServletResponse response)
  {
    // After this method out is never null: a missing response, or a failure while building the
    // writer, falls back to a writer built with a null response.
    this.out = null;
    if (response != null)
      try {
        this.out = new OracleJspWriter(response, bufferSize, autoFlush);
      } catch (Exception e) {
        this.out = null;
      }
    if (this.out == null)
      this.out = new OracleJspWriter(null, bufferSize, autoFlush);
    // The attributes map must already exist, so the constructor and initialize both create it
    // before calling this.
    attributes.put(PageContext.OUT, out);
  }

  /**
   * Releases the state set up by initialize(). Must be called as the last
   * operation on the current PageContext.
   */
  public void release()
  {
    // Check whether this page doesn't want closure notification
    if (getAttribute("oracle.jsp.pageDontNotify", PAGE_SCOPE) == null)
    {
      // Mark the page as stale
      notifyPageRelease();

      // Mark the request as stale
      if (request != null && (decrementRequestRefCount() <= 0))
        notifyRequestRelease();
    } else
    {
      // Going to notify next time, so remove the attribute for now
      removeAttribute("oracle.jsp.pageDontNotify", PAGE_SCOPE);
    }

    // Remove the default scope
    this.removeAttribute(PageContext.PAGECONTEXT, PageContext.REQUEST_SCOPE);

    // Delete all references
    needsSession = false;
    // Cleared only after the notifications above, which read servlet, attributes, request and
    // application.
    attributes = null;
    request = null;
    response = null;
    session = null;
    application = null;
    out = null;
    servlet = null;
    errorPageURL = null;
    autoFlush = false;
    bufferSize = 0;
  }

  /**
   * Removes the object associated with a given name. The object is removed from
   * the scope in which it was defined.
   *
   * @param name name of the attribute to remove
   */
  public void removeAttribute (String name)
  {
    // Only the first scope holding the name is touched, in the order page, request, session,
    // application. A name first found in request scope is left in place, because the two-argument
    // form removes nothing there.
    int scope = getAttributesScope(name);

    if (scope != 0)
      removeAttribute(name, scope);
  }


  /**
   * Removes the object associated with a given name. The object is 
   * removed from
   * the scope given. It doesn't remove an attribute in other scope, if the
   * given scope doesn't have an attribute with the given name.
   *
   * @param name name of the attribute to be removed
   * @param scope scope of the attribute association to the given name
   */
  public void removeAttribute (String name, int scope)
  {
    // For the application scope we differentiate between the Servlet 1.0
    // and later cases.

    if (scope == PageContext.PAGE_SCOPE  && attributes != null)
      attributes.remove(name);
    else if (scope == PageContext.REQUEST_SCOPE && request != null)
    {
        // Request attributes are not removed here
    }


    else if (scope == PageContext.SESSION_SCOPE && session != null)

        session.removeValue(name);

    else if (scope == PageContext.APPLICATION_SCOPE && application != null)

        if (JspVersion.getServletVersion(application) == 1)
        ((JspServletContext)application).removeAttribute(name);
        else application.removeAttribute(name);

  }

  /**
   * Stores the given object under the given name, in the default (page)
   * scope.
   *
   * @param name name of the object
   * @param attribute object to store
   */
  public void setAttribute(String name, Object attribute)
  {
    // Setting the session scope does not check needsSession, unlike reading it.
    setAttribute(name, attribute, PageContext.PAGE_SCOPE);
  }

  /**
   * Stores the given object under the given name, in the specified scope.
   * Unknown scopes are ignored.
   *
   * @param name name of the object
   * @param attribute object to be stored
   * @param scope scope of the given association
   */
  public void setAttribute (String name, Object attribute, int scope)
  {
    // For the request and application scopes we differentiate between
    // the Servlet 1.0 and later cases.

    if (scope == PageContext.PAGE_SCOPE && attributes != null)
      attributes.put(name, attribute);
    else if (scope == PageContext.REQUEST_SCOPE && request != null)
         if (JspVersion.getServletVersion(application) == 1)
    ((JspHttpRequest)request).setAttribute(name, attribute);
         else request.setAttribute(name, attribute);
    else if (scope == PageContext.SESSION_SCOPE && session != null)
    session.putValue(name, attribute);
    else if (scope == PageContext.APPLICATION_SCOPE && application != null)
         if (JspVersion.getServletVersion(application) == 1)
    ((JspServletContext)application).setAttribute(name, attribute);
         else application.setAttribute(name, attribute);
  }

  /**
   * Utility method; turns a path relative to the current page into the
   * corresponding application relative path.
   *
   * @param relative_path path relative to the current page
   * @return the application relative path
   */
  private String page2AppPath(String relative_path) throws ServletException
  {
    // Is the page path already known
    if (pagePath == null)
    {
      // Get the application relative path
      pagePath = JspUtil.request2AppPath(request);
    }

    // Create a new path relative to the page
    return pagePath + relative_path;
  }

  private String page2AppPath20(String relative_path) throws ServletException
  {
    // Is the page path already known
  if (pagePath == null)
  {
    // Path info is preferred; the servlet path is used only when path info is null.
    String path = JspUtil.getPathInfo(request);
    if (path == null) {
      path = JspUtil.getServletPath(request);
    }
    int i;
    if (path == null)
      throw new ServletException(
                    msgs.getString("no_page_path"));
    // cut off at the last '/'
    i = path.lastIndexOf("/");
    // A page path with no '/' at all gives no directory to resolve against, so it fails like a
    // missing path.
    if (i == -1)
       throw new ServletException(
                     msgs.getString("no_page_path"));
    // Keep everything up to and including the last '/', so "/dir/page.jsp" becomes "/dir/" and a
    // relative "x.jsp" then resolves to "/dir/x.jsp". A path that already ends in '/' is kept
    // whole.
    if (i != path.length()-1)
      path = path.substring(0, i+1); // 1 for the '/'
    // Cached on this object after the first call; later relative paths reuse it without reading
    // the request again.
    pagePath = path;
  }

  // Create a new path relative to the page
  return pagePath + relative_path;
}

  /**
   * Increment the number of Request with which this page is associated.
   */
  private void incrementRequestRefCount()
  {
    // Retrieve the request number from the current request

    Integer iRequestNumber = (Integer)((ServletRequest) request).
                                     getAttribute(JSP_REQUEST_REFCOUNT);
    // The first page on a request stores 1, and each further page on the same request adds one.
    int nRequestNumber = (iRequestNumber != null)?
                       iRequestNumber.intValue() + 1 :
                       1;

    // Store the request number with the request scopes
    if (request instanceof JspHttpRequest)
        ((JspHttpRequest) request).setAttribute(JSP_REQUEST_REFCOUNT,
                                        new Integer(nRequestNumber));
    else request.setAttribute(JSP_REQUEST_REFCOUNT,
                                        new Integer(nRequestNumber));
  }

  /**
   * Decrement the number of Request with which this page is associated.
   * @return the current number of requests associated with this page
   */
  private int decrementRequestRefCount()
  {
    int nRequestNumber = 0;

    // Retrieve the request number from the current request
    Integer iRequestNumber = (Integer)((ServletRequest) request).
                                     getAttribute(JSP_REQUEST_REFCOUNT);
    
    // With no count stored, 0 is returned, so release still notifies the request listeners.
    if (iRequestNumber != null)
    {
      // Each initialize with a request adds one and each release takes one away, and request
      // listeners are told only when the count drops to 0 or below. Two contexts initialized on
      // the same request go 1, 2, then 1 on the first release (no notice) and 0 on the second
      // (notice).
      nRequestNumber = iRequestNumber.intValue() - 1;

      // Store the request number with the request scopes
      if (request instanceof JspHttpRequest)
        ((JspHttpRequest) request).setAttribute(JSP_REQUEST_REFCOUNT,
                                      new Integer(nRequestNumber));
      else request.setAttribute(JSP_REQUEST_REFCOUNT,
                                      new Integer(nRequestNumber));
    }

    return nRequestNumber;
  }

  /**
   * Notify the objects in the request attributes that they are being
   * released.
   */
  private void notifyRequestRelease()
  {
    Object oAttribute;
    String name;

    // Check if there's a request to notify
    if (request == null) return;

    // Walk through all the attributes of the request
    Enumeration enumr;
    // When the request is wrapped, names are listed through the wrapper.
    if (request instanceof JspHttpRequest)
      enumr = ((JspHttpRequest) request).getAttributeNames();
    else enumr = request.getAttributeNames();
    while (enumr.hasMoreElements())
    {
      // Get the attribute name
      name = (String) enumr.nextElement();
      // Each value is read again by name, and only JspScopeListener values receive the event.
      oAttribute = ((ServletRequest) request).getAttribute(name);

      // Dispatch the event
      if (oAttribute != null &&
          oAttribute instanceof JspScopeListener)
      {
        ((JspScopeListener) oAttribute).
          outOfScope(new JspScopeEvent(this.application, this.request,
                                       name, PageContext.REQUEST_SCOPE));
      }
    }
  }
  /**
   * Notify the objects in the page attributes that they are being released.
   */
  private void notifyPageRelease()
  {
    // Contexts built with the four-argument constructor have no servlet, so their page attributes
    // are never notified.
    String name;
    Object oAttribute;

    // Cannot do much at this point if no such servlet info is available
    if (servlet == null || attributes == null) return;

    // Walk through all the attributes of the page
    Enumeration enumr = attributes.keys();
    while (enumr.hasMoreElements())
    {
      // Notify all objects of the fact that they are being released
      name = (String) enumr.nextElement();
      oAttribute = getAttribute(name);

      // Dispatch the event
      if (oAttribute != null &&
          oAttribute instanceof JspScopeListener)
      {
        ((JspScopeListener) oAttribute).
          outOfScope(new JspScopeEvent(this.application, this,
                name, PageContext.PAGE_SCOPE));
      }
    }
  }

  /**
  * Pushes the current writer on a stack and returns a new OracleBodyContent
  * object.
  *
  * @return  new BodyContent object
  */
  public BodyContent pushBody()
  {
    // The previous writer is saved and becomes the enclosing writer of the new body. Every
    // pushBody must be matched by one popBody.
    JspWriter current = this.out;
    writerStack.push(this.out);
    this.out = new OracleBodyContent(current);
    return (BodyContent) this.out;
  }

  /**
  * Restores the previous writer from the stack and returns it.
  *
  * @return previous writer on the stack
  * @see pushBody
  */
  public JspWriter popBody()
  {
    // Popping with no pushed body throws EmptyStackException from java.util.Stack.
    out = (JspWriter) this.writerStack.pop();
    return out;
  }

  /**
   * Returns true if the writerStack is empty.
   */
  private boolean isBodyStackEmpty() {
    return writerStack.isEmpty();
  }

  // Build date read from the build info bundle.
  public static final String BUILD_DATE = getBuildDate();

  /**
   * A missing bundle or key throws and is caught, so the result always starts with "build_date=".
   */
  private static String getBuildDate() {
    try {
      ResourceBundle rb = ResourceBundle.getBundle("oracle.jsp.buildinfo");
      String buildDate = rb.getString("build_date");
      if (buildDate == null) {
        return "build_date=null";
      } else {
        return "build_date=" + buildDate;
      }
    } catch (Exception e) {
      return "build_date=undefined";
    }
  }

}
