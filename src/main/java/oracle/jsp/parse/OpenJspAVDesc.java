/*
 * Holds the fixed description of one action-tag attribute, which OpenJspAVInfo checks a given
 * value against.
 */
package oracle.jsp.parse;

/**
 * Describes one attribute of an action tag. Types: 1 one of a list of
 * words, 2 boolean, 4 identifier, 7 Java expression, 11 and 12 text that
 * may also be a request-time expression (<%= ... %>).
 */
public class OpenJspAVDesc {
  public String name;
  public int type;
  public boolean required;
  public boolean ignoreCase;
  /**
   * When not null, a value that is not a request-time expression must equal one of these, compared
   * ignoring case when ignoreCase is set.
   */
  public String[] validValues;

  public OpenJspAVDesc(String name, int type, boolean required) {
    this(name, type, required, false, null);
  }

  public OpenJspAVDesc(String name, int type, boolean required, boolean ignoreCase, String[] validValues) {
    this.name = name;
    this.type = type;
    this.required = required;
    this.ignoreCase = ignoreCase;
    this.validValues = validValues;
  }
}
