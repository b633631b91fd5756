/*
 * Builds CREATE statements from the target object's attributes: getSQLText puts CREATE before
 * whatever getCreateText returns, and subclasses override one or the other, using attr and clause
 * to read current attributes as strings.
 */
package oracle.sysman.vbz.vbzt;

import java.util.regex.Matcher;

import oracle.sysman.vbo.VboDBObjectImpl;

/**
 * An object written whole from its captured definition and dropped by name: any change to it
 * drops and creates it. By default the definition is its stored source (attribute "text"),
 * created under the item's owner and name.
 */
public class VbztDDLWorkItem extends VbztSchemaWorkItem
{
  /** An attribute of the object as it is to be; null when it has none. */
  protected String attr(String name)
  {
    VboDBObjectImpl impl = getVboDBObjectImpl();
    // A missing object and a missing attribute both yield null, so callers test a single value.
    Object v = impl == null ? null : impl.getCurrAttr().get(name);
    return v == null ? null : v.toString();
  }

  /** " keyword value" when the attribute has a value, else "". */
  protected String clause(String keyword, String name)
  {
    String v = attr(name);
    return v == null || v.length() == 0 ? "" : " " + keyword + " " + v;
  }

  protected String getSQLText(short sqlOptions)
  {
    String body = getCreateText();
    return body == null ? null : "CREATE " + body;
  }

  /** What follows CREATE; null when the object has no definition. */
  protected String getCreateText()
  {
    String text = attr("text");
    if (text == null)
      return null;
    // the source starts with its type and the name it was written under
    String head = "(?is)^\\s*" + getTypeName().replace(" ", "\\s+") + "\\s+(\"[^\"]*\"|[\\w$#]+)(\\s*\\.\\s*(\"[^\"]*\"|[\\w$#]+))?";
    // The pattern ignores case and spans lines; it matches the type name (each space widened to
    // \s+), then a quoted or bare name, optionally schema-qualified, and only that first match
    // becomes the type name plus quotedKey(); quoteReplacement keeps any $ in the key literal.
    return "OR REPLACE " + text.trim().replaceFirst(head, Matcher.quoteReplacement(getTypeName() + " " + quotedKey()));
  }
}
