package oracle.ds.engine;

/**
 *
 * This exception is thrown when the system cannot load the adaptor/ protocol adaptor 
 * associated with a Service.
 *
 */
public class AdaptorNotFoundException extends DSEngineException
{    
    /** 
     * Empty constructor
     */
    public AdaptorNotFoundException()
    {
    }

    /**
     * Construct an AdaptorNotFoundException with an embedded Exception and
     * the name of the Adaptor class that could not be loaded
     */
    public AdaptorNotFoundException(Exception exceptionCaught, String sAdaptorName)
    {
        // The adaptor class name becomes the {0} argument of entry 10 in
        // DSEngineExceptionRsrcBundle, "Cannot load adaptor {0}".
        super(ERR_INVALID_ADAPTOR, exceptionCaught, sAdaptorName);
    }
    
}
