/*
 * Serves JSP requests by asking a loader for the application that owns each request and handing
 * the request to it, dispatching again whenever a reload is signalled. init must run first: it
 * installs the JSP factory, builds the loader from the init parameters and reads the flags for
 * debug output, parameter translation, reload handling and error encoding. service calls
 * internalService, which loops over doDispatch. Parse, compile and missing-file failures, and any
 * other throwable that reaches service, go to reportException. It logs them, then either sends an
 * HTTP error status or writes an HTML report whose text comes from the LocalStrings bundle.
 * destroy releases the loader.
 */
package oracle.jsp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import oracle.jsp.app.JspAppLoader;
import oracle.jsp.app.JspApplication;
import oracle.jsp.app.JspReloadException;
import oracle.jsp.app.JspRequestContext;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.OracleJspFactory;
import oracle.jsp.runtime.OracleJspWriter;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

public class JspServlet extends HttpServlet {
    /**
     * Created in init and set to null in destroy; each dispatch asks it for the application and
     * for the request provider.
     */
    private JspAppLoader appLoader;
    /**
     * Read from the "debug_mode" init parameter; when true, both the log and the HTML error page
     * carry full stack traces instead of just the exception text.
     */
    private boolean debug = false;
    private static final String MSG_FILE = "oracle.jsp.LocalStrings";
    /**
     * Loaded once for the class, for the JVM default locale, so one language serves all requests
     * whatever the client asks for.
     */
    private static ResourceBundle msgs =
	ResourceBundle.getBundle(MSG_FILE);
    private boolean translateParams = false;
    /**
     * When true, a reload signalled inside a request that carries a positive reference count is
     * still passed back for retry instead of failing.
     */
    private boolean unsafeReload = false;
    /**
     * Charset used for the HTML missing-file report when no error status is sent; falls back to
     * "UTF-8".
     */
    private String defaultErrorEncoding;

    public void init(ServletConfig config) throws ServletException {
        super.init(config);
	JspFactory.setDefaultFactory(new OracleJspFactory());

	// Every init parameter goes to the loader, with names lowercased by readProperties.
	appLoader = new JspAppLoader(readProperties(config));

	String debugString = config.getInitParameter("debug_mode");
	// Boolean.valueOf gives true only for "true" in any case; "yes" or "1" leave the flag false.
	if (debugString != null)
	    debug = Boolean.valueOf(debugString).booleanValue();

	String tp = config.getInitParameter("translate_params");
	if (tp != null)
	    translateParams = Boolean.valueOf(tp).booleanValue();

	String safeReload = config.getInitParameter("unsafe_reload");
	if (safeReload != null)
	    unsafeReload = Boolean.valueOf(safeReload).booleanValue();

	defaultErrorEncoding =
	    config.getInitParameter("default_error_encoding");
	if (defaultErrorEncoding == null)
	    defaultErrorEncoding = "UTF-8";

	ServletContext sc = config.getServletContext();
	// The version attribute is published only on containers reporting a servlet version above 1.
	if (JspVersion.getServletVersion(sc) > 1) {
	    sc.setAttribute("oracle.jsp.versionNumber", "1.1.2.3.0"
);
	}
    }

    /** Oracle JSV main servlet service method. */
    public void service(HttpServletRequest request,
			HttpServletResponse response)
	throws ServletException, IOException {
	try {
	    internalService(request, response);
	} catch (Throwable t) {
	    reportException(t, request, response);
	}
    }

    public void internalService(HttpServletRequest request,
				HttpServletResponse response)
	throws ServletException, IOException, JspReqResourceException {

	// Set the default content type before the response is used.
	JspUtil.setDefaultContentType(request, response);

	boolean redispatched = false;
	// Built once and reused on every retry, so a reload dispatches the same request and response
	// again.
	JspRequestContext requestContext =
	    new JspRequestContext(this.getServletConfig(),
				  this.getServletContext(),
				  request, response);

	// The loop ends only on a normal return or one of the three reported exceptions; a
	// JspReloadException repeats the dispatch with no retry limit, and other exceptions propagate
	// to service.
	while (!redispatched) {
	    try {
		doDispatch(requestContext);
		redispatched = true;
	    } catch (JspReloadException reload) {
		// try again
	    } catch (JspParseException pe) {
		reportException(pe, request, response);
		return;
	    } catch (JspCompileException ce) {
		reportException(ce, request, response);
		return;
	    } catch (FileNotFoundException fnf) {
		reportException(fnf, request, response);
		return;
	    }
	}
    }

    public void destroy() {
	appLoader.destroy();
	appLoader = null;
    }

    /** Dispatch request to the JSP application. **/
    private void doDispatch (JspRequestContext reqCtx)
	throws ServletException, IOException, JspReloadException,
	       JspCompileException, JspParseException,
	       JspReqResourceException {

	// Declared outside the try so the catch block can read the reference-count attribute from the
	// possibly wrapped request.
	HttpServletRequest req = null;

	// Obtained before the try, so decrementRefCount in the finally runs only once an application
	// has been returned.
	JspApplication app = appLoader.getApplication(reqCtx);

	try {
	    req = reqCtx.getRequest();
	    HttpServletResponse resp = reqCtx.getResponse();

	    // Wrapping happens only when the request is not already a JspHttpRequest, so an already
	    // wrapped request is not wrapped twice.
	    if (!(req instanceof JspHttpRequest)) {
		req = appLoader.getRequestProvider().getRequest(req, resp,
								app.getServletContext(), translateParams);
	    }
	    if (JspVersion.getServletVersion(reqCtx.getServletContext()) == 1) {
		// Expose this servlet to the request on servlet 1.x containers.
		if (req instanceof JspHttpRequest) {
		    ((JspHttpRequest)req).setAttribute("oracle.jsp.JspServlet",
						       this);
		}
	    }
	    app.dispatchRequest(req, resp);
	} catch (JspReloadException jre) {
	    // A nested request cannot be reloaded unless unsafe reload is on.
	    if (unsafeReload) {
		throw jre;
	    } else {
		// A count of 1 or more turns the reload into a ServletException naming the URI; a missing
		// or zero count rethrows so internalService dispatches again.
		Integer refCount = (Integer)req.getAttribute("oracle.jsp.requestRefCount");
		if (refCount != null && refCount.intValue() > 0) {
		    throw new ServletException(MessageFormat.format(msgs.getString("cannot_reload_page"), new Object[] { JspUtil.getRequestURI(req) }));
		} else {
		    throw jre;
		}
	    }
	} finally {
	    // Runs on every exit from the try, including rethrown reload exceptions, before
	    // internalService retries.
	    app.decrementRefCount();
	}
    }

    /** Read parameters from the servlet configuration. */
    private Hashtable readProperties (ServletConfig config)
	throws ServletException {

	Hashtable p = new Hashtable();

	for (Enumeration e = config.getInitParameterNames();
	     e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    String value = config.getInitParameter(name);

	    // Lowercasing makes "Debug_Mode" and "debug_mode" the same key; if both exist, the one
	    // enumerated later wins.
	    p.put(name.toLowerCase(), value);

	}
	return p;
    }

    /** Generate Exception message. */
    private void reportException (Throwable t,
				  HttpServletRequest request,
				  HttpServletResponse response) {
	if (msgs == null) {
	    logException("No resource file!",
			 new Exception(),
			 getServletContext());
	}
	logException(msgs.getString("cannot_dispatch_page"),
		     t, getServletContext());

	// The early return skips the HTML report once a 500 has been sent; if sendError throws
	// IOException, control falls through and the HTML report is written instead.
	if (t instanceof JspParseException || t instanceof JspCompileException)
	{
	    if (JspUtil.needToSendError(getServletConfig())) {
		try {
		    // 500 == internal server error
		    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
				   "OracleJSP: "+t.toString());
		    return;
		} catch (IOException e) {
		}
	    }
	}
	// Same pattern with a 404; when no error status is sent, the content type is set first so the
	// report uses the configured charset.
	if (t instanceof FileNotFoundException) {
	    // Send the missing-file error to the client.
	    if (JspUtil.needToSendError(getServletConfig())) {
		try {
		    response.sendError(HttpServletResponse.SC_NOT_FOUND,
				       "OracleJSP: "+t.toString());
		    return;
		} catch (IOException e) {
		}
	    } else {
		if (defaultErrorEncoding != null)
		    response.setContentType("text/html;charset="+
					    defaultErrorEncoding);
	    }
	}

	PrintWriter pw;
	try {
	    // If no writer can be obtained, the failure has already been logged and nothing is written
	    // to the client.
	    pw = OracleJspWriter.acquireHTMLReportWriter(response);
	} catch (Exception e) {
	    return;
	}
	pw.println("<HTML><BODY>");

	pw.println("<P> <H2  ALIGN=CENTER>"+msgs.getString("jspError_hdr")
		   +"</H2> <HR  ALIGN=CENTER> <P>");


	pw.println("<P>"+"<H3>"+msgs.getString("requestURI_hdr")+
		    escapeHtml(request.getRequestURI()) +
		   "</H3><P>");

	// Stack trace and exception text are escaped because they can contain request data such as the
	// URI.
	if (debug == true) {
	    pw.println("<BR>"+"<H3>"+msgs.getString("exception_hdr")
		       + "</H3><PRE>");
	    StringWriter trace = new StringWriter();
	    t.printStackTrace(new PrintWriter(trace));
	    pw.print(escapeHtml(trace.toString()));
	    pw.println("</PRE>");
	} else {
	    pw.println("<H3>" + msgs.getString("exception_hdr") + "</H3>" +
		       escapeHtml(t.toString()));
	}

	pw.println("<P><P><HR ALIGN=CENTER>");

	pw.println("</HTML></BODY>");

	pw.close();
    }

    /** Escape text for inclusion in the HTML error report. */
    private static String escapeHtml (String s) {
	// A null input returns null, which the caller's string concatenation prints as "null".
	if (s == null)
	    return null;
	// Sized to the input and grows as needed; "a<b" (3 chars) becomes "a&lt;b" (6).
	StringBuffer sb = new StringBuffer(s.length());
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    switch (c) {
	    case '<': sb.append("&lt;"); break;
	    case '>': sb.append("&gt;"); break;
	    case '&': sb.append("&amp;"); break;
	    case '"': sb.append("&quot;"); break;
	    case '\'': sb.append("&#39;"); break;
	    default: sb.append(c);
	    }
	}
	return sb.toString();
    }

    private void logException (String preMessage,
			       Throwable t,
			       ServletContext ctx) {
	// In debug mode the full stack trace is appended to the message; otherwise the log line is the
	// message, the exception header and the exception's toString.
	if (debug == true) {
	    StringWriter sw = new StringWriter();
	    t.printStackTrace(new PrintWriter(sw));
	    ctx.log(preMessage+sw.toString());
	} else {
	    ctx.log(preMessage + msgs.getString("exception_hdr") + t.toString()
);
	}
    }

}
