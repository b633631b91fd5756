/*
 * A MetadataManagerException that also carries the name of the property whose value was rejected,
 * returned by getProperty.
 */
package oracle.dss.metadataManager.common;

/**
 * Raised when a property value is not valid.
 */
public class InvalidPropertyException extends MetadataManagerException
{
  private String m_property;

  public InvalidPropertyException(String property, String message, Throwable cause)
  {
    super(message, cause);
    m_property = property;
  }

  public String getProperty()
  {
    return m_property;
  }
}
