/*
 * One callback receives every panel event, so a listener tells kinds apart by the event's class.
 */
package oracle.dss.datautil.gui.panel.event;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Receives the events a builder panel fires (PanelDataChangedEvent,
 * PanelStateEvent).
 */
public interface PanelEventListener extends EventListener
{
  public void panelActionPerformed(EventObject event);
}
