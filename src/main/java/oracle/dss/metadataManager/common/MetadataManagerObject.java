/*
 * Extends the lookup services with an attach status and listener registration for the attached and
 * detached callbacks.
 */
package oracle.dss.metadataManager.common;

/**
 * The metadata manager as the query manager of the server side holds it.
 */
public interface MetadataManagerObject extends MetadataManagerServices
{
  public int getAttachStatus();

  public void addListener(MetadataManagerListener listener);

  public void removeListener(MetadataManagerListener listener);
}
