/*
 * Signals descriptor errors, keeping a message and, optionally, the exception that caused it.
 */
package oracle.ord.media.annotator.descriptors;

public class DescriptorException extends oracle.ord.media.annotator.AnnotatorException
{
  public DescriptorException(String s) { super(s); }
  public DescriptorException(String s, Exception e) { super(s, e); }
}
