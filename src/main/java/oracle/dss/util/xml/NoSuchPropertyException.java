/*
 * Unchecked, so the typed getters need no throws clause; getProperty returns the missing name
 * given to the constructor.
 */
package oracle.dss.util.xml;

/**
 * Thrown when an ObjectNode has no property of the name asked for.
 */
public class NoSuchPropertyException extends RuntimeException
{
  private String m_property;

  public NoSuchPropertyException(String property)
  {
    super("No such property: " + property);
    m_property = property;
  }

  public String getProperty()
  {
    return m_property;
  }
}
