/*
 * 16x16 marker driven by a daemon thread that flips m_bOn every 500 ms and repaints.
 * startAnimation creates the thread only when none is running. stopAnimation clears the field,
 * which ends the loop at its next check, and switches the panel to the check mark. Nothing is
 * drawn until setProgressVisible(true) is called.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Mark beside a phase of the progress page: hidden until the phase starts,
 * a blinking arrow while it runs, a check mark once it is done.
 */
public class OiifrAnimationPanel extends LWComponent implements Runnable
{
  private boolean m_bVisible;
  private boolean m_bDone;
  private boolean m_bOn;
  private Thread m_thread;

  public OiifrAnimationPanel()
  {
  }

  public void setProgressVisible(boolean bVisible)
  {
    m_bVisible = bVisible;
    repaint();
  }

  public synchronized void startAnimation()
  {
    m_bDone = false;
    if (m_thread == null)
    {
      m_thread = new Thread(this, "OiifrAnimationPanel");
      m_thread.setDaemon(true);
      m_thread.start();
    }
  }

  public synchronized void stopAnimation()
  {
    m_bDone = true;
    m_thread = null;
    repaint();
  }

  public void run()
  {
    // Loops only while this thread is the current m_thread, so stopping, or starting again with a
    // new thread, retires it.
    while (m_thread == Thread.currentThread())
    {
      m_bOn = !m_bOn;
      repaint();
      // An interrupt ends the thread at once.
      try { Thread.sleep(500); } catch (InterruptedException e) { return; }
    }
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(16, 16);
  }

  public void paint(Graphics g)
  {
    if (!m_bVisible)
      return;
    g.setColor(Color.black);
    if (m_bDone)
    {
      // The check mark runs from (3,8) down to (6,12), then up to (13,3).
      g.drawLine(3, 8, 6, 12);
      g.drawLine(6, 12, 13, 3);
    }
    else if (m_bOn)
    {
      // A right-pointing triangle drawn only in the on phase, so it blinks.
      g.fillPolygon(new int[] { 4, 12, 4 }, new int[] { 3, 8, 13 }, 3);
    }
  }
}
