/*
 * Keeps the inherited counting logic while holding the count at 0 or 1.
 */
package oracle.ops.mgmt.synchronize;

/**
 * Semaphore whose count never goes above one, so extra releases are lost.
 */
public class BinarySemaphore extends Semaphore
{
   public BinarySemaphore(int count)
   {
      // Any positive count becomes 1 and zero or less becomes 0, so 5 gives 1 and -3 gives 0.
      super(count > 0 ? 1 : 0);
   }

   public synchronized void release()
   {
      m_count = 1;
      notify();
   }
}
