/*
 * Callback contract a view's model uses to report its data: a change, new data becoming available,
 * or a wait for data still to come, each with its own event.
 */
package oracle.dss.dataView;

import java.util.EventListener;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Told by a view's model when its data changes or becomes available.
 */
public interface ModelListener extends EventListener
{
  public void modelDataChanged(DataChangedEvent event);

  public void modelDataAvailable(DataAvailableEvent event);

  public void modelWaitDataAvailable(WaitDataAvailableEvent event);
}
