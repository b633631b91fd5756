/*
 * Read-only identity of a source: its ID, owning provider ID and persistent ID.
 */
package oracle.olapi.data.cursor;

/**
 * Names the source a cursor or a value came from.
 */
public interface SourceIdentifier
{
  public String getID();
  public String getMetadataProviderID();
  public String getPersistentID();
}
