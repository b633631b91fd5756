package oracle.jsp.runtime;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

import oracle.jsp.event.ApplicationEvent;
import oracle.jsp.event.ApplicationListener;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.provider.HttpRequestProvider;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * HttpJsp - the base servlet for JSP pages.
 */
public abstract class HttpJsp implements HttpJspPage
{
  // Special Servlet Globals Constants
  static final String GLOBALS_CLASSNAME        = "_globalsClassName";
  /**
   * Names of public fields a generated page may declare. getLifecycleEventHandler reads them by
   * reflection.
   */
  static final String HAS_SESSION_ONSTART      = "_has_session_OnStart";
  static final String HAS_SESSION_ONEND        = "_has_session_OnEnd";
  static final String HAS_APPLICATION_ONSTART  = "_has_application_OnStart";
  static final String HAS_APPLICATION_ONEND    = "_has_application_OnEnd";

  static final String REQUEST_PROVIDER         = "request_provider";
  static final String DEFAULT_REQUEST_PROVIDER =
                                     "oracle.jsp.provider.JspUniversalRequestProvider";

  /**
   * Globals bean shared through the context attribute "oracle.jsp.jspGlobals", so every page in
   * one context gets the same instance.
   */
  private Object                               globalsInst;
  private HttpRequestProvider                  requestProvider;
  private boolean                              hasSessionOnStart  = false;
  private boolean                              hasSessionOnEnd    = false;
  private boolean                              hasApplicationOnStart  = false;
  private boolean                              hasApplicationOnEnd    = false;

  // Whether request parameters are translated by the request provider
  private boolean                              translateParams = false;

  private ServletConfig                        config;

  // Localized message strings
  private final static String    MESSAGE_FILE =
                                         "oracle.jsp.runtime.LocalStrings";
  private static ResourceBundle
    msgs = ResourceBundle.getBundle(MESSAGE_FILE);

  public void jspInit()
  {
  }

  /**
   * Order matters. getLifecycleEventHandler sets the hasSession flags that decide whether a
   * request provider is created, and jspInit runs last so user code sees a page that is fully set
   * up.
   */
  public final void init(ServletConfig config) throws ServletException
  {
    this.config = config;

    getLifecycleEventHandler();

    // JSP globalization support - look for translate params flag
    String str = config.getInitParameter("translate_params");
    if (str != null)
    {
      // Boolean.valueOf yields true only for "true" in any letter case; any other value gives
      // false.
      translateParams = Boolean.valueOf(str).booleanValue();
    }

    // Only create the Request Provider if we really need it.
    if (translateParams || hasSessionOnStart || hasSessionOnEnd)
    {
        getRequestProvider(config);
    }

    // Allow user code to have its initialization
    jspInit();
  }

  public final ServletConfig getServletConfig()
  {
    return config;
  }

  public String getServletInfo()
  {
    return "HttpJsp servlet";
  }

  public void jspDestroy()
  {
  }

  public final void destroy()
  {
    Object               appBean   = null;
    ServletContext       context   = config.getServletContext();

    // Notify application object
    if (globalsInst != null  &&
        hasApplicationOnEnd  &&
        (String)context.getAttribute("oracle.jsp.appOnEndNotified") == null)
    {
      notifyApplicationEvent((ApplicationListener)globalsInst, 
                              1,
                              config.getServletContext());
      // On a version-1 servlet container the context is cast to JspServletContext, so the
      // container must supply one there.
      if (JspVersion.getServletVersion (context) == 1) {
        // Servlet 1.0: set the attribute through the JspServletContext
        // interface.
        ((JspServletContext)context).setAttribute
          ("oracle.jsp.appOnEndNotified", "true");
      } else {
        context.setAttribute ("oracle.jsp.appOnEndNotified",
                              "true");
      }
    }

    // Release notification also runs once per context through its own marker, whether or not a
    // globals bean exists.
    if ((String)context.getAttribute("oracle.jsp.appReleaseNotified") == null)
    {
      if (context instanceof JspServletContext)
      {
        JspServletContext jspCon = (JspServletContext)context;
        notifyOJSPAppRelease(jspCon);
        jspCon.setAttribute ("oracle.jsp.appReleaseNotified","true");
      }
      else
      {
        notifyAppRelease(context);
        context.setAttribute ("oracle.jsp.appReleaseNotified","true");
      }
    }

    // Allow user code to have its cleanup
    jspDestroy();
  }

  public final void service(ServletRequest sreq, ServletResponse sres)
    throws ServletException, IOException
  {
    HttpServletRequest  req = (HttpServletRequest)  sreq;
    HttpServletResponse res = (HttpServletResponse) sres;

    JspUtil.setDefaultContentType(req, res);

    // Get the request wrapper if we have to.  If we are using a JspHttpSession,
    // then we *always* need a request provider - even if we are not
    // translating parameters.
    if (!(req instanceof JspHttpRequest)  &&
        (translateParams                  ||
         globalsInst != null && (hasSessionOnStart || hasSessionOnEnd)))
    {
      req = requestProvider.getRequest(req, res, config.getServletContext(),
                                       translateParams);
    }

    _jspService(req, res);
  }

  public abstract void _jspService(HttpServletRequest request, 
                                   HttpServletResponse response)
    throws ServletException, IOException;

  /**
   * Reads optional public fields by reflection. A field that is absent or unreadable leaves its
   * flag false. Without a non-null _globalsClassName, nothing further is read and globalsInst
   * stays null.
   */
  private final void getLifecycleEventHandler() throws ServletException
  {
    Class cl = this.getClass();
    Field field;
    String classname = null;
    Object jspScopeInst = null;

    // Grab the _globalsClassName field; if no such field,
    // then no special Globals class so return.
    try
    {
      field = cl.getField(GLOBALS_CLASSNAME);
      classname = (String)(field.get((Object)this));
    }
    catch (Exception ex)
    {
      // Any failure here, not only a missing field, is treated as no globals class.
      return;
    }

    if (classname != null)
    {
      // Grab the _has_application_OnStart field if present.
      try
      {
        field = cl.getField(HAS_APPLICATION_ONSTART);
        hasApplicationOnStart = field.getBoolean(this);
      }
      catch (Exception ex)
      {}

      // Grab the _has_application_OnEnd field if present.
      try
      {
        field = cl.getField(HAS_APPLICATION_ONEND);
        hasApplicationOnEnd = field.getBoolean(this);
      }
      catch (Exception ex)
      {}

      // Grab the _has_session_OnStart field if present.
      try
      {
        field = cl.getField(HAS_SESSION_ONSTART);
        hasSessionOnStart = field.getBoolean(this);
      }
      catch (Exception ex)
      {}

      // Grab the _has_session_OnEnd field if present.
      try
      {
        field = cl.getField(HAS_SESSION_ONEND);
        hasSessionOnEnd = field.getBoolean(this);
      }
      catch (Exception ex)
      {}

      // Get the globals instance
      ServletContext context = config.getServletContext();
      // The first page to initialize creates the bean and fires applicationOnStart. Later pages
      // reuse the context attribute and fire nothing.
      globalsInst = context.getAttribute("oracle.jsp.jspGlobals");
      if (globalsInst == null)
      {
        // This is where we find our Globals bean, an instance of which is
        // attached to the context.
        globalsInst = loadGlobals(context, classname);

        notifyApplicationEvent((ApplicationListener)globalsInst,
                                0, context);
      }
    }
  }

  private void getRequestProvider(ServletConfig config) throws ServletException
  {
    Class    provider = null;
    String   providerName =  null;

    // Allow for a user specified providerName
    providerName = config.getInitParameter(REQUEST_PROVIDER);
    // The default provider applies when the init parameter is absent. Load and instantiation
    // failures both become a ServletException carrying only the cause's text.
    if (providerName == null)
       providerName = DEFAULT_REQUEST_PROVIDER;

    try
    {
      provider = Class.forName(providerName);
    }
    catch (ClassNotFoundException ex)
    {
      throw new ServletException(ex.toString());
    }

    try
    {
        requestProvider = (HttpRequestProvider)provider.newInstance();
    }
    catch (Exception ex)
    {
        throw new ServletException(ex.toString());
    }
  }

  private Object loadGlobals(ServletContext config, String classname)
    throws ServletException
  {
    Class     cl = null;
    Object    globalsInst = null;

    // Check the servlet engine to insure that we can support servlet 2.1
    // interfaces.
    if (JspVersion.getServletVersion(config) == 1)
    {
      String errMsg = msgs.getString("no_events");

      config.log (errMsg);
      throw new ServletException (errMsg);
    }

    try
    {
      // Instantiate the Globals class
      cl = Class.forName(classname);
      globalsInst = cl.newInstance();
    }
    catch (Exception ex)
    {
      throw new ServletException(ex.toString());
    }

    // Attach the globals to a context attribute.
    config.setAttribute("oracle.jsp.jspGlobals", globalsInst);

    return globalsInst;
  }

  private void notifyApplicationEvent(ApplicationListener listener,
                                       int                 event,
                                       ServletContext      ctx)
  {
    // Event 0 means start. Any other value goes to applicationOnEnd, and destroy passes 1.
    if (event == 0)
    {
      listener.applicationOnStart(new ApplicationEvent(this,
                                                        event,
                                                        ctx));
    }
    else
    {
      listener.applicationOnEnd(new ApplicationEvent(this,
                                                      event,
                                                      ctx));
    }
  }

  private void notifyAppRelease(ServletContext ctx)
  {
    String  name;
    Object  obj;
    Enumeration enm = ctx.getAttributeNames();

    // Loop through all servlet context user objects and call the
    // outOfScope method on the ones that implement the JspScopeListener.
    while (enm.hasMoreElements())
    {
      // Every context attribute that implements JspScopeListener gets outOfScope; null values are
      // skipped.
      name = (String)enm.nextElement();
      obj = ctx.getAttribute(name);
      if (obj != null && obj instanceof JspScopeListener)
      {
        ((JspScopeListener)obj).outOfScope
            (new JspScopeEvent(ctx, ctx, name, 4));
      }
    }
  }

  private void notifyOJSPAppRelease(JspServletContext ctx)
  {
    String  name;
    Object  obj;
    Enumeration enm = ctx.getAttributeNames();

    // Loop through all servlet context user objects and call the
    // outOfScope method on the ones that implement the JspScopeListener.
    while (enm.hasMoreElements())
    {
      name = (String)enm.nextElement();
      obj = ctx.getAttribute(name);
      if (obj != null && obj instanceof JspScopeListener)
      {
        ((JspScopeListener)obj).outOfScope
            (new JspScopeEvent((ServletContext)ctx, ctx, name, 4));
      }
    }
  }
}
