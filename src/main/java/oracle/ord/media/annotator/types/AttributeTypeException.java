/*
 * Attribute type failure, carrying a message and optionally the causing exception.
 */
package oracle.ord.media.annotator.types;

public class AttributeTypeException extends oracle.ord.media.annotator.AnnotatorException
{
  public AttributeTypeException(String s) { super(s); }
  public AttributeTypeException(String s, Exception e) { super(s, e); }
}
