/*
 * Checked exception with no-argument and message constructors; it extends Exception directly, not
 * OiigException.
 */
package oracle.sysman.oii.oiig;

/**
 * The publishing server answered with a non-success code.
 */
public class OiigRemoteException extends Exception
{
    public OiigRemoteException()
    {
        super();
    }

    public OiigRemoteException(String msg)
    {
        super(msg);
    }
}
