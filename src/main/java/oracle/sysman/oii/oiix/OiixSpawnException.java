/*
 * Checked exception with an optional message covering both spawn failures and failures of the
 * running process.
 */
package oracle.sysman.oii.oiix;

/**
 * A process could not be spawned or failed while running.
 */
public class OiixSpawnException extends Exception
{
    public OiixSpawnException()
    {
        super();
    }

    public OiixSpawnException(String msg)
    {
        super(msg);
    }
}
