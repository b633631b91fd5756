/*
 * Exception for parse failures, carrying a message and optionally the causing exception.
 */
package oracle.ord.media.annotator.parsers;

public class ParserException extends oracle.ord.media.annotator.AnnotatorException
{
  public ParserException(String s) { super(s); }
  public ParserException(String s, Exception e) { super(s, e); }
}
