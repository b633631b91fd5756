package oracle.ds.registry;

/**
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>The exception class thrown if DSRegistry is not available.<P>
 * </OL>
 *
 */
public class DSRServiceUnavailableException extends DSRegistryException
{
    public DSRServiceUnavailableException()
    {
    }

    /**
     * The error code is always 6; only the wrapped cause varies.
     */
    public DSRServiceUnavailableException( Exception e )
    {
        super( 6, e );
    }

}
