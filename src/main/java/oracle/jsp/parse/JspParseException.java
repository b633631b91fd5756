package oracle.jsp.parse;

/** A page cannot be parsed; the message says where. */
public class JspParseException extends Exception {
  public JspParseException(JspParseState ps, String msg) {
    super(ps == null ? msg : (ps.currentSourceFile == null ? "" : ps.currentSourceFile + ": ")
          + ps.position + ": " + msg);
  }
}
