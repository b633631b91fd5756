/*
 * Policy interface consulted on lock conflicts; its int-returning checks answer with the three
 * constants below.
 */
package oracle.sysman.oii.oiit;

/**
 * Tells an OiitTargetLocker how to treat lock conflicts. The check* methods
 * for active sessions answer NO_WAIT (retry at once), WAIT (sleep, then
 * retry) or REFUSE (throw OiitTargetLockNotAvailableException); the others
 * tell whether the locks of cancelled sessions may be removed.
 */
public interface OiitConflictResolver
{
    /**
     * The three answers of the int-returning checks; implementations return exactly one of them.
     */
    public static final int NO_WAIT = 0;
    public static final int WAIT = 1;
    public static final int REFUSE = 2;

    public int checkWaitForWriterForWL();

    public int checkWaitForWriterForRL();

    public int checkWaitForReadersForWL();

    public boolean checkIgnoreCancelledWriteSession();

    public boolean checkIgnoreCancelledReadSession();
}
