package oracle.dss.appmodule.common.resource;

/**
  * This is English resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_en extends AppModuleBundle
{
    /**
     * Uses EXC_NAME_CLASH and EXC_CARRY_BY_PIGGY inherited from AppModuleBundle, so the keys stay
     * identical.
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
}
