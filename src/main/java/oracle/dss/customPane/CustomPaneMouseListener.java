/*
 * Single callback that receives a CustomPaneEvent for the pane.
 */
package oracle.dss.customPane;

import java.util.EventListener;

/**
 * Told of mouse events on the keys of a CustomPane.
 */
public interface CustomPaneMouseListener extends EventListener
{
  public void eventDispatched(CustomPaneEvent evt);
}
