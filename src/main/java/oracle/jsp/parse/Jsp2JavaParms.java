/*
 * A plain holder of public fields that the caller fills and the page translator reads; unset
 * fields keep the Java defaults, null and false, except validate.
 */
package oracle.jsp.parse;

import javax.servlet.http.HttpServletRequest;

import oracle.jsp.provider.JspResourceProvider;

/** What the page translator needs to know about one page. */
public class Jsp2JavaParms {
  public String sourceFileName;   // page path relative to the application root
  public String pagePath;         // directory of the page, ending in '/'
  public String packageName;
  public String className;
  public String encoding;
  public String extend;           // superclass, default oracle.jsp.runtime.HttpJsp
  public String implement;        // extra interface, or null
  public String imports;          // extra imports, comma separated, or null
  /**
   * JspApplication.translate fills this with a JspClassLoader over the application's appPath list.
   */
  public ClassLoader classLoader;
  public JspResourceProvider resourceProvider;
  public HttpServletRequest compileHttpReq;
  public Object globalInfo;
  public java.io.PrintWriter debugOut;
  public boolean genLineInfo;
  public boolean hotload;
  /** Check page attributes and bean classes strictly (web application deployment). */
  public boolean validate = true;
  /** Template text goes in a static array rather than in string literals. */
  public boolean staticChars;
}
