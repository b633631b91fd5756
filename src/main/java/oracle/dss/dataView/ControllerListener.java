/*
 * Single callback that ControllerAdapter.fireComponentSelected invokes on each selection.
 */
package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Listens for the selection of components in a view.
 */
public interface ControllerListener extends EventListener
{
  public void componentSelected(ControllerEvent e);
}
