/*
 * Signals annotation handler errors, keeping a message and, optionally, the exception that caused
 * it.
 */
package oracle.ord.media.annotator.handlers;

public class AnnotationHandlerException extends oracle.ord.media.annotator.AnnotatorException
{
  public AnnotationHandlerException(String s) { super(s); }
  public AnnotationHandlerException(String s, Exception e) { super(s, e); }
}
