/*
 * Gives empty bodies for both listener callbacks, so a subclass overrides only the one it handles.
 */
package oracle.dss.metadataManager.common;

/**
 * A MetadataManagerListener that ignores both events; subclasses override what they need.
 */
public class MetadataManagerAdapter implements MetadataManagerListener
{
  public void attached(MetadataManagerEvent ev)
  {
  }

  public void detached(MetadataManagerEvent ev)
  {
  }
}
