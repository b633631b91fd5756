/*
 * Checked exception; OiixUtilityOps throws it with a localized message for unknown classes and
 * mistyped elements.
 */
package oracle.sysman.oii.oiix;

/**
 * Data given to a utility class is not valid.
 */
public class OiixInvalidDataException extends Exception
{
    public OiixInvalidDataException()
    {
        super();
    }

    public OiixInvalidDataException(String msg)
    {
        super(msg);
    }
}
