package oracle.jsp.util;

import javax.servlet.ServletContext;

/**
 * A simple test for determining what version of Servlet we're running.
 */
public class JspVersion {
  /**
   * Values are ordered so callers can compare them: 3 or more means Servlet 2.2 or later, and
   * anything newer maps to Integer.MAX_VALUE.
   */
  public final static int SERVLET_UNKNOWN = 0;
  public final static int SERVLET_PRE21   = 1;
  public final static int SERVLET_21      = 2;
  public final static int SERVLET_22      = 3;
  public final static int SERVLET_POST21  = Integer.MAX_VALUE;

  private static int servletVersion = SERVLET_UNKNOWN;

  /**
   * Get the version of the Servlet context.
   */
  public static int getServletVersion(ServletContext ctx) {
    // A null context only reads the cached value. The version stays SERVLET_UNKNOWN until a call
    // passes a real context.
    if (ctx != null && servletVersion == SERVLET_UNKNOWN)
      servletVersion = detectVersion(ctx);

    return servletVersion;
  }

  /**
   * Checks majorVersion and minorVersion of ServletContext class
   * and returns the corresponding version of the Servlet API.
   */
  public static int detectVersion(ServletContext ctx) {
    int major, minor;
    try {
      major = ctx.getMajorVersion();
      minor = ctx.getMinorVersion();
    }
    catch (Throwable e) {
      return SERVLET_PRE21;
    }

    if (major == 2 && minor == 1)
      return SERVLET_21;

    if (major == 2 && minor == 2)
      return SERVLET_22;

    if ((major > 2) || (major == 2 && minor > 2))
      return SERVLET_POST21;

    // Versions such as 2.0 map to SERVLET_UNKNOWN.
    return SERVLET_UNKNOWN;
  }
}
