package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is default resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle extends CheckedListResourceBundle
{
    /**
     * These keys must be the same in every locale bundle, or lookups in that locale miss the
     * message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * Each row is a key and its pattern. The {n} placeholders take error parameters by index, as
     * the comments above each row list.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "Name {1} of object type {0} already exists"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "Piggyback carrying exception of type {0}, message: {1}"
        }
    };
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents()
    {
        return AppModuleBundle.sMessageStrings;
    }
}
