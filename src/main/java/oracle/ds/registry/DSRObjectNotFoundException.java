package oracle.ds.registry;

/**
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>The exception class thrown if a given object can not be found in the registry<P>
 * </OL>
 *
 */
public class DSRObjectNotFoundException extends  DSRegistryException
{
    /**
     * Leaves everything to the superclass's no-argument constructor.
     */
    public DSRObjectNotFoundException()
    {
    }

    /**
     * Error code, optional cause and one or two message parameters go unchanged to
     * DSRegistryException.
     */
    public DSRObjectNotFoundException( int errorCode, Exception e, Object param1 )
    {
        super( errorCode, e, param1 );
    }

    public DSRObjectNotFoundException( int errorCode, Exception e, Object param1, Object param2 )
    {
        super( errorCode, e, param1, param2 );
    }

    public DSRObjectNotFoundException( int errorCode, Object param1 )
    {
        super( errorCode, param1 );
    }

    public DSRObjectNotFoundException( int errorCode, Object param1, Object param2 )
    {
        super( errorCode, param1, param2 );
    }
}
