package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is German resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_de extends CheckedListResourceBundle
{
    /**
     * Keys must equal those in AppModuleBundle so that lookups resolve in this locale.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * Placeholders refer to parameters by index, so {1} may come before {0] here without changing
     * what callers pass.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "Der Name {1} des Objekttyps {0} ist bereits vorhanden"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "Huckepack-Prinzip mit Exception vom Typ {0}, Meldung: {1}"
        }
    };
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents()
    {
        return AppModuleBundle_de.sMessageStrings;
    }
}
