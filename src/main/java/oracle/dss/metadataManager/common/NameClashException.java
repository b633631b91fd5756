/*
 * Keeps the clashing name beside the message and cause handed to the base exception, so a handler
 * can read it back through getName.
 */
package oracle.dss.metadataManager.common;

/**
 * Raised when an object is already bound to the name.
 */
public class NameClashException extends MetadataManagerException
{
  private String m_name;

  public NameClashException(String name, String message, Throwable cause)
  {
    super(message, cause);
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
