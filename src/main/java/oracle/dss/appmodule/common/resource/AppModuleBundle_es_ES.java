package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is a Spanish resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_es_ES extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * {1} precedes {0} in the first pattern. Placeholders are bound by index, so callers pass
     * parameters in the usual order.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "El nombre {1} del tipo de objeto {0} ya existe"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "Excepción piggyback del tipo {0}, mensaje: {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_es_ES.sMessageStrings;
    }
}
