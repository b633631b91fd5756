/*
 * Builds a new OraclePageContext for each getPageContext call and initializes it with the page's
 * settings before returning it. Release hands the context back to its own release method.
 */
package oracle.jsp.runtime;

import javax.servlet.Servlet;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/** Hands translated pages their PageContext (an OraclePageContext) for each request. */
public class OracleJspFactory extends JspFactory {

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                                    String errorPageURL, boolean needsSession, int bufferSize,
                                    boolean autoflush) {
    OraclePageContext pc = new OraclePageContext();
    try {
      pc.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
    } catch (java.io.IOException e) {
      // getPageContext cannot throw a checked exception, so the IOException is rethrown unchecked
      // and only its toString text is kept.
      throw new IllegalStateException(e.toString());
    }
    return pc;
  }

  public void releasePageContext(PageContext pc) {
    // A null context is ignored rather than raising an error.
    if (pc != null) pc.release();
  }

  public JspEngineInfo getEngineInfo() {
    return new JspEngineInfo() {
      // The engine reports specification version "1.1" and nothing else.
      public String getSpecificationVersion() { return "1.1"; }
    };
  }
}
