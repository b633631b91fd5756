/*
 * Checked exception with no-argument and message constructors, extending Exception directly like
 * the other publisher exceptions.
 */
package oracle.sysman.oii.oiig;

/**
 * A request could not be sent to the publishing server.
 */
public class OiigSendRequestFailException extends Exception
{
    public OiigSendRequestFailException()
    {
        super();
    }

    public OiigSendRequestFailException(String msg)
    {
        super(msg);
    }
}
