/*
 * Checked exception carrying an optional message, adding nothing beyond Exception's constructors.
 */
package oracle.sysman.oii.oiig;

/**
 * Raised while reading a reply of the publishing server.
 */
public class OiigException extends Exception
{
    public OiigException()
    {
        super();
    }

    public OiigException(String msg)
    {
        super(msg);
    }
}
