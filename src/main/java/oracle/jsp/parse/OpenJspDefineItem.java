/*
 * Carries the name, class name and scope of one variable from a tag handler to the translator; the
 * constructor leaves bean null until it is set from outside.
 */
package oracle.jsp.parse;

/** A scripting variable an action tag defines: its name, class and scope. */
public class OpenJspDefineItem {
  public String name;
  public String className;
  /** 0 the tag's block, 1 page, 2 request, 3 session, 4 application. */
  public int scope;
  public JspBeanInfo bean;

  public OpenJspDefineItem(String name, String className, int scope) {
    this.name = name;
    this.className = className;
    this.scope = scope;
  }

  public int getScope() {
    return scope;
  }
}
