/*
 * Carries only a message; it is a checked exception, so callers must declare it or catch it.
 */
package oracle.jsp.app;

/** A page or its application changed while a request was being served; the request is dispatched again. */
public class JspReloadException extends Exception {
  public JspReloadException(String msg) {
    super(msg);
  }
}
