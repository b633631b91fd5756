/*
 * Checked exception with an optional message for enumerated values outside their range.
 */
package oracle.sysman.oii.oiix;

/**
 * An enumerated value is out of its range.
 */
public class OiixEnumException extends Exception
{
    public OiixEnumException()
    {
        super();
    }

    public OiixEnumException(String msg)
    {
        super(msg);
    }
}
