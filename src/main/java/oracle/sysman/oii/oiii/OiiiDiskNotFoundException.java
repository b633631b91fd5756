/*
 * Checked exception with no-argument and message constructors, declared by
 * OiiiIDiskValidator.getDiskLocation.
 */
package oracle.sysman.oii.oiii;

/**
 * The disk holding a staged component could not be found.
 */
public class OiiiDiskNotFoundException extends Exception
{
    public OiiiDiskNotFoundException()
    {
        super();
    }

    public OiiiDiskNotFoundException(String msg)
    {
        super(msg);
    }
}
