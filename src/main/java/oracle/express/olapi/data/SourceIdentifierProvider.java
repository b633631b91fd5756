/*
 * Two lookups yield a SourceIdentifier: one from a single id string, the other from a metadata
 * provider id paired with a persistent id.
 */
package oracle.express.olapi.data;

import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * Turns the source IDs the server puts in cursor blocks into SourceIdentifiers.
 */
public interface SourceIdentifierProvider
{
  public SourceIdentifier getSourceIdentifier(String id);
  public SourceIdentifier getSourceIdentifier(String metadataProviderId, String persistentId);
}
