package oracle.ds.registry;

/**
 *
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>The exception class thrown for not having enough access privilege to perform the desired action<P>
 * </OL>
 *
 */
public class DSRSecurityException extends  DSRegistryException
{
    public DSRSecurityException()
    {
    }

    /**
     * Records only an error code, with no cause or message parameters.
     */
    public DSRSecurityException( int errorCode )
    {
        super( errorCode );
    }

    /**
     * Error code, cause and one or two message parameters pass unchanged to DSRegistryException.
     */
    public DSRSecurityException( int errorCode, Exception e, Object param1 )
    {
        super( errorCode, e, param1 );
    }

    public DSRSecurityException( int errorCode, Exception e, Object param1, Object param2 )
    {
        super( errorCode, e, param1, param2 );
    }

    public DSRSecurityException( int errorCode, Object param1 )
    {
        super( errorCode, param1 );
    }

    public DSRSecurityException( int errorCode, Object param1, Object param2 )
    {
        super( errorCode, param1, param2 );
    }
}
