package oracle.ds.engine;

import oracle.ds.context.AdaptorContext;

/**
 * Error using an adaptor.
 */
public class DSAdaptorException extends ServiceProviderException
{
    /** 
     * Construct a DSAdaptorException given only the error string code.
     */
    public DSAdaptorException(int errCode)
    {
        super(errCode);
    }
    
    /** 
     * Construct a DSAdaptorException given the error string code and
     * DS Module context.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx)
    {
        // The first superclass argument is always null in these constructors. The adaptor context
        // comes second and the error code third.
        super(null, ctx, errCode);
    }    

    /** 
     * Construct a DSAdaptorException given the error string code and
     * DS Module context, and an inner exception
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Exception inner)
    {
        super(null, ctx, errCode, inner);
    }    

    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with a single argument.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Object obj)
    {
        super(null, ctx, errCode, obj);
    }

    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with a two arguments.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Object obj1, Object obj2)
    {
        super(null, ctx, errCode, obj1, obj2);
    }
    
    
    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with an array of arguments.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Object[] objs)
    {
        super(null, ctx, errCode, objs);
    }

    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with an array of arguments and an inner 
     * exception.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Exception inner, Object[] objs)
    {
        super(null, ctx, errCode, inner, objs);
    }
    
    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with a single argument and an inner 
     * exception.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Exception inner, Object obj)
    {
        super(null, ctx, errCode, inner, obj);
    }
    
     
    /** 
     * Construct a DSAdaptorException given an error string code and the
     * adaptor context object with two arguments and an inner 
     * exception.
     */
    public DSAdaptorException(int errCode, AdaptorContext ctx, Exception inner, Object obj1, Object obj2)
    {
        super(null, ctx, errCode, inner, obj1, obj2);
    }
    
    /////////////////////////////////////////////////////////////

    @Override
    public int getErrorStartCode()
    {
        // Same start code and bundle as DSEngineException, so both take their text from entries
        // keyed by DSEngineExceptionConstants codes.
        return 300; 
    }

    @Override
    public String getResourceBundleName()
    {
        // Must match the fully qualified name of DSEngineExceptionRsrcBundle. Renaming or moving
        // that class breaks message lookup.
        return "oracle.ds.engine.DSEngineExceptionRsrcBundle"; 
    }    
    
}
