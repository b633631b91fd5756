/*
 * Declares the one identity every metadata object exposes.
 */
package oracle.olapi.metadata;

/**
 * An object served by a MetadataProvider, known by its ID.
 */
public interface MetadataObject
{
  public String getID();
}
