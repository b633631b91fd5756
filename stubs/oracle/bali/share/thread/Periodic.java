// Stand-in for oracle.bali.share.thread.Periodic of the Swing toolkit: a Timer that repeats at the
// scheduled period until killed.
package oracle.bali.share.thread;

public class Periodic extends Timer
{
  public Periodic(Runnable runnable)
  {
    super(runnable);
  }

  public synchronized void schedule(long period)
  {
    _period = period;
    super.schedule(period);
  }

  protected void ticked()
  {
    super.ticked();
    super.schedule(_period);
  }

  private long _period;
}
