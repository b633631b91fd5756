package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is an Italian resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_it extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * Here {0} comes before {1} in the first pattern. Binding is by index, so word order is free
     * per language.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "Tipo di oggetto {0} con nome {1} già esistente"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "Eccezione di trasporto piggyback di tipo {0}, messaggio: {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_it.sMessageStrings;
    }
}
