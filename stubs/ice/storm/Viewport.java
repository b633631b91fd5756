// Stand-in for ICEbrowser (ice.storm): a browser window over Swing's HTML pane. Loading a page
// reports "contentLoading" start and end to property listeners; a clicked link goes to the
// page's listeners and is followed unless one of them cancels it.
package ice.storm;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

import ice.pilots.html4.ThePilot;

public class Viewport
{
  private final JEditorPane          m_pane = new JEditorPane();
  private final JScrollPane          m_scroll = new JScrollPane(m_pane);
  private final PropertyChangeSupport m_listeners = new PropertyChangeSupport(this);
  private Pilot                      m_pilot;

  public Viewport()
  {
    m_pane.setEditable(false);
    m_pane.setContentType("text/html");
    m_pane.addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
          followLink(e.getDescription(), e.getURL());
      }
    });
  }

  public Component getComponent()
  {
    return m_scroll;
  }

  public Pilot getPilot()
  {
    return m_pilot;
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    m_listeners.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    m_listeners.removePropertyChangeListener(l);
  }

  public void openLocation(URL url) throws IOException
  {
    m_listeners.firePropertyChange("contentLoading", null, "start");
    m_pane.getDocument().putProperty("stream", null);
    HTMLDocument doc = (HTMLDocument)m_pane.getEditorKit().createDefaultDocument();
    doc.setAsynchronousLoadPriority(-1);
    m_pane.setDocument(doc);
    m_pane.setPage(url);
    loaded();
  }

  public void setContent(String html)
  {
    m_listeners.firePropertyChange("contentLoading", null, "start");
    m_pane.setText(html);
    loaded();
  }

  private void loaded()
  {
    m_pilot = new ThePilot(this, (HTMLDocument)m_pane.getDocument());
    m_listeners.firePropertyChange("contentLoading", "start", "end");
  }

  /**
   * A click on the link with this href (as written in the page).
   */
  public void followLink(String href, URL url)
  {
    if (!(m_pilot instanceof ThePilot) || !((ThePilot)m_pilot).linkClicked(href))
      return;
    try
    {
      if (url != null)
        openLocation(url);
    }
    catch (IOException e)
    {
      m_listeners.firePropertyChange("contentLoading", "start", "error");
    }
  }
}
