/*
 * Checked exception for failures of native platform calls, with an optional message.
 */
package oracle.sysman.oii.oiil;

/**
 * Raised by the native (OSD) calls of the platform layer.
 */
public class OiilNativeException extends Exception
{
    public OiilNativeException()
    {
        super();
    }

    public OiilNativeException(String msg)
    {
        super(msg);
    }
}
