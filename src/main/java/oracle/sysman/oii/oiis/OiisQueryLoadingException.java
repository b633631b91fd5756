/*
 * Checked exception with an optional message; OiisQueryLibLoader fills it with the failure's text.
 */
package oracle.sysman.oii.oiis;

/**
 * A query library could not be loaded.
 */
public class OiisQueryLoadingException extends Exception
{
    public OiisQueryLoadingException()
    {
        super();
    }

    public OiisQueryLoadingException(String msg)
    {
        super(msg);
    }
}
