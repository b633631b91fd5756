// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): calls a Runnable every period milliseconds (on the event thread) until killed.
package oracle.ewt.timer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Periodic
{
  public Periodic(final Runnable r, int period)
  {
    _timer = new javax.swing.Timer(period, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        r.run();
      }
    });
    _timer.start();
  }

  public void kill()
  {
    _timer.stop();
  }

  public boolean isAlive()
  {
    return _timer.isRunning();
  }

  private javax.swing.Timer _timer;
}
