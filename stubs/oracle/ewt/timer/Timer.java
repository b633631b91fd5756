// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): calls a Runnable once after a delay; schedule again to repeat.
package oracle.ewt.timer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Timer
{
  public Timer(final Runnable r, String name)
  {
    _name = name;
    _timer = new javax.swing.Timer(0, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        r.run();
      }
    });
    _timer.setRepeats(false);
  }

  public void schedule(int delay)
  {
    _timer.setInitialDelay(Math.max(0, delay));
    _timer.restart();
  }

  public void cancel()
  {
    _timer.stop();
  }

  public String getName()
  {
    return _name;
  }

  private String _name;
  private javax.swing.Timer _timer;
}
