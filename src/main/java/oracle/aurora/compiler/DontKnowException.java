/*
 * Unchecked, so finder methods can throw it without declaring it.
 */
package oracle.aurora.compiler;

/** A finder cannot answer this kind of question. */
public class DontKnowException extends RuntimeException {
  public DontKnowException(String msg) {
    super(msg);
  }
}
