// Stand-in for ICEbrowser's DOM events (ice.w3c.dom.events): an event on a node of the page;
// a listener may cancel its default action (following a link).
package ice.w3c.dom.events;

public class Event
{
  private final String      m_type;
  private final EventTarget m_target;
  private boolean           m_prevented;

  public Event(String type, EventTarget target)
  {
    m_type = type;
    m_target = target;
  }

  public String getType()
  {
    return m_type;
  }

  public EventTarget getTarget()
  {
    return m_target;
  }

  /**
   * Sets the flag on any event, unlike the W3C DOM model, where preventDefault does nothing on an
   * event that is not cancelable.
   */
  public void preventDefault()
  {
    m_prevented = true;
  }

  public boolean isDefaultPrevented()
  {
    return m_prevented;
  }
}
