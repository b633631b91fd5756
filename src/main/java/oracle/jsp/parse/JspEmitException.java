/*
 * A checked exception that carries only a message.
 */
package oracle.jsp.parse;

public class JspEmitException extends Exception {
  public JspEmitException(String msg) {
    super(msg);
  }
}
