/*
 * Checked exception with an optional message; OiisDialogLibLoader fills it with the failure's
 * text.
 */
package oracle.sysman.oii.oiis;

/**
 * A dialog library could not be loaded.
 */
public class OiisDialogLoadingException extends Exception
{
    public OiisDialogLoadingException()
    {
        super();
    }

    public OiisDialogLoadingException(String msg)
    {
        super(msg);
    }
}
