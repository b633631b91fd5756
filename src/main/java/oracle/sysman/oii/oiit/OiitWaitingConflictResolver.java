/*
 * Overrides only the three active-session checks to answer WAIT; cancelled-session handling is
 * inherited unchanged from the default resolver.
 */
package oracle.sysman.oii.oiit;

/**
 * Waits for locks held by other active sessions to be released.
 */
public class OiitWaitingConflictResolver extends OiitDefaultConflictResolver
{
    public int checkWaitForWriterForWL()
    {
        return WAIT;
    }

    public int checkWaitForWriterForRL()
    {
        return WAIT;
    }

    public int checkWaitForReadersForWL()
    {
        return WAIT;
    }
}
