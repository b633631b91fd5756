package oracle.ds.registry;

/**
 *
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>The exception class thrown if an attempt to access a feature that is not
 * supported in the current implementation is made.<P>
 * </OL>
 *
 */
public class DSROperationNotSupportedException extends DSRegistryException
{
    /**
     * Every instance carries error code 11; no cause or parameters are recorded.
     */
    public DSROperationNotSupportedException()
    {
        super( 11 );
    }
}
