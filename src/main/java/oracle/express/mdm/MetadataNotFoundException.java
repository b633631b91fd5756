/*
 * Unchecked; MetadataPropertyBag throws it when asked for an absent property.
 */
package oracle.express.mdm;

public class MetadataNotFoundException extends RuntimeException
{
  public MetadataNotFoundException()
  {
  }
}
