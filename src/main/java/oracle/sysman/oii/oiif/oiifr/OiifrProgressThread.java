/*
 * Runs an OiifrProgressBar's animation on its own thread: sets it up, repaints once, then steps it
 * every 100 ms until it reports done.
 */
package oracle.sysman.oii.oiif.oiifr;

public class OiifrProgressThread extends Thread
{
  private OiifrProgressBar m_pbar;

  public OiifrProgressThread(OiifrProgressBar pbar)
  {
    m_pbar = pbar;
  }

  public void run()
  {
    m_pbar.setupAnimation();
    m_pbar.repaint();

    while (!m_pbar.isDone())
    {
      m_pbar.moveOneSpace();

      try {Thread.sleep(100);}
      catch (InterruptedException e){}
    }
  }
}
//end of OiifrProgressThread.java
