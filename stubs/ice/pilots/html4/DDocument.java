// Stand-in for ICEbrowser's HTML renderer (ice.pilots.html4): the loaded HTML page and its links.
package ice.pilots.html4;

import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import ice.w3c.dom.Node;
import ice.w3c.dom.html.HTMLCollection;

public class DDocument implements Node
{
  private final Vector m_links = new Vector();

  DDocument(HTMLDocument doc)
  {
    // each run of text inside an <a href> belongs to one link; adjacent runs are joined
    ElementIterator it = new ElementIterator(doc);
    Object lastAnchor = null;
    for (Element e = it.next(); e != null; e = it.next())
    {
      AttributeSet a = (AttributeSet)e.getAttributes().getAttribute(HTML.Tag.A);
      if (a == null || a.getAttribute(HTML.Attribute.HREF) == null || !e.isLeaf())
      {
        if (e.isLeaf())
          lastAnchor = null;
        continue;
      }
      if (a == lastAnchor)
        continue;
      lastAnchor = a;
      String text;
      try
      {
        text = doc.getText(e.getStartOffset(), e.getEndOffset() - e.getStartOffset());
      }
      catch (BadLocationException ex)
      {
        text = "";
      }
      m_links.addElement(new DAnchorElement(this, (String)a.getAttribute(HTML.Attribute.HREF), text));
    }
  }

  public Node getParentNode()
  {
    return null;
  }

  /**
   * Only A elements with an href become links here, and item throws past the end; the DOM links
   * collection also holds AREA elements and gives null past the end.
   */
  public HTMLCollection getLinks()
  {
    return new HTMLCollection()
    {
      public int getLength()
      {
        return m_links.size();
      }

      public Node item(int index)
      {
        return (Node)m_links.elementAt(index);
      }
    };
  }

  DAnchorElement findLink(String href)
  {
    for (int i = 0; i < m_links.size(); i++)
      if (((DAnchorElement)m_links.elementAt(i)).getHref().equals(href))
        return (DAnchorElement)m_links.elementAt(i);
    return null;
  }
}
