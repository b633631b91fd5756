/*
 * Checked exception with an optional message and no other state.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown when the user ends the session from a wizard page.
 */
public class OiifbUserEndException extends Exception
{
    public OiifbUserEndException()
    {
        super();
    }

    public OiifbUserEndException(String msg)
    {
        super(msg);
    }
}
