// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): runs tasks on the event dispatch thread after a delay.
package oracle.ewt.thread;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class TaskScheduler
{
  /** Runs task after delay milliseconds on the event thread. */
  public void schedule(final Task task, int delay)
  {
    Timer t = new Timer(Math.max(0, delay), new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        task.runTask(new TaskEvent(TaskScheduler.this, task));
      }
    });
    t.setRepeats(false);
    t.start();
  }
}
