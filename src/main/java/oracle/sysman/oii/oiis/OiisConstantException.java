/*
 * Checked exception with an optional message, raised when a component constant lacks a platform
 * value.
 */
package oracle.sysman.oii.oiis;

/**
 * A component constant has no value for the platform.
 */
public class OiisConstantException extends Exception
{
    public OiisConstantException()
    {
        super();
    }

    public OiisConstantException(String msg)
    {
        super(msg);
    }
}
