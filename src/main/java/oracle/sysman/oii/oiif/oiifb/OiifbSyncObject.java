package oracle.sysman.oii.oiif.oiifb;

/**
 * Class OiifbSyncObject should be used where an issue of synchronization needs to be resolved.
 * <p>
 * It should be used as follows:
 * <p>
 * <code>
 * OiifbSyncObject syncObj = new OiifbSyncObject();
 * Thread1
 * {
 *    // do some work
 *    ...
 *
 *    // now we do not want the calling thread to get any further until some work in
 *    // another thread is complete
 *
 *    syncObj.sync();
 * }
 * Thread2
 * {
 *    // do longwinded stuff
 *    ...
 *
 *    // now thread1 can be continue
 *    syncObj.signal();
 *
 *    // more stuff
 * }
 * <code>
 *
 * In the above scenario thread1 will sleep until thread2 calls 'signal'. At this point thread1 will stop sleeping
 * and continue execution.
 * </p>
 * <p>
 * <weak>Of course servers should be created on seperate threads.</weak>
 * </p>
 */
public class OiifbSyncObject
{
    /**
     * Starts at 1. Each sync subtracts one and each signal adds one, so a value above 1 means more
     * signals than syncs so far.
     */
    int permits = 1;

    public synchronized void sync()
    {
        permits--;
        while (permits < 1)
        {
            try
            {
                // wait until signalled; an interrupt just waits again
                wait();
            }
            catch (InterruptedException e)
            {
                ;
            }
        }
    }

    public synchronized void signal()
    {
        permits++;
        // Wakes every thread waiting in sync on this object.
        notifyAll();
    }

    public boolean signalHappenedBeforeSync()
    {
        if (permits > 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
