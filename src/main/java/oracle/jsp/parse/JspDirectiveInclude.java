/*
 * Accepts only the file attribute; validateAttributes copies it into file and fails with a parse
 * error when it is absent.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

/** The include directive: its file is parsed in place of the directive. */
public class JspDirectiveInclude extends JspDirective {
  private static ResourceBundle msgs = ResourceBundle.getBundle("oracle.jsp.parse.LocalStrings");

  /**
   * Null until validateAttributes runs.
   */
  public String file;

  public JspDirectiveInclude() {
    super("include", new String[] { "file" });
  }

  public void validateAttributes(JspParseState ps) throws JspParseException {
    file = getAttribute("file");
    if (file == null)
      throw new JspParseException(ps, msgs.getString("no_includef").replace("{0}", "?"));
  }
}
