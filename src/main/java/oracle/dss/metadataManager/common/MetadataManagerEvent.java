/*
 * Carries only its source; whether it is an attach or a detach is told by which callback receives
 * it.
 */
package oracle.dss.metadataManager.common;

import java.util.EventObject;

/**
 * An attach or detach of a metadata manager; the source is the manager.
 */
public class MetadataManagerEvent extends EventObject
{
  public MetadataManagerEvent(Object source)
  {
    super(source);
  }
}
