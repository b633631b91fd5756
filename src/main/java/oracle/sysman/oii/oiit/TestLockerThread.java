package oracle.sysman.oii.oiit;

/**
 * Instances of this class represent a thread, which tries to obtain a
 * specified type of lock (reader/writer), and if it succeeds in obtaining a
 * lock, waits for a while before releasing it.  The exception (if any) is
 * reported through a method.
 */
class TestLockerThread extends Thread
{
    static final boolean s_debug = false;
    static final int s_debugCategory = 4194304;

    private String m_areaRoot;
    private boolean m_writerLock;
    private int m_duration;
    private OiitConflictResolver m_cresolver;
    private Exception m_exception;

    /**
     * duration is in milliseconds, the time the lock is held before release.
     */
    TestLockerThread(String area, boolean write, int duration, OiitConflictResolver cres)
    {
        m_areaRoot = area;
        m_writerLock = write;
        m_duration = duration;
        m_cresolver = cres;
        m_exception = null;
    }

    /**
     * Holds the lock for m_duration ms, then deletes its lock file through releaseLock.
     */
    public void run ()
    {
        try {
            OiitTargetLocker locker = new OiitTargetLocker (m_areaRoot, m_cresolver);
            OiitLockHeartbeat hb = m_writerLock ? locker.getWriterLock() :
                                                  locker.getReaderLock();
            try {
                Thread.currentThread().sleep(m_duration);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            hb.releaseLock();
        }
        catch (Exception e) {
            // Refusals with a standard reason are an expected result of the resolvers and are not
            // printed. Every exception is still kept for getException.
            if (!(e instanceof OiitTargetLockNotAvailableException &&
                ((OiitTargetLockNotAvailableException)e).containsStandardReason()))
            {
              e.printStackTrace();
            }
            m_exception = e;
        }
    }

    /**
     * Return the remembered exception from when lock acquisition was
     * attempted.
     */
    public Exception getException () { return m_exception; }
}
