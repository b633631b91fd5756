/*
 * Folds a later queued event of the same kind into an earlier one.
 */
package oracle.dss.dataSource.common;

/**
 * An event that can absorb a later event of its kind, so queued events are
 * sent once.
 */
public interface MergeEvent
{
  /**
   * The later event's changes are added into this event.
   */
  public void merge(MergeEvent evt);
}
