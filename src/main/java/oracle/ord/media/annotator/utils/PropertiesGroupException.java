/*
 * Error type for properties-group handling; the constructors take a cause, a message, or both, and
 * pass them to AnnotatorException.
 */
package oracle.ord.media.annotator.utils;

public class PropertiesGroupException extends oracle.ord.media.annotator.AnnotatorException
{
  public PropertiesGroupException(Exception e) { super(e); }
  public PropertiesGroupException(String s) { super(s); }
  public PropertiesGroupException(String s, Exception e) { super(s, e); }
}
