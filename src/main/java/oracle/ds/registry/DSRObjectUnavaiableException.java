package oracle.ds.registry;

/**
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>The exception class thrown if a given object is not currently available<P>
 * </OL>
 *
 */
public class DSRObjectUnavaiableException extends  DSRegistryException
{
    public DSRObjectUnavaiableException()
    {
    }

    /**
     * The error code is always -1; only the cause varies.
     */
    public DSRObjectUnavaiableException( Exception e )
    {
        super( -1, e );
    }

}
