/*
 * Declares the two callbacks a metadata manager sends, each with an event whose source is the
 * manager.
 */
package oracle.dss.metadataManager.common;

import java.util.EventListener;

/**
 * Told when the metadata manager attaches to or detaches from its databases.
 */
public interface MetadataManagerListener extends EventListener
{
  public void attached(MetadataManagerEvent ev);

  public void detached(MetadataManagerEvent ev);
}
