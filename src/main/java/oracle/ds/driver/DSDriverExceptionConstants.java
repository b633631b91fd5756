package oracle.ds.driver;

/**
* A list of error constants used by the driver classes
* @see DSDriverException
*/

public interface DSDriverExceptionConstants 
{

    /**
     * These values are the keys "1" to "3" in the driver exception resource bundles; keep both in
     * step.
     */
    public static final int ERR_TRANSP_PROTOCOL = 1;
    public static final int ERR_CONTENT_TYPE    = 2;
    public static final int ERR_TRANSP_NO_SESSION = 3;
}
