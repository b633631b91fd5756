/*
 * Dataview passes these listeners on to its model; while no model is set they are dropped.
 */
package oracle.dss.dataView;

import java.util.EventListener;

import oracle.dss.util.DataChangedEvent;

/**
 * Told when a view changes its data (for example by an edit).
 */
public interface DataListener extends EventListener
{
  public void viewDataChanged(DataChangedEvent event);
}
