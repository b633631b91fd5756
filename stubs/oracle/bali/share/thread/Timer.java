// Stand-in for oracle.bali.share.thread.Timer of the Swing toolkit: a thread that runs a Runnable
// after a delay.
package oracle.bali.share.thread;

public class Timer extends Thread
{
  public Timer(Runnable runnable)
  {
    _runnable = runnable;
  }

  /** Runs the runnable once, delay milliseconds from now (starts the thread on first call). */
  public synchronized void schedule(long delay)
  {
    _delay = delay;
    _scheduled = true;
    if (!isAlive() && !_killed) start();
    notifyAll();
  }

  public synchronized void kill()
  {
    _killed = true;
    notifyAll();
  }

  public void run()
  {
    while (true)
    {
      long delay;
      synchronized (this)
      {
        while (!_scheduled && !_killed)
          try { wait(); } catch (InterruptedException e) { return; }
        if (_killed) return;
        _scheduled = false;
        delay = _delay;
      }
      try { Thread.sleep(Math.max(delay, 0)); } catch (InterruptedException e) { return; }
      synchronized (this) { if (_killed) return; }
      ticked();
    }
  }

  protected void ticked()
  {
    _runnable.run();
  }

  private final Runnable _runnable;
  private long _delay;
  private boolean _scheduled;
  private boolean _killed;
}
