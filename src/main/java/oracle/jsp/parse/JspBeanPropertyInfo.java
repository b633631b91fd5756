/*
 * Records how generated code reads one bean property: a field name or a getter name, the value's
 * type, and whether that type is an array.
 */
package oracle.jsp.parse;

/** A readable property (or public field) of a bean, by name and type. */
public class JspBeanPropertyInfo {
  String name;
  public Class type;
  boolean field;
  /** An indexed (array) property, which jsp:getProperty cannot print. */
  public boolean isMultiValue;

  public JspBeanPropertyInfo(String name, Class type) {
    // The public constructor always makes a field entry.
    this(name, type, true);
  }

  JspBeanPropertyInfo(String name, Class type, boolean field) {
    this.name = name;
    this.type = type;
    this.field = field;
    // isMultiValue follows from the type, so a null type counts as single-valued.
    this.isMultiValue = type != null && type.isArray();
  }

  /** The field name, or the name of the getter method. */
  public String getName() {
    return name;
  }

  public boolean isField() {
    return field;
  }
}
