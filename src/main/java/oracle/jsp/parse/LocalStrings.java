/*
 * Supplies the English message texts of the page translator as a resource bundle, which
 * OpenJspAVInfo and OpenJspTagSetProperty load by the name oracle.jsp.parse.LocalStrings. Callers
 * look a message up by its key and fill its {0} and {1} slots with MessageFormat.format. Keys must
 * be unique, and asking for a key that is missing here makes getString throw
 * MissingResourceException.
 */
package oracle.jsp.parse;

import java.util.ListResourceBundle;

/** Messages of the page translator (English). */
public class LocalStrings extends ListResourceBundle {
  /**
   * Key and text pairs: the keys are what callers pass to getString, so renaming one breaks every
   * lookup of it. {0} and {1} take the MessageFormat arguments in the order the caller passes
   * them.
   */
  static final Object[][] contents = {
    { "bad_attr_list", "Error in the attribute list: {0}" },
    { "bad_attr_name", "Attribute: {0} is not a valid attribute name" },
    { "bad_bean_prop", "{0} is not a property of {1}" },
    { "bad_eof", "Unexpected end of file" },
    { "bad_eof_in_tag", "Unexpected end of file in the tag" },
    { "bad_get_prop", "Invalid type for getProperty: multi-valued properties cannot be read with getProperty." },
    { "bad_name", "{0} is not a defined name." },
    { "bad_parse_call", "Internal error: parse called for a text block" },
    { "bad_scope_in_globals", "Only session and application scope are allowed in a globals file" },
    { "bad_session_scope", "Session scope cannot be used when the page directive sets session to false." },
    { "bad_tag", "{0} is not a registered tag in that namespace." },
    { "bad_tag_attr", "Unknown attribute of the tag: {0}" },
    { "bad_term", "Expected '>' to end the end tag." },
    { "bad_text_inside", "No text expected inside this tag" },
    { "cannot_get_attr", "Error getting an attribute of tag: {0}" },
    { "cannot_include", "Cannot include file: {0}, no JspResourceProvider available." },
    { "emit_end_error", "Error emitting the end of {0}, {1}" },
    { "emit_error", "Error emitting: {0}, {1}" },
    { "eof_in_Str", "Unexpected end of file in a quoted value." },
    { "include_io_ex", "I/O error reading the include file: {0}" },
    { "missing_body", "Tag body expected, the tag cannot end in '/>'" },
    { "missing_rtAngle", "Expected '>'" },
    { "need_attr", "Attribute {0} must be given" },
    { "no_bean_class", "Class of bean {0} not found: {1}" },
    { "no_body", "{0} must have a body, it cannot end in '/>'" },
    { "no_direct", "Internal error: directive attribute without a directive." },
    { "no_direct_name", "Invalid directive, no directive name given" },
    { "no_end_tag", "Expected end tag: {0}" },
    { "no_includef", "Include file not found: {0}" },
    { "no_quoted_val", "Expected a quoted value but found the character: " },
    { "no_slash", "{0} must end in '/>', not '>'" },
    { "no_tag_end", "Tag not terminated" },
    { "not_bean", "{0} is not a defined bean." },
    { "same_attr", "Attribute given twice: {0}" },
    { "seen_bean", "The tag tried to define a bean that already exists: {0}" },
    { "temp_text_in_globals", "Template text is not allowed in a globals file." },
    { "true_flush", "JSP 1.0 supports only the value 'true' for the flush attribute" },
    { "undef_direct", "Undefined directive: {0}" },
  };

  /**
   * ListResourceBundle reads this to build its key table; the shared static array itself is
   * returned, so it must not be changed at run time.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
