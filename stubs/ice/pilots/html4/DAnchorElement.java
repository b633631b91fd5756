// Stand-in for ICEbrowser's HTML renderer (ice.pilots.html4): a link (<a href>) of a page.
package ice.pilots.html4;

import java.util.Vector;

import ice.w3c.dom.Node;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;

public class DAnchorElement implements Node, EventTarget
{
  private final Node      m_parent;
  private final String    m_href;
  private final DTextNode m_text;
  private final Vector    m_clickListeners = new Vector();

  DAnchorElement(Node parent, String href, String text)
  {
    m_parent = parent;
    m_href = href;
    m_text = new DTextNode(this, text);
  }

  public Node getParentNode()
  {
    return m_parent;
  }

  public String getHref()
  {
    return m_href;
  }

  public DTextNode getTextNode()
  {
    return m_text;
  }

  public void addEventListener(String type, EventListener listener, boolean useCapture)
  {
    if ("click".equals(type) && !m_clickListeners.contains(listener))
      m_clickListeners.addElement(listener);
  }

  public void removeEventListener(String type, EventListener listener, boolean useCapture)
  {
    if ("click".equals(type))
      m_clickListeners.removeElement(listener);
  }

  /**
   * A click on the link's text: the listeners get it; true unless one cancelled it.
   */
  boolean click()
  {
    Event e = new Event("click", m_text);
    for (int i = 0; i < m_clickListeners.size(); i++)
      ((EventListener)m_clickListeners.elementAt(i)).handleEvent(e);
    return !e.isDefaultPrevented();
  }
}
