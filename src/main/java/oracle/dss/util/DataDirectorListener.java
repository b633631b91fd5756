/*
 * Receives three event kinds from a DataDirector, one per callback, as a standard EventListener.
 */
package oracle.dss.util;

/**
 * Told by a DataDirector when its data changed, became available, or is still being fetched.
 */
public interface DataDirectorListener extends java.util.EventListener
{
  public void viewDataChanged(DataChangedEvent event);

  public void viewDataAvailable(DataAvailableEvent event);

  public void waitDataAvailable(WaitDataAvailableEvent event);
}
