/*
 * Checked exception raised when a version string is not in dotted numeric form, with an optional
 * message.
 */
package oracle.sysman.oii.oiii;

/**
 * A version string is not of the dotted numeric form.
 */
public class OiiiVersionFormatException extends Exception
{
    public OiiiVersionFormatException()
    {
        super();
    }

    public OiiiVersionFormatException(String msg)
    {
        super(msg);
    }
}
