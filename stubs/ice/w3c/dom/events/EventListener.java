// Stand-in for ICEbrowser's DOM events (ice.w3c.dom.events): receives events of a node.
package ice.w3c.dom.events;

public interface EventListener
{
  void handleEvent(Event evt);
}
