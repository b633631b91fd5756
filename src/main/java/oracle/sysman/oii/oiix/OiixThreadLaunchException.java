/*
 * Checked exception with an optional message, raised when a worker thread cannot be launched.
 */
package oracle.sysman.oii.oiix;

/**
 * A worker thread could not be launched.
 */
public class OiixThreadLaunchException extends Exception
{
    public OiixThreadLaunchException()
    {
        super();
    }

    public OiixThreadLaunchException(String msg)
    {
        super(msg);
    }
}
