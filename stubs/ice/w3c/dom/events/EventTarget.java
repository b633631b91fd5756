// Stand-in for ICEbrowser's DOM events (ice.w3c.dom.events): a node listeners can be added to.
package ice.w3c.dom.events;

/**
 * Lacks dispatchEvent, which the W3C DOM EventTarget interface also declares.
 */
public interface EventTarget
{
  void addEventListener(String type, EventListener listener, boolean useCapture);

  void removeEventListener(String type, EventListener listener, boolean useCapture);
}
