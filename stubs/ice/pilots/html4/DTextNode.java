// Stand-in for ICEbrowser's HTML renderer (ice.pilots.html4): the text of an element.
package ice.pilots.html4;

import ice.w3c.dom.Node;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;

public class DTextNode implements Node, EventTarget
{
  private final Node   m_parent;
  private final String m_text;

  DTextNode(Node parent, String text)
  {
    m_parent = parent;
    m_text = text;
  }

  public Node getParentNode()
  {
    return m_parent;
  }

  public String getData()
  {
    return m_text;
  }

  // listeners of a text node are its element's
  public void addEventListener(String type, EventListener listener, boolean useCapture)
  {
    ((EventTarget)m_parent).addEventListener(type, listener, useCapture);
  }

  public void removeEventListener(String type, EventListener listener, boolean useCapture)
  {
    ((EventTarget)m_parent).removeEventListener(type, listener, useCapture);
  }
}
