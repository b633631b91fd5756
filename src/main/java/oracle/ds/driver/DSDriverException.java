/*
 * Carries driver errors as numbered DSExceptions. Each constructor forwards its error number,
 * optional cause and message arguments to DSException unchanged, and the two overrides supply a
 * start code of 400 and the bundle name.
 */
package oracle.ds.driver;

import oracle.ds.DSException;

/**
* Used when encountering an Exception within the driver used to access  Directory Services.
*/
public class DSDriverException extends DSException 
{
    public DSDriverException(int errorNumber) 
    {
        super(errorNumber);
    }
    
    public DSDriverException(int errorNumber, Exception e) 
    {
        super(errorNumber, e);
    }
    
    public DSDriverException(int errorNumber, Exception e, Object obj) 
    {
        super(errorNumber, e, obj);
    }
    
    public DSDriverException(int errorNumber, Exception e, Object obj1, Object obj2) 
    {
        super(errorNumber, e, obj1, obj2);
    }
    
    public DSDriverException(int errorNumber, Object obj) 
    {
        super(errorNumber, obj);
    }
    
    public DSDriverException(int errorNumber, Object obj1, Object obj2) 
    {
        super(errorNumber, obj1, obj2);
    }
    
    public int getErrorStartCode() 
    {
        return 400;
    }
    
    /**
     * The named default bundle holds keys "1" to "3", the same numbers as the
     * DSDriverExceptionConstants values.
     */
    public String getResourceBundleName() 
    {
        return "oracle.ds.driver.DSDriverExceptionRsrcBundle";
    }
}
