/*
 * Builds a rendering context for servlet and JSP output, from either a servlet, request and writer
 * or a JSP PageContext. Every public constructor leads to the writer, mime type, agent and locale
 * constructor, which fixes the output target and client data. The others then store the request,
 * config, servlet context, session and JSP objects as properties in the Cabo namespace through the
 * inherited property store. createOutputMethod later turns the mime type into an HTML, XML or
 * plain writer, and getProperty derives contextURI and contextPath on first use from the stored
 * request or servlet context when they were not set explicitly.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.PlainOutputMethod;
import oracle.cabo.ui.io.XMLOutputMethod;

/**
 * RenderingContext that uses a JSP PageContext and the http client writer.
 * Use this for JSP generation.
 */

public class ServletRenderingContext
  extends BaseRenderingContext
{
  /**
   * Keys for the servlet and JSP objects stored in the Cabo namespace; the typed getters and
   * setters below read and write them through these keys.
   */
  public static final String   JSP_PAGE_CONTEXT_PROPERTY = "JspPageContext";

  public static final String   JSP_PAGE_PROPERTY         = "JspPage";

  public static final String   SERVLET_CONFIG_PROPERTY   = "ServletConfig";

  public static final String   SERVLET_CONTEXT_PROPERTY  = "ServletContext";

  public static final String   SERVLET_REQUEST_PROPERTY  = "ServletRequest";

  public static final String          HTTP_SESSION_PROPERTY  = "HttpSession";



  public ServletRenderingContext(
    PrintWriter printWriter,
    String      mimeType,
    Agent       agent,
    LocaleContext localeContext
    )
  {
    this(printWriter, mimeType, agent, localeContext, null);
  }

  /**
   * Passes null and the renderer manager to the superclass, and replaces a null localeContext with
   * one built from getDefaultLocale(). A null or unsupported mimeType is accepted here and only
   * fails later, in createOutputMethod.
   */
  public ServletRenderingContext(
    PrintWriter printWriter,
    String      mimeType,
    Agent       agent,
    LocaleContext localeContext,
    RendererManager rManager
    )
  {
    super(null, rManager);

    _writer = printWriter;
    _mimeType = mimeType;

    if (localeContext == null)
      localeContext = new LocaleContext(getDefaultLocale());

    _agent = agent;
    _localeContext = localeContext;
  }


  public ServletRenderingContext(
    Servlet         servlet,
    ServletRequest  request,
    PrintWriter     writer
    ) throws IOException
  {
    this(servlet, request, writer, (RendererManager)null);
  }


  public ServletRenderingContext(
    Servlet         servlet,
    ServletRequest  request,
    PrintWriter     writer,
    String          mimeType
    ) throws IOException
  {
    this(servlet, request, writer, mimeType, null);
  }
  
  public
  ServletRenderingContext(
                          Servlet servlet,
                          ServletRequest request,
                          PrintWriter writer,
                          String mimeType,
                          RendererManager rManager
                          ) throws IOException
  {
    // Agent and locale are computed from the request before this object exists, which is why both
    // helpers are static.
    this(writer, mimeType, _determineAgent(request),
         new LocaleContext(_determineLocale(request)), rManager);
    
    setServletRequest(request);

    if (request instanceof HttpServletRequest)
    {
      HttpServletRequest req = (HttpServletRequest)request;
      // getSession(false) never creates a session; a request without one stores a null session.
      HttpSession httpSession = req.getSession(false);
      setHttpSession(httpSession);
    }

    // setServletConfig also stores the config's ServletContext, which createErrorLog and the
    // contextPath default rely on.
    setServletConfig(servlet.getServletConfig());
  }


  public ServletRenderingContext(
    Servlet         servlet,
    ServletRequest  request,
    PrintWriter     writer,
    RendererManager rManager
    ) throws IOException
  {
    // Requests from servlets default to text/html.
    this(servlet, request, writer, "text/html", rManager);
  }


  public ServletRenderingContext(
    PageContext     pageContext
    )
  {
    this(pageContext, (RendererManager)null);
  }


  public ServletRenderingContext(
    PageContext     pageContext,
    String          mimeType
    )
  {
    this(pageContext, mimeType, null);
  }


  public ServletRenderingContext(
    PageContext     pageContext,
    String          mimeType,
    RendererManager rManager
    )
  {
    // The JSP writer from getOut() is wrapped in a new PrintWriter, so output goes through the
    // page's own writer.
    this(
          new PrintWriter(pageContext.getOut()),
          mimeType,
          _determineAgent(pageContext.getRequest()),
          new LocaleContext(_determineLocale(pageContext.getRequest())),
          rManager
      );

    setServletRequest(pageContext.getRequest());
    setServletConfig(pageContext.getServletConfig());
    // Runs after setServletConfig, so the page context's ServletContext replaces the one just
    // taken from the config.
    setServletContext(pageContext.getServletContext());
    setHttpSession(pageContext.getSession());



    setJspPageContext(pageContext);
    setJspPage(pageContext.getPage());
  }


  public ServletRenderingContext(PageContext pageContext,
                                 RendererManager renderManager)
  {
    this(pageContext, "text/html", renderManager);
  }

  /**
   * Only an HttpServletRequest can be matched to a client agent; any other request, including
   * null, gets the unknown agent.
   */
  private static Agent _determineAgent(ServletRequest request)
  {

    if (request instanceof HttpServletRequest)
    {
      HttpServletRequest httpRequest = (HttpServletRequest)request;
      return HttpAgents.getAgent(httpRequest);
    }

    return HttpAgents.getUnknownAgent();
  }



  private static Locale _determineLocale(ServletRequest request)
  {
    return (CaboHttpUtils.determineLocale(request));
  }


  /**
   * Goes through getProperty, so for these keys an unset value comes back as null; only contextURI
   * and contextPath get computed defaults.
   */
  private Object _getContextProperty(Object key)
  {

    String cabo_ns = "http://bali.us.oracle.com/cabo/marlin";
    return
      getProperty(cabo_ns, key);
  }


  /**
   * Prefers the servlet context's real path for "/"; when there is no context or it returns null,
   * asks the request instead, and returns null if neither is stored.
   */
  private String _getDefaultContextPath()
  {
    String s = null;
    ServletContext context = getServletContext();
    if(context != null)
    {
      s = context.getRealPath("/");
    }

    if (s != null)
    {
      return s;
    }

    ServletRequest resq = getServletRequest();
    if(resq != null)
    {
      return resq.getRealPath("/");
    }
    return null;

 }


  /**
   * Looks up HttpServletRequest.getContextPath by reflection once and caches the Method in a
   * static shared by all instances. Any exception during lookup or invoke sets a static flag,
   * after which this and every later instance returns "" without trying again.
   */
  private String _getDefaultContextURI()
  {
    ServletRequest request = getServletRequest();

    // With no stored request there is nothing to ask, so the default is the empty string.
    if (request == null || _sGetContextPathUnavailable)
      return "";
      // Nothing we can do, currently.


    try
    {
      if (_sGetContextPath == null)
      {
        Class reqClass = null;

        if (httpServletRequestClass != null)
        {
          reqClass = httpServletRequestClass;
        }
        else
        {
          httpServletRequestClass = reqClass = loadClass("javax.servlet.http.HttpServletRequest");
        }

        _sGetContextPath = reqClass.getMethod("getContextPath");
      }

      return (String)_sGetContextPath.invoke(request);
    }
    catch (Exception e)
    {
      _sGetContextPathUnavailable = true;

      return "";
    }
  }


  private void _setContextProperty(
    String key,
    Object value
    )
  {
    String cabo_ns = "http://bali.us.oracle.com/cabo/marlin";
    setProperty(cabo_ns, key, value);
  }


  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the catch of Exception in
   * _getDefaultContextURI does not catch it.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Logs to the servlet context when one is stored; otherwise falls back to the base class log.
   */
  protected ErrorLog createErrorLog()
  {
    ServletContext servletContext = getServletContext();
    
    if (servletContext != null)
      return new ServletErrorLog(servletContext);

    return super.createErrorLog();
  }
  
  /**
   * Only the three exact strings are accepted, compared case-sensitively; for example "text/html;
   * charset=UTF-8" or a null mime type throws IllegalArgumentException.
   */
  protected OutputMethod createOutputMethod()
    throws IOException
  {
    OutputMethod out = null;
    String mimeType = _mimeType;
    PrintWriter writer = _writer;

    if ("text/plain".equals(mimeType) )
    {
      out = new PlainOutputMethod(writer);
    }
    else if ("text/html".equals(mimeType))
    {
      out = new HTMLOutputMethod(writer);
    }
    else if ("text/xml".equals(mimeType))
    {
      out = new XMLOutputMethod(writer);
    }
    else
    {
      throw new IllegalArgumentException(
        "Unknown mime type:"+mimeType);
    }

    return out;
  }


  public Agent
  getAgent()
  {
    return _agent;
  }


  protected Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }


  public final HttpSession getHttpSession()
  {
    Object o = _getContextProperty(HTTP_SESSION_PROPERTY);

    return (HttpSession)o;
  }


  public final Object getJspPage()
  {
    return _getContextProperty(JSP_PAGE_PROPERTY);
  }


  public final PageContext
  getJspPageContext()
  {
    return (PageContext)_getContextProperty(JSP_PAGE_CONTEXT_PROPERTY);
  }


  public LocaleContext
  getLocaleContext()
  {
    return _localeContext;
  }


  /**
   * An explicitly set value always wins. Otherwise, in the Cabo namespace, contextURI and
   * contextPath are computed on first request and cached in fields; for example a request with
   * context path "/app" yields contextURI "/app". A null contextPath result is not cached and is
   * recomputed on each call. Every other key or namespace returns null.
   */
  public Object getProperty(String ns, Object key)
  {
    Object obj = super.getProperty(ns, key);

    if (obj != null)
    {
      // A property set explicitly takes precedence.
      return obj;
    }

    String cabo_ns = "http://bali.us.oracle.com/cabo/marlin";
    // In the Cabo namespace, compute defaults for the context URI and path.
    if (cabo_ns.equals(ns))
    {
      if ("contextURI".equals(key))
      {
        if (_contextURI == null)
          _contextURI = _getDefaultContextURI();

        return _contextURI;
      }
      else if (key.equals("contextPath"))
      {
        if (_contextPath == null)
        {
          _contextPath = _getDefaultContextPath();
        }
        return _contextPath;
      }
    }

    return null;
  }


  public final ServletConfig
  getServletConfig()
  {
    Object o = _getContextProperty(SERVLET_CONFIG_PROPERTY);

    return (ServletConfig)o;
  }


  public final ServletContext
  getServletContext()
  {
    Object o = _getContextProperty(SERVLET_CONTEXT_PROPERTY);

    return (ServletContext)o;
  }


  public final ServletRequest
  getServletRequest()
  {
    Object o = _getContextProperty(SERVLET_REQUEST_PROPERTY);

    return (ServletRequest)o;
  }


  public final void
  setHttpSession(
    HttpSession       httpSession
    )
  {
    _setContextProperty(HTTP_SESSION_PROPERTY, httpSession);
  }


  public final void
  setJspPage(
    Object            page
    )
  {
    _setContextProperty(JSP_PAGE_PROPERTY, page);
  }


  public final void
  setJspPageContext(
    PageContext       pageContext
    )
  {
    _setContextProperty(JSP_PAGE_CONTEXT_PROPERTY, pageContext);
  }


  /**
   * Null falls back to the default locale, as in the constructor.
   */
  public void
  setLocaleContext(
    LocaleContext   localeContext
    )
  {
    if (localeContext == null)
      localeContext = new LocaleContext(getDefaultLocale());

    _localeContext = localeContext;
  }


  /**
   * A null config is stored as null, but the previously stored ServletContext is left in place.
   */
  public final void
  setServletConfig(
    ServletConfig     config
    )
  {
    _setContextProperty(SERVLET_CONFIG_PROPERTY, config);

    if (config != null)
    {
      // Set the ServletContext implicitly.
      setServletContext(config.getServletContext());
    }
  }


  public final void
  setServletContext(
    ServletContext    context
    )
  {
    _setContextProperty(SERVLET_CONTEXT_PROPERTY, context);
  }


  public final void
  setServletRequest(
    ServletRequest    request
    )
  {
    _setContextProperty(SERVLET_REQUEST_PROPERTY, request);
  }


  /**
   * Caches for the computed contextPath and contextURI defaults; null means not yet computed.
   */
  private String          _contextPath;
  private String          _contextURI;
  private Agent           _agent;
  private LocaleContext   _localeContext;
  private PrintWriter     _writer;
  private String          _mimeType;

  /**
   * Static across all instances: the cached getContextPath method, and a flag that disables the
   * lookup for good once it fails.
   */
  private static Method   _sGetContextPath;
  private static boolean  _sGetContextPathUnavailable;
  static Class            httpServletRequestClass;
}
