/*
 * A checked exception whose only state is the message given to its constructor.
 */
package oracle.jsp.provider;

/** The Java source made from a page did not compile; the message holds the compiler's errors. */
public class JspCompileException extends Exception {
  public JspCompileException(String msg) {
    super(msg);
  }
}
