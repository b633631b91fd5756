package oracle.ds.engine;

import oracle.ds.DSException;

/** 
 * Base class for DSEngine exceptions. It extends DSException for characteristics
 * and behavior. 
 *
 */
public class DSEngineException extends DSException implements DSEngineExceptionConstants
{
    /** 
     * Empty constructor
     */
    public DSEngineException()
    {
    }
    
    /** 
     * Constructor. <code>code</code> is the error code used to access the associated
     * error text in the resource bundle */
    public DSEngineException(int code)
    {
        // Each constructor forwards to DSException. The Object arguments fill the {0}, {1}, {2}
        // placeholders of the bundle text in order.
        super(code);
    }
    
    /** 
     * Constructor with inner exception. In addition to 
     * <code>DSEngineException(int)</code>, service provider
     * exceptions <code>se</code> that generated a new driver
     * exceptions can be stored in the driver exception. */
    public DSEngineException(int code, Exception se)
    {
        super(code, se);
    }
    
    /** 
     * Constructor with inner exception. In addition to 
     * <code>DSEngineException(int)</code>, service provider
     * exceptions <code>se</code> that generated a new driver
     * exceptions can be stored in the driver exception. */
    public DSEngineException(int code, Exception se, Object obj)
    {
        super(code, se, obj);
    }
    
    /** 
     * Constructor with inner exception. In addition to 
     * <code>DSEngineException(int)</code>, service provider
     * exceptions <code>se</code> that generated a new driver
     * exceptions can be stored in the driver exception. */
    public DSEngineException(int code, Exception se, Object obj1, Object obj2)
    {
        super(code, se, obj1, obj2);
    }
    
    /** 
     * Constructor with inner exception. In addition to 
     * <code>DSEngineException(int)</code>, service provider
     * exceptions <code>se</code> that generated a new driver
     * exceptions can be stored in the driver exception. */
    public DSEngineException(int code, Exception se, Object obj1, Object obj2, Object obj3)
    {
        super(code, se, obj1, obj2, obj3);
    }
    
    /** 
     * Constructor with inner exception. In addition to 
     * <code>DSEngineException(int)</code>, service provider
     * exceptions <code>se</code> that generated a new driver
     * exceptions can be stored in the driver exception. */
    public DSEngineException(int code, Exception se, Object[] objs)
    {
        super(code, se, objs);
    }
    
    /** 
     * Constructor with an argument for the error text. */
    public DSEngineException(int code, Object obj)
    {
        super(code, obj);
    }
    
    /** 
     * Constructor with two arguments for the error text. */
    public DSEngineException(int code, Object obj1, Object obj2)
    {
        super(code, obj1, obj2);
    }
    
    /** 
     * Constructor with three arguments for the error text. */
    public DSEngineException(int code, Object obj1, Object obj2, Object obj3)
    {
        super(code, obj1, obj2, obj3);
    }
    
    /** 
     * Constructor with an array of arguments for the error text. */
    public DSEngineException(int code, Object[] objs)
    {
        super(code, objs);
    }
    
    /**
     * Same value as DSAdaptorException, so engine codes map to the same text whichever class
     * raises them.
     */
    public int getErrorStartCode()
    {
        return 300; 
    }
    
    /**
     * Resolved by name, so it must track the package and class name of
     * DSEngineExceptionRsrcBundle.
     */
    public String getResourceBundleName()
    {
        return "oracle.ds.engine.DSEngineExceptionRsrcBundle"; 
    }    

}
