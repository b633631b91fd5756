/*
 * Signals annotation errors, keeping a message and, optionally, the exception that caused it.
 */
package oracle.ord.media.annotator.annotations;

public class AnnotationException extends oracle.ord.media.annotator.AnnotatorException
{
  public AnnotationException(String s) { super(s); }
  public AnnotationException(String s, Exception e) { super(s, e); }
}
