/*
 * Shuttle calls moved or removed after each completed transfer and never calls reordered.
 */
package oracle.ewt.shuttle;

import java.util.EventListener;

/**
 * Hears the items a shuttle moves.
 */
public interface ShuttleListener extends EventListener
{
  void shuttleItemsMoved(ShuttleEvent e);
  void shuttleItemsRemoved(ShuttleEvent e);
  void shuttleItemsReordered(ShuttleEvent e);
}
