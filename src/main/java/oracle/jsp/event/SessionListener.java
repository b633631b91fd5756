/*
 * Two callbacks, one for a session starting and one for it ending, each given the SessionEvent.
 */
package oracle.jsp.event;

import java.util.EventListener;

/** Told when sessions of an application start and end (the globals.jsa handlers). */
public interface SessionListener extends EventListener {
  void sessionOnStart(SessionEvent se);
  void sessionOnEnd(SessionEvent se);
}
