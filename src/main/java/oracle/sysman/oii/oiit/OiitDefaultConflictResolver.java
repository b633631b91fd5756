/*
 * Fail-fast policy: every active-session conflict is answered REFUSE, and both cancelled-session
 * checks answer true.
 */
package oracle.sysman.oii.oiit;

/**
 * Refuses a lock held by another active session and removes the locks left
 * by cancelled sessions.
 */
public class OiitDefaultConflictResolver implements OiitConflictResolver
{
    public int checkWaitForWriterForWL()
    {
        return REFUSE;
    }

    public int checkWaitForWriterForRL()
    {
        return REFUSE;
    }

    public int checkWaitForReadersForWL()
    {
        return REFUSE;
    }

    /**
     * Subclasses that override only the wait checks keep this removal of cancelled sessions'
     * locks.
     */
    public boolean checkIgnoreCancelledWriteSession()
    {
        return true;
    }

    public boolean checkIgnoreCancelledReadSession()
    {
        return true;
    }
}
