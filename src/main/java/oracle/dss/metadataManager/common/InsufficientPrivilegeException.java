/*
 * A MetadataManagerException for an operation the user lacks the privilege to perform, with or
 * without a cause.
 */
package oracle.dss.metadataManager.common;

/**
 * Raised when the user may not do the operation.
 */
public class InsufficientPrivilegeException extends MetadataManagerException
{
  public InsufficientPrivilegeException(String message)
  {
    super(message);
  }

  public InsufficientPrivilegeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
