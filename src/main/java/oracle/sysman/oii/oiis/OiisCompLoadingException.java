/*
 * Checked exception for a failure to load a component, with an optional message.
 */
package oracle.sysman.oii.oiis;

/**
 * A component could not be loaded from its jar.
 */
public class OiisCompLoadingException extends Exception
{
    public OiisCompLoadingException()
    {
        super();
    }

    public OiisCompLoadingException(String msg)
    {
        super(msg);
    }
}
