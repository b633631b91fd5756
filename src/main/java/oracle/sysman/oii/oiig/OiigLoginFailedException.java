/*
 * Checked exception unrelated to OiigException, with the usual no-argument and message
 * constructors.
 */
package oracle.sysman.oii.oiig;

/**
 * The publishing server refused the logon.
 */
public class OiigLoginFailedException extends Exception
{
    public OiigLoginFailedException()
    {
        super();
    }

    public OiigLoginFailedException(String msg)
    {
        super(msg);
    }
}
