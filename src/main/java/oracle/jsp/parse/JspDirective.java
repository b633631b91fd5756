/*
 * Collects the attributes of one directive, checking each name against the allowed list as it
 * arrives. Subclasses read the gathered values in validateAttributes, which does nothing here.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * A directive (page, include, ...): its name, the value given with the name
 * in the short form, and its attributes. The attributes allowed are listed;
 * a null list allows any.
 */
public class JspDirective {
  /**
   * Loaded when the class initialises; a missing bundle makes class initialisation fail.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle("oracle.jsp.parse.LocalStrings");

  protected String name;
  protected String value;
  protected String[] allowed;
  public Hashtable attributes = new Hashtable();

  public JspDirective(String name, String[] allowed) {
    this.name = name;
    this.allowed = allowed;
  }

  public String getName() { return name; }

  public void setValue(String value) { this.value = value; }

  public String getValue() { return value; }

  public String getAttribute(String attr) { return (String)attributes.get(attr); }

  public void addAttribute(JspParseState ps, String attr, String val) throws JspParseException {
    // With a null list every attribute passes; otherwise the name must match a listed one exactly,
    // case included.
    boolean ok = allowed == null;
    for (int i = 0; !ok && i < allowed.length; i++) ok = allowed[i].equals(attr);
    if (!ok)
      throw new JspParseException(ps, MessageFormat.format(msgs.getString("bad_tag_attr"), attr));
    // import accumulates; any other attribute may be given once
    if (attr.equals("import") && attributes.get(attr) != null)
      val = attributes.get(attr) + "," + val;
    else if (attributes.get(attr) != null)
      throw new JspParseException(ps, MessageFormat.format(msgs.getString("same_attr"), attr));
    attributes.put(attr, val);
  }

  public void validateAttributes(JspParseState ps) throws JspParseException {
  }
}
