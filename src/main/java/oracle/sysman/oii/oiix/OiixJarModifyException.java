/*
 * Checked exception with an optional message for failures while changing a jar's contents.
 */
package oracle.sysman.oii.oiix;

/**
 * A jar could not be modified.
 */
public class OiixJarModifyException extends Exception
{
    public OiixJarModifyException()
    {
        super();
    }

    public OiixJarModifyException(String msg)
    {
        super(msg);
    }
}
