package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is a French resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_fr extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * The doubled apostrophe yields a single one under MessageFormat-style formatting. A lone
     * apostrophe would open a quoted section and hide {0}.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "Le nom {1} du type d''objet {0} existe déjà."
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "exception de type {0}, message : {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_fr.sMessageStrings;
    }
}
