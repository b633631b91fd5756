/*
 * Two callbacks, one for each ApplicationEvent id, each given the event with its context.
 */
package oracle.jsp.event;

import java.util.EventListener;

/** Told when an application starts and ends (the globals.jsa handlers). */
public interface ApplicationListener extends EventListener {
  void applicationOnStart(ApplicationEvent ae);
  void applicationOnEnd(ApplicationEvent ae);
}
