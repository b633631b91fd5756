/*
 * Unchecked exception with no message or cause of its own.
 */
package oracle.express.mdm;

public class MetadataObjectDeletedException extends RuntimeException
{
  public MetadataObjectDeletedException()
  {
  }
}
