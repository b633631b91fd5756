/*
 * A pooled thread that waits on its own monitor until setWork hands it a Runnable or retire ends
 * it. After each job, run clears the job and the one-shot notifiable, stamps the idle time, calls
 * the notifiable and returns the worker to the pool through workerFree. m_work serves as the busy
 * flag that setWork and isIdleSince read.
 */
package oracle.mtg.migration;

import java.util.TooManyListenersException;

/**
 * A pooled thread of the ThreadPoolManager. It runs one piece of work at a time, then tells its
 * notifiable (if any) and goes back to the pool.
 */
public class Worker extends Thread
{
  private ThreadPoolManager        m_pool;
  private Runnable                 m_work;
  private WorkCompletionNotifiable m_notifiable;
  private boolean                  m_retired;
  private long                     m_idleSince = System.currentTimeMillis();

  Worker(ThreadPoolManager pool)
  {
    m_pool = pool;
    setDaemon(true);
  }

  /** Only one notifiable at a time, for the next piece of work. */
  public synchronized void setWorkCompletionNotifiable(WorkCompletionNotifiable notifiable)
    throws TooManyListenersException
  {
    if (m_notifiable != null)
      throw new TooManyListenersException();
    m_notifiable = notifiable;
  }

  public synchronized void setWork(Runnable work) throws WorkerBusyException
  {
    if (m_work != null)
      throw new WorkerBusyException();
    m_work = work;
    notifyAll();
  }

  synchronized boolean isIdleSince(long time)
  {
    return m_work == null && m_idleSince < time;
  }

  synchronized void retire()
  {
    m_retired = true;
    notifyAll();
  }

  public void run()
  {
    while (true)
    {
      Runnable work;
      synchronized (this)
      {
        while (m_work == null && !m_retired)
        {
          try
          {
            wait();
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
        // Reached only when the worker is retired with no job pending, so a job set before retire
        // still runs.
        if (m_work == null)
          return;
        work = m_work;
      }
      try
      {
        work.run();
      }
      catch (Throwable t)
      {
        // A failing job is printed, and the worker still resets itself and returns to the pool.
        t.printStackTrace();
      }
      WorkCompletionNotifiable notifiable;
      synchronized (this)
      {
        // m_work stays set for the whole run, so until this point setWork throws
        // WorkerBusyException and isIdleSince is false.
        notifiable = m_notifiable;
        m_notifiable = null;
        m_work = null;
        m_idleSince = System.currentTimeMillis();
      }
      if (notifiable != null)
        notifiable.workCompleted(this);
      m_pool.workerFree(this);
    }
  }
}
