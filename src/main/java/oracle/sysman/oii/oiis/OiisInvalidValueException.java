/*
 * Checked exception with an optional message, thrown by OiisValueValidator implementations for
 * rejected text.
 */
package oracle.sysman.oii.oiis;

/**
 * A value given for a variable is not valid.
 */
public class OiisInvalidValueException extends Exception
{
    public OiisInvalidValueException()
    {
        super();
    }

    public OiisInvalidValueException(String msg)
    {
        super(msg);
    }
}
