/*
 * Gets the item itself and the requested state before that state takes effect.
 */
package oracle.sysman.oii.oiif.oiifm;

/**
 * Asked before the check state of a check tree item changes; false vetoes it.
 */
public interface OiifmCheckListener
{
  public boolean onCheckStateChanging(OiifmCheckTreeItem source, int state);
}
