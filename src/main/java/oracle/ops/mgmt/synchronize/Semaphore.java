/*
 * Counting semaphore on the object's own monitor: acquire waits while the count is zero or below
 * and then takes one, and release adds one and wakes a single waiter.
 */
package oracle.ops.mgmt.synchronize;

/**
 * Counting semaphore; the name tells the owner in traces.
 */
public class Semaphore
{
   protected int    m_count;
   protected String m_name;

   public Semaphore(int count)
   {
      this(count, null);
   }

   public Semaphore(int count, String name)
   {
      m_count = count;
      m_name = name;
   }

   public synchronized void acquire() throws InterruptedException
   {
      // A loop rather than a single test, because a woken thread can find the count already taken.
      while (m_count <= 0)
         wait();
      m_count--;
   }

   /**
    * Waits at most msec milliseconds; returns false when the time ran out.
    */
   public synchronized boolean acquire(long msec) throws InterruptedException
   {
      // The deadline is fixed once, so each wait gets only the time left: with 100 ms, a wake at
      // 60 ms that finds no count waits 40 more, and msec 0 without a count returns false at once.
      long end = System.currentTimeMillis() + msec;
      while (m_count <= 0)
      {
         long left = end - System.currentTimeMillis();
         if (left <= 0)
            return false;
         wait(left);
      }
      m_count--;
      return true;
   }

   public synchronized void release()
   {
      m_count++;
      notify();
   }

   public String getName()
   {
      return m_name;
   }
}
