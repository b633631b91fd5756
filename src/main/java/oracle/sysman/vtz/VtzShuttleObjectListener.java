/*
 * Declares the callbacks a shuttle's listeners implement; the boolean of the selection callbacks
 * is true when at least one row is selected.
 */
package oracle.sysman.vtz;

/**
 * Hears the shuttles: selections, node expansion, and the creation or deletion threads.
 */
public interface VtzShuttleObjectListener
{
  /**
   * Neither shuttle in this code fires the two expansion callbacks, and the adapter has no method
   * for them.
   */
  public void expansionStarted(VtzShuttleObjectEvent event);

  public void expansionDone(VtzShuttleObjectEvent event);

  public void itemsSelectedOnLeftShuttle(VtzShuttleObjectEvent event, boolean selected);

  public void itemsSelectedOnRightShuttle(VtzShuttleObjectEvent event, boolean selected);

  public void objectModified(VtzShuttleObjectEvent event);

  public void processStarted(VtzShuttleObjectEvent event);

  public void processDone(VtzShuttleObjectEvent event);
}
