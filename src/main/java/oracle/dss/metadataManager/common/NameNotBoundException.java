/*
 * Keeps the name that had no binding beside the message and cause handed to the base exception, so
 * a handler can read it back through getName.
 */
package oracle.dss.metadataManager.common;

/**
 * Raised when no object is bound to the name.
 */
public class NameNotBoundException extends MetadataManagerException
{
  private String m_name;

  public NameNotBoundException(String name, String message, Throwable cause)
  {
    super(message, cause);
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
