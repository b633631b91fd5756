/*
 * Single-method callback that an owner implements to react when the shuttle's change requests are
 * modified.
 */
package oracle.sysman.vtz;

/**
 * Hears that the change requests shown in a shuttle were changed.
 */
public interface VtzChangeRequestsUpdateListener
{
  public void doChangeRequestModifiedAction();
}
