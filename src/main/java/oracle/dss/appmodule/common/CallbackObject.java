/*
 * Lets the server hand its queued events to the client side as one array.
 */
package oracle.dss.appmodule.common;

import java.util.EventObject;

/**
 * The client side of a server object, told of the events the server produced.
 */
public interface CallbackObject
{
  public void processEventList(EventObject[] events);
}
