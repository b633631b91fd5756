/*
 * Single callback that receives a CustomPaneEvent.
 */
package oracle.dss.customPane;

import java.util.EventListener;

/**
 * Told when the enter key is pressed in a CustomDocument.
 */
public interface CustomPaneKeyBdListener extends EventListener
{
  public void eventDispatched(CustomPaneEvent evt);
}
