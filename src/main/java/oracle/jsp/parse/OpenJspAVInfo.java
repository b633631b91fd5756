/*
 * Pairs one attribute's description with the value found in the page: setValue checks and stores
 * the value, and tag handlers read it back either as raw text or as Java source for the generated
 * code.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** The value given for one attribute of an action tag, checked against its description. */
public class OpenJspAVInfo {
  private static ResourceBundle msgs = ResourceBundle.getBundle("oracle.jsp.parse.LocalStrings");

  public OpenJspAVDesc desc;
  private String value;

  public OpenJspAVInfo(OpenJspAVDesc desc) {
    this.desc = desc;
  }

  public boolean valueExists() {
    return value != null;
  }

  public void setValue(JspParseState ps, String v) throws JspParseException {
    // Request-time expressions skip the list check, since their value is known only when the page
    // runs; with ignoreCase a listed value is stored in lower case, so "Page" is kept as "page".
    if (desc.validValues != null && !isExpression(v)) {
      boolean ok = false;
      for (int i = 0; !ok && i < desc.validValues.length; i++)
        ok = desc.ignoreCase ? desc.validValues[i].equalsIgnoreCase(v) : desc.validValues[i].equals(v);
      if (!ok)
        throw new JspParseException(ps, MessageFormat.format(msgs.getString("bad_attr_list"), desc.name + "=" + v));
      if (desc.ignoreCase) v = v.toLowerCase();
    }
    value = v;
  }

  static boolean isExpression(String v) {
    return v != null && v.startsWith("<%=") && v.endsWith("%>");
  }

  public String getStringValue() {
    return value;
  }

  /** The value as Java source: the expression itself, or a string literal. */
  public String getExpression() {
    if (value == null) return "null";
    // Drops the <%= and %> marks and trims: "<%= a + 1 %>" gives "a + 1".
    if (isExpression(value)) return value.substring(3, value.length() - 2).trim();
    if (desc.type == 7) return value;
    return "\"" + JspParseTag.sanitizeQuotedString(value) + "\"";
  }
}
