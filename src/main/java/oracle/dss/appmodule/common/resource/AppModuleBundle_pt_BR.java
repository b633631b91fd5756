package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is Brazilian Portuguese (pt_BR) resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_pt_BR extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * {1} precedes {0} in the first pattern. Binding is by index, so callers pass the object type
     * first as usual.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "Nome {1} do tipo de objeto {0} já existe"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "Exceção de piggyback do tipo {0}, mensagem: {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_pt_BR.sMessageStrings;
    }
}
