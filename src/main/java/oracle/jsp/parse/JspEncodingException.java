/*
 * A parse exception that also keeps the encoding the page names, which getSpecifiedEncoding
 * returns.
 */
package oracle.jsp.parse;

/** The page declares an encoding other than the one it was read with. */
public class JspEncodingException extends JspParseException {
  private String specifiedEncoding;

  public JspEncodingException(JspParseState ps, String msg, String specifiedEncoding) {
    super(ps, msg);
    this.specifiedEncoding = specifiedEncoding;
  }

  public String getSpecifiedEncoding() {
    return specifiedEncoding;
  }
}
