/*
 * A checked exception that carries only a message, for failed request-aware resource reads.
 */
package oracle.jsp.provider;

public class JspReqResourceException extends Exception {
  public JspReqResourceException(String msg) {
    super(msg);
  }
}
