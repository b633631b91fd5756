// Stand-in for ICEbrowser's HTML renderer (ice.pilots.html4): the pilot of HTML pages, giving
// their document and passing link clicks to it.
package ice.pilots.html4;

import javax.swing.text.html.HTMLDocument;

import ice.storm.Pilot;
import ice.storm.Viewport;

public class ThePilot extends Pilot
{
  private final DDocument m_doc;

  public ThePilot(Viewport viewport, HTMLDocument doc)
  {
    super(viewport);
    m_doc = new DDocument(doc);
  }

  public Object getDocument()
  {
    return m_doc;
  }

  /**
   * The link of this href was clicked; true when it is to be followed.
   */
  public boolean linkClicked(String href)
  {
    DAnchorElement a = m_doc.findLink(href);
    return a == null || a.click();
  }
}
