/*
 * Exercises writer locks on one directory through two independent OiitTargetLocker instances, each
 * with its own conflict resolver. A second writer is refused while the first holds the lock, and
 * is granted once the holder releases it from another thread. Every heartbeat obtained is released
 * again, so the temporary folder ends unlocked.
 */
package oracle.sysman.oii.oiit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiitTargetLockerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // a writer lock held by an active session refuses a second writer (default resolver)
    @Test
    public void secondWriterRefused() throws Exception
    {
        String area = tmp.getRoot().getPath();
        OiitLockHeartbeat hb = new OiitTargetLocker(area, new OiitDefaultConflictResolver()).getWriterLock();
        assertNotNull(hb);
        try
        {
            // A second locker on the same directory must throw OiitTargetLockNotAvailableException
            // rather than return; a return reaches fail.
            new OiitTargetLocker(area, new OiitDefaultConflictResolver()).getWriterLock();
            fail("second writer lock granted");
        }
        catch (OiitTargetLockNotAvailableException e)
        {
            // expected
        }
        finally
        {
            // Released in finally, so the lock does not outlive a failed assertion.
            hb.releaseLock();
        }
    }

    // a writer that releases its lock while a second writer samples it hands the lock over, also
    // where a cancelled session's lock is not to be removed
    @Test
    public void lockReleasedWhileSampled() throws Exception
    {
        String area = tmp.getRoot().getPath();
        OiitConflictResolver keepCancelled = new OiitDefaultConflictResolver()
        {
            // Returning false overrides the default, so this resolver does not ignore a cancelled
            // write session's lock.
            public boolean checkIgnoreCancelledWriteSession()
            {
                return false;
            }
        };
        final OiitLockHeartbeat hb = new OiitTargetLocker(area, new OiitDefaultConflictResolver()).getWriterLock();
        new Thread()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                }
                // An interrupted sleep is ignored, so the release always happens, about one second
                // after the thread starts.
                hb.releaseLock();
            }
        }.start();
        OiitLockHeartbeat hb2 = new OiitTargetLocker(area, keepCancelled).getWriterLock();
        assertNotNull(hb2);
        hb2.releaseLock();
    }
}
