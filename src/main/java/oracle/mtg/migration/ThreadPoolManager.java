/*
 * Keeps a pool of Worker threads in two vectors: m_all holds every live worker and m_free the idle
 * ones. getWorker takes a worker from m_free or creates one, each Worker returns itself through
 * workerFree after a job, and a policy thread calls _retireIdle periodically; all of these hold
 * this object's lock.
 */
package oracle.mtg.migration;

import java.util.Vector;

/**
 * The application's pool of Worker threads: min threads are kept, up to max are made on demand,
 * and every policy period the idle ones above min are retired.
 */
public class ThreadPoolManager
{
  private int    m_min;
  private int    m_max;
  private Vector m_all = new Vector();
  private Vector m_free = new Vector();
  private Thread m_policy;

  public ThreadPoolManager(int min, int max)
  {
    m_min = min;
    m_max = max;
    for (int i = 0; i < min; i++)
      m_free.addElement(_newWorker());
  }

  /** @return a free worker, made anew while fewer than max exist */
  public synchronized Worker getWorker() throws NoAvailabilityException
  {
    if (m_free.size() > 0)
    {
      // Takes the most recently freed worker, so the workers freed longest ago stay idle and
      // become candidates for retirement.
      Worker w = (Worker)m_free.lastElement();
      m_free.removeElement(w);
      return w;
    }
    // A new worker goes straight to the caller; it enters m_free only through workerFree, after
    // its first job.
    if (m_all.size() < m_max)
      return _newWorker();
    throw new NoAvailabilityException();
  }

  synchronized void workerFree(Worker worker)
  {
    // Retired workers are no longer in m_all and are ignored, and a worker already in m_free is
    // not added twice.
    if (m_all.contains(worker) && !m_free.contains(worker))
      m_free.addElement(worker);
  }

  /** Every seconds, workers idle for that long are retired down to the minimum. */
  public synchronized void setPolicyEnforcementFrequency(final int seconds)
  {
    if (m_policy != null)
      m_policy.interrupt();
    m_policy = new Thread("ThreadPoolManager policy")
    {
      public void run()
      {
        try
        {
          while (true)
          {
            Thread.sleep(seconds * 1000L);
            // The cutoff is one period back: with 60 seconds at time T, only workers idle since
            // before T minus 60 seconds are retired.
            _retireIdle(System.currentTimeMillis() - seconds * 1000L);
          }
        }
        catch (InterruptedException e)
        {
        }
      }
    };
    m_policy.setDaemon(true);
    m_policy.start();
  }

  private synchronized void _retireIdle(long time)
  {
    // Iterates backwards so that removals don't shift entries not yet visited, and stops once
    // m_all is down to min.
    for (int i = m_free.size() - 1; i >= 0 && m_all.size() > m_min; i--)
    {
      Worker w = (Worker)m_free.elementAt(i);
      if (w.isIdleSince(time))
      {
        m_free.removeElementAt(i);
        m_all.removeElement(w);
        w.retire();
      }
    }
  }

  private Worker _newWorker()
  {
    Worker w = new Worker(this);
    m_all.addElement(w);
    w.start();
    return w;
  }
}
