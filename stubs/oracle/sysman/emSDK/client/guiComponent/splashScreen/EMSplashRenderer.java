// Stand-in for the management console SDK (client.guiComponent.splashScreen): EMSplashRenderer
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;

/**
 * Shows a splash window with a text until cancelProgress.
 */
public class EMSplashRenderer implements Runnable
{
  private Frame   m_owner;
  private String  m_title;
  private String  m_text;
  private Window  m_window;
  private boolean m_cancelled;
  private Label   m_label;

  EMSplashRenderer(Frame owner, String title, String text)
  {
    m_owner = owner;
    m_title = title;
    m_text = text;
  }

  public synchronized void run()
  {
    if (m_cancelled || java.awt.GraphicsEnvironment.isHeadless())
      return;
    m_window = new Window(m_owner != null ? m_owner : new Frame());
    m_window.add(new Label(m_title, Label.CENTER), BorderLayout.NORTH);
    m_window.add(m_label = new Label(m_text, Label.CENTER), BorderLayout.CENTER);
    m_window.pack();
    m_window.setLocationRelativeTo(null);
    m_window.setVisible(true);
  }

  /** Shows the text as the progress so far. */
  public synchronized void setProgress(String text)
  {
    m_text = text;
    if (m_label != null)
      m_label.setText(text);
  }

  public synchronized void cancelProgress()
  {
    m_cancelled = true;
    if (m_window != null)
      m_window.dispose();
  }
}
