/*
 * Checked, so SqljDecl.run declares it; raised for unbalanced braces or a missing identifier after
 * a declaring keyword.
 */
package oracle.aurora.sqljdecl;

/** The declarations of a Java or SQLJ source could not be parsed. */
public class ParseException extends Exception {
  public ParseException() {
    super();
  }
  public ParseException(String message) {
    super(message);
  }
}
