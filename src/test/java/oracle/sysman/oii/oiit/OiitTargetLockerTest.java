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
            new OiitTargetLocker(area, new OiitDefaultConflictResolver()).getWriterLock();
            fail("second writer lock granted");
        }
        catch (OiitTargetLockNotAvailableException e)
        {
            // expected
        }
        finally
        {
            hb.releaseLock();
        }
    }
}
