/*
 * Shares its simple name with java.lang.UnsupportedOperationException but extends
 * MetadataManagerException, so code importing both must qualify one of them.
 */
package oracle.dss.metadataManager.common;

/**
 * Raised when the driver does not support the operation.
 */
public class UnsupportedOperationException extends MetadataManagerException
{
  public UnsupportedOperationException(String message)
  {
    super(message);
  }

  public UnsupportedOperationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
