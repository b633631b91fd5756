package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataObject;

/**
 * Wraps a fundamental definition so that it is registered with, and can be
 * found through, the fundamental metadata provider.
 */
public final class FundamentalMetadataObject implements MetadataObject
{
  private String _id;
  private FundamentalDefinition _definition;

  /**
   * Creates the instance based on the provided definition and containing
   * metadata provider
   * 
   * @param id The ID for this metadata object
   * @param definition The definition that this thing is for
   * @param provider The MetadataProvider to register it with
   */
  FundamentalMetadataObject(String id, FundamentalDefinition definition,
    FundamentalMetadataProvider provider)
  {
    _id = id;
    _definition = definition;

    // Both fields are assigned before registration, so the provider sees the ID and definition.
    // However, this object is published before its constructor returns.
    provider._registerMetadataObject(this);
  }

  final SourceDefinition _getSourceDefinition()
  {
    return _definition;
  }

  /**
   * Return the ID of this object
   * 
   * @return The ID from the constructor
   */
  public final String getID()
  {
    return _id;
  }

  /**
   * This is the source that represents this object, taken from its
   * definition.
   * 
   * @return The source that comes from this definition
   */
  public final Source getSource()
  {
    // The source is taken from the wrapped definition on each call, not stored here.
    return _definition.getSource();
  }
}
